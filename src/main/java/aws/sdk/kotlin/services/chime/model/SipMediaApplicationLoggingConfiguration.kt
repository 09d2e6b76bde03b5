/*
 * Holds one optional flag for SIP media application message logs; invoke builds it from a Builder
 * lambda.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * The logging configuration of a SIP media application.
 */
public class SipMediaApplicationLoggingConfiguration private constructor(builder: Builder) {
    /**
     * Null means the flag was left unset, which is distinct from false.
     */
    public val enableSipMediaApplicationMessageLogs: Boolean? = builder.enableSipMediaApplicationMessageLogs

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SipMediaApplicationLoggingConfiguration = Builder().apply(block).build()
    }

    public class Builder {
        public var enableSipMediaApplicationMessageLogs: Boolean? = null

        @PublishedApi
        internal fun build(): SipMediaApplicationLoggingConfiguration = SipMediaApplicationLoggingConfiguration(this)
    }
}
