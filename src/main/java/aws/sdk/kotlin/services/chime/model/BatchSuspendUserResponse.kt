/*
 * Holds the per-user errors of a batch suspension as a nullable list, created through
 * Builder.build since there is no public factory.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * The result of suspending users.
 */
public class BatchSuspendUserResponse private constructor(builder: Builder) {
    public val userErrors: List<UserError>? = builder.userErrors

    public class Builder {
        public var userErrors: List<UserError>? = null

        @PublishedApi
        internal fun build(): BatchSuspendUserResponse = BatchSuspendUserResponse(this)
    }
}
