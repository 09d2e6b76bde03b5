/*
 * Pairs a data type with a resource ARN and gives the pair value-based equals, hashCode and
 * toString over both fields. Two configurations built with the same values therefore compare equal
 * and hash alike. Instances are built through the companion invoke.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * The streaming configuration of one data type of an app instance.
 */
public class AppInstanceStreamingConfiguration private constructor(builder: Builder) {
    public val appInstanceDataType: AppInstanceDataType? = builder.appInstanceDataType
    public val resourceArn: String? = builder.resourceArn

    override fun toString(): String = buildString {
        append("AppInstanceStreamingConfiguration(")
        append("appInstanceDataType=$appInstanceDataType,")
        append("resourceArn=$resourceArn")
        append(")")
    }

    override fun hashCode(): Int {
        // Null fields contribute 0 and each further field multiplies the running result by 31;
        // with both fields null, the hash is 0.
        var result = appInstanceDataType?.hashCode() ?: 0
        result = 31 * result + (resourceArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requiring the exact same class rejects null and other types before the cast below.
        if (other == null || this::class != other::class) return false

        other as AppInstanceStreamingConfiguration

        // Known data type objects compare by identity, and SdkUnknown values compare by their
        // string.
        if (appInstanceDataType != other.appInstanceDataType) return false
        if (resourceArn != other.resourceArn) return false

        return true
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AppInstanceStreamingConfiguration = Builder().apply(block).build()
    }

    public class Builder {
        public var appInstanceDataType: AppInstanceDataType? = null
        public var resourceArn: String? = null

        @PublishedApi
        internal fun build(): AppInstanceStreamingConfiguration = AppInstanceStreamingConfiguration(this)
    }
}
