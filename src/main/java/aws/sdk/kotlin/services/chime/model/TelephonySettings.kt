/*
 * Holds three nullable telephony switches for a user. The companion invoke makes a Builder, runs
 * the caller's block on it and builds, so TelephonySettings { sms = true } leaves both calling
 * flags null.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * The telephony settings of a user.
 */
public class TelephonySettings private constructor(builder: Builder) {
    public val inboundCalling: Boolean? = builder.inboundCalling
    public val outboundCalling: Boolean? = builder.outboundCalling
    public val sms: Boolean? = builder.sms

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TelephonySettings = Builder().apply(block).build()
    }

    public class Builder {
        public var inboundCalling: Boolean? = null
        public var outboundCalling: Boolean? = null
        public var sms: Boolean? = null

        @PublishedApi
        internal fun build(): TelephonySettings = TelephonySettings(this)
    }
}
