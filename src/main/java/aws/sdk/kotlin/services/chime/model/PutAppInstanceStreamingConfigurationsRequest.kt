/*
 * Holds the input for putting streaming configurations on an app instance: a nullable ARN and a
 * nullable list of configurations, both fixed once built. Objects come only from the Builder,
 * through the companion invoke on a fresh builder or through copy on a builder seeded from this
 * object. build passes the builder to the private constructor, which reads each field once.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * @param appInstanceArn The ARN of the app instance.
 * @param appInstanceStreamingConfigurations The streaming configurations.
 */
public class PutAppInstanceStreamingConfigurationsRequest private constructor(builder: Builder) {
  public val appInstanceArn: kotlin.String? = builder.appInstanceArn

  public val appInstanceStreamingConfigurations: List<aws.sdk.kotlin.services.chime.model.AppInstanceStreamingConfiguration>? =
      builder.appInstanceStreamingConfigurations

  public override fun toString(): kotlin.String = buildString {
      append("PutAppInstanceStreamingConfigurationsRequest(")
      append("appInstanceArn=$appInstanceArn,")
      append("appInstanceStreamingConfigurations=$appInstanceStreamingConfigurations)")
  }

  public override fun hashCode(): kotlin.Int {
      var result = appInstanceArn?.hashCode() ?: 0
      // Each field folds in as 31 times the running value plus its own hash, with null counting as
      // 0; with both fields null the result is 0, and with a null ARN it equals the list's hash
      // alone.
      result = 31 * result + (appInstanceStreamingConfigurations?.hashCode() ?: 0)
      return result
  }

  public override fun equals(other: kotlin.Any?): kotlin.Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      other as PutAppInstanceStreamingConfigurationsRequest
      if (appInstanceArn != other.appInstanceArn) return false
      if (appInstanceStreamingConfigurations != other.appInstanceStreamingConfigurations) return false
      return true
  }

  /**
   * The builder starts with this object's values, and the list field holds the same list reference
   * rather than a new list; with the default empty block the result equals this object but is a
   * separate instance.
   */
  public inline fun copy(block: Builder.() -> kotlin.Unit = {}): PutAppInstanceStreamingConfigurationsRequest {
      val builder = Builder(this)
      block(builder)
      return builder.build()
  }

  public companion object {
      public operator fun invoke(block: Builder.() -> kotlin.Unit): PutAppInstanceStreamingConfigurationsRequest = Builder().apply(block).build()
  }

  public class Builder {
      public var appInstanceArn: kotlin.String? = null

      public var appInstanceStreamingConfigurations: List<aws.sdk.kotlin.services.chime.model.AppInstanceStreamingConfiguration>? = null

      public constructor()

      @PublishedApi
      internal constructor(x: PutAppInstanceStreamingConfigurationsRequest) : this() {
          this.appInstanceArn = x.appInstanceArn
          this.appInstanceStreamingConfigurations = x.appInstanceStreamingConfigurations
      }

      @PublishedApi
      internal fun build(): PutAppInstanceStreamingConfigurationsRequest = PutAppInstanceStreamingConfigurationsRequest(this)
  }
}
