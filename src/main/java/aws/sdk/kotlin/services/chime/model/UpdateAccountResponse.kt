/*
 * Carries the account sent back after an update; its only value is read from the Builder, whose
 * build is internal to the module.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * The account as updated.
 */
public class UpdateAccountResponse private constructor(builder: Builder) {
    public val account: Account? = builder.account

    public class Builder {
        public var account: Account? = null

        @PublishedApi
        internal fun build(): UpdateAccountResponse = UpdateAccountResponse(this)
    }
}
