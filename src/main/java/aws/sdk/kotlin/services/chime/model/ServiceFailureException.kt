/*
 * Carries an error code and message for an unexpected service failure, as a ChimeException
 * subclass made only through its Builder's internal build.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * The service encountered an unexpected error.
 */
public class ServiceFailureException private constructor(builder: Builder) : ChimeException() {
    public val code: ErrorCode? = builder.code
    override val message: String? = builder.message

    public class Builder {
        public var code: ErrorCode? = null
        public var message: String? = null

        @PublishedApi
        internal fun build(): ServiceFailureException = ServiceFailureException(this)
    }
}
