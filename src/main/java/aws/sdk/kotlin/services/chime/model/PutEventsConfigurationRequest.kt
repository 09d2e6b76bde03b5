/*
 * Holds the input for setting a bot's outgoing event targets, keyed by account and bot IDs, with a
 * Lambda function ARN and an HTTPS endpoint. Builder, invoke, copy and build work as in the other
 * request types, with the private constructor reading each builder field once into a read-only
 * property. toString hides both targets, while equals and hashCode still use all four fields. As a
 * result, two requests that differ only in a hidden field print alike but are unequal.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * @param accountId The Amazon Chime account ID.
 * @param botId The bot ID.
 * @param lambdaFunctionArn The Lambda function ARN for outgoing events.
 * @param outboundEventsHttpsEndpoint The HTTPS endpoint for outgoing events.
 */
public class PutEventsConfigurationRequest private constructor(builder: Builder) {
  public val accountId: kotlin.String? = builder.accountId

  public val botId: kotlin.String? = builder.botId

  /**
   * The Lambda function ARN for outgoing events.
   */
  public val lambdaFunctionArn: kotlin.String? = builder.lambdaFunctionArn

  /**
   * The HTTPS endpoint for outgoing events.
   */
  public val outboundEventsHttpsEndpoint: kotlin.String? = builder.outboundEventsHttpsEndpoint

  public override fun toString(): kotlin.String = buildString {
      append("PutEventsConfigurationRequest(")
      append("accountId=$accountId,")
      append("botId=$botId,")
      // Both target fields print as a fixed redaction marker whatever their value, even when null,
      // so the string form never shows the ARN or endpoint.
      append("lambdaFunctionArn=*** Sensitive Data Redacted ***,")
      append("outboundEventsHttpsEndpoint=*** Sensitive Data Redacted ***)")
  }

  public override fun hashCode(): kotlin.Int {
      var result = accountId?.hashCode() ?: 0
      result = 31 * result + (botId?.hashCode() ?: 0)
      result = 31 * result + (lambdaFunctionArn?.hashCode() ?: 0)
      // Fields fold in the order accountId, botId, lambdaFunctionArn, outboundEventsHttpsEndpoint.
      // With only botId set, to a string whose hash is h, the steps give h, then 31*h, then 961*h,
      // with Int overflow wrapping silently.
      result = 31 * result + (outboundEventsHttpsEndpoint?.hashCode() ?: 0)
      return result
  }

  public override fun equals(other: kotlin.Any?): kotlin.Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      other as PutEventsConfigurationRequest
      if (accountId != other.accountId) return false
      if (botId != other.botId) return false
      if (lambdaFunctionArn != other.lambdaFunctionArn) return false
      if (outboundEventsHttpsEndpoint != other.outboundEventsHttpsEndpoint) return false
      return true
  }

  public inline fun copy(block: Builder.() -> kotlin.Unit = {}): PutEventsConfigurationRequest {
      val builder = Builder(this)
      block(builder)
      return builder.build()
  }

  public companion object {
      public operator fun invoke(block: Builder.() -> kotlin.Unit): PutEventsConfigurationRequest = Builder().apply(block).build()
  }

  public class Builder {
      public var accountId: kotlin.String? = null

      public var botId: kotlin.String? = null

      /**
       * The Lambda function ARN for outgoing events.
       */
      public var lambdaFunctionArn: kotlin.String? = null

      /**
       * The HTTPS endpoint for outgoing events.
       */
      public var outboundEventsHttpsEndpoint: kotlin.String? = null

      public constructor()

      @PublishedApi
      internal constructor(x: PutEventsConfigurationRequest) : this() {
          this.accountId = x.accountId
          this.botId = x.botId
          this.lambdaFunctionArn = x.lambdaFunctionArn
          this.outboundEventsHttpsEndpoint = x.outboundEventsHttpsEndpoint
      }

      @PublishedApi
      internal fun build(): PutEventsConfigurationRequest = PutEventsConfigurationRequest(this)
  }
}
