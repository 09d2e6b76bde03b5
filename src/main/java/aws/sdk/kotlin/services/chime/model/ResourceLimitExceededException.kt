/*
 * Carries an error code and message for a request over a resource limit, as a ChimeException
 * subclass made only through its Builder's internal build.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * The request exceeds the resource limit.
 */
public class ResourceLimitExceededException private constructor(builder: Builder) : ChimeException() {
    public val code: ErrorCode? = builder.code
    override val message: String? = builder.message

    public class Builder {
        public var code: ErrorCode? = null
        public var message: String? = null

        @PublishedApi
        internal fun build(): ResourceLimitExceededException = ResourceLimitExceededException(this)
    }
}
