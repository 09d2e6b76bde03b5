/*
 * Describes one user to change: userId picks the user, and the other three fields give a new
 * license, user type and Alexa for Business metadata. It is built through the invoke block, and a
 * field left unset stays null rather than taking a default.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * The user ID and details of one user to update.
 */
public class UpdateUserRequestItem private constructor(builder: Builder) {
    public val userId: String? = builder.userId
    public val licenseType: License? = builder.licenseType
    public val userType: UserType? = builder.userType
    public val alexaForBusinessMetadata: AlexaForBusinessMetadata? = builder.alexaForBusinessMetadata

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateUserRequestItem = Builder().apply(block).build()
    }

    public class Builder {
        public var userId: String? = null
        public var licenseType: License? = null
        public var userType: UserType? = null
        public var alexaForBusinessMetadata: AlexaForBusinessMetadata? = null

        @PublishedApi
        internal fun build(): UpdateUserRequestItem = UpdateUserRequestItem(this)
    }
}
