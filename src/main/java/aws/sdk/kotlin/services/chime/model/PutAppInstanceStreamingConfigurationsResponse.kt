/*
 * Holds the result of putting streaming configurations on an app instance, as one nullable list of
 * configurations. As with the request type, objects are built only through the Builder, reached by
 * the companion invoke or by copy. build hands the builder to the private constructor, which reads
 * the list once into a read-only property.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * @param appInstanceStreamingConfigurations The streaming configurations set for the app instance.
 */
public class PutAppInstanceStreamingConfigurationsResponse private constructor(builder: Builder) {
  public val appInstanceStreamingConfigurations: List<aws.sdk.kotlin.services.chime.model.AppInstanceStreamingConfiguration>? =
      builder.appInstanceStreamingConfigurations

  public override fun toString(): kotlin.String = buildString {
      append("PutAppInstanceStreamingConfigurationsResponse(")
      append("appInstanceStreamingConfigurations=$appInstanceStreamingConfigurations)")
  }

  public override fun hashCode(): kotlin.Int {
      // With a single field, the hash is just the list's hash, or 0 when the list is null.
      var result = appInstanceStreamingConfigurations?.hashCode() ?: 0
      return result
  }

  public override fun equals(other: kotlin.Any?): kotlin.Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      other as PutAppInstanceStreamingConfigurationsResponse
      // A null list equals only another null list; otherwise the outcome is the lists' own
      // equality, so two responses holding equal lists are equal even if the list objects differ.
      if (appInstanceStreamingConfigurations != other.appInstanceStreamingConfigurations) return false
      return true
  }

  public inline fun copy(block: Builder.() -> kotlin.Unit = {}): PutAppInstanceStreamingConfigurationsResponse {
      val builder = Builder(this)
      block(builder)
      return builder.build()
  }

  public companion object {
      public operator fun invoke(block: Builder.() -> kotlin.Unit): PutAppInstanceStreamingConfigurationsResponse = Builder().apply(block).build()
  }

  public class Builder {
      public var appInstanceStreamingConfigurations: List<aws.sdk.kotlin.services.chime.model.AppInstanceStreamingConfiguration>? = null

      public constructor()

      @PublishedApi
      internal constructor(x: PutAppInstanceStreamingConfigurationsResponse) : this() {
          this.appInstanceStreamingConfigurations = x.appInstanceStreamingConfigurations
      }

      @PublishedApi
      internal fun build(): PutAppInstanceStreamingConfigurationsResponse = PutAppInstanceStreamingConfigurationsResponse(this)
  }
}
