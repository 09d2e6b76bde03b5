/*
 * Carries no values; its Builder holds nothing and exists only so that an empty result can be
 * made.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * The result of updating account settings.
 */
public class UpdateAccountSettingsResponse private constructor(builder: Builder) {
    public class Builder {
        @PublishedApi
        internal fun build(): UpdateAccountSettingsResponse = UpdateAccountSettingsResponse(this)
    }
}
