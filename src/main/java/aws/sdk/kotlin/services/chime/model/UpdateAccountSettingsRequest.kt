/*
 * Pairs an account id with the settings to apply to it. Callers create it with the invoke block,
 * e.g. UpdateAccountSettingsRequest { accountId = id; accountSettings = s }, and any field left
 * unset stays null.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * Updates the settings of an account.
 */
public class UpdateAccountSettingsRequest private constructor(builder: Builder) {
    public val accountId: String? = builder.accountId
    public val accountSettings: AccountSettings? = builder.accountSettings

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateAccountSettingsRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var accountId: String? = null
        public var accountSettings: AccountSettings? = null

        @PublishedApi
        internal fun build(): UpdateAccountSettingsRequest = UpdateAccountSettingsRequest(this)
    }
}
