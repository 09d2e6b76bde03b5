package aws.sdk.kotlin.services.chime.model

/**
 * The client is not currently authorized to make the request.
 */
public class UnauthorizedClientException private constructor(builder: Builder) : ChimeException() {
    /**
     * Null unless set on the builder.
     */
    public val code: ErrorCode? = builder.code
    /**
     * Overrides the Throwable message, so it is null unless the builder set one.
     */
    override val message: String? = builder.message

    public class Builder {
        public var code: ErrorCode? = null
        public var message: String? = null

        @PublishedApi
        internal fun build(): UnauthorizedClientException = UnauthorizedClientException(this)
    }
}
