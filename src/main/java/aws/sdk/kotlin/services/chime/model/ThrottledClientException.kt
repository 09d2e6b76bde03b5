/*
 * Represents a throttled request as a ChimeException whose code and message are read from the
 * Builder at construction. message overrides the inherited property, and the private constructor
 * means instances come only from build.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * The client exceeded its request rate limit.
 */
public class ThrottledClientException private constructor(builder: Builder) : ChimeException() {
    public val code: ErrorCode? = builder.code
    override val message: String? = builder.message

    public class Builder {
        public var code: ErrorCode? = null
        public var message: String? = null

        @PublishedApi
        internal fun build(): ThrottledClientException = ThrottledClientException(this)
    }
}
