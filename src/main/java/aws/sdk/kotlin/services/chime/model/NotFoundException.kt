package aws.sdk.kotlin.services.chime.model

/**
 * One or more of the resources in the request does not exist in the system.
 */
public class NotFoundException private constructor(builder: Builder) : ChimeException() {
    public val code: ErrorCode? = builder.code
    /**
     * Replaces the inherited message with the builder's value, which may be null.
     */
    override val message: String? = builder.message

    public class Builder {
        /**
         * Both fields start null and stay null unless set.
         */
        public var code: ErrorCode? = null
        public var message: String? = null

        @PublishedApi
        internal fun build(): NotFoundException = NotFoundException(this)
    }
}
