package aws.sdk.kotlin.services.chime.model

/**
 * The result of updating user settings.
 */
public class UpdateUserSettingsResponse private constructor(builder: Builder) {
    /**
     * This response has no fields, so building it carries no data.
     */
    public class Builder {
        @PublishedApi
        internal fun build(): UpdateUserSettingsResponse = UpdateUserSettingsResponse(this)
    }
}
