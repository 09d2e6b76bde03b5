/*
 * Carries an access-denied error as a ChimeException, taking its code and overriding message from
 * a Builder whose internal build is published for inline callers.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * You don't have permissions to perform the requested operation.
 */
public class AccessDeniedException private constructor(builder: Builder) : ChimeException() {
    public val code: ErrorCode? = builder.code
    override val message: String? = builder.message

    public class Builder {
        public var code: ErrorCode? = null
        public var message: String? = null

        @PublishedApi
        internal fun build(): AccessDeniedException = AccessDeniedException(this)
    }
}
