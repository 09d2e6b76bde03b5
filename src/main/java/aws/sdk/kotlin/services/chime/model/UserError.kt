/*
 * Records why one user in a batch failed: the userId, an ErrorCode and a message. Each is nullable
 * and read once from the Builder when build runs.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * The error of one user in a batch operation.
 */
public class UserError private constructor(builder: Builder) {
    public val errorCode: ErrorCode? = builder.errorCode
    public val errorMessage: String? = builder.errorMessage
    public val userId: String? = builder.userId

    public class Builder {
        public var errorCode: ErrorCode? = null
        public var errorMessage: String? = null
        public var userId: String? = null

        @PublishedApi
        internal fun build(): UserError = UserError(this)
    }
}
