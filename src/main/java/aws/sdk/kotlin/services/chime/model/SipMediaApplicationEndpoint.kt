/*
 * Points a SIP media application at one endpoint given by lambdaArn. invoke builds it from a
 * Builder lambda and leaves lambdaArn null if it is not set.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * The endpoint of a SIP media application.
 */
public class SipMediaApplicationEndpoint private constructor(builder: Builder) {
    public val lambdaArn: String? = builder.lambdaArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SipMediaApplicationEndpoint = Builder().apply(block).build()
    }

    public class Builder {
        public var lambdaArn: String? = null

        @PublishedApi
        internal fun build(): SipMediaApplicationEndpoint = SipMediaApplicationEndpoint(this)
    }
}
