/*
 * Holds the account id and the user ids whose suspension is to be lifted, built by applying a
 * block to a new Builder.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * Removes the suspension of users of an account.
 */
public class BatchUnsuspendUserRequest private constructor(builder: Builder) {
    public val accountId: String? = builder.accountId
    public val userIdList: List<String>? = builder.userIdList

    public companion object {
        /**
         * Unset fields stay null; setting only accountId, for example, leaves userIdList null.
         */
        public operator fun invoke(block: Builder.() -> Unit): BatchUnsuspendUserRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var accountId: String? = null
        public var userIdList: List<String>? = null

        @PublishedApi
        internal fun build(): BatchUnsuspendUserRequest = BatchUnsuspendUserRequest(this)
    }
}
