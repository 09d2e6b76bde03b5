/*
 * Names a user by account id and user id and carries the settings to apply. The invoke block fills
 * a Builder and build reads all three values, so omitting userSettings, for example, leaves it
 * null.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * Updates the settings of a user.
 */
public class UpdateUserSettingsRequest private constructor(builder: Builder) {
    public val accountId: String? = builder.accountId
    public val userId: String? = builder.userId
    public val userSettings: UserSettings? = builder.userSettings

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateUserSettingsRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var accountId: String? = null
        public var userId: String? = null
        public var userSettings: UserSettings? = null

        @PublishedApi
        internal fun build(): UpdateUserSettingsRequest = UpdateUserSettingsRequest(this)
    }
}
