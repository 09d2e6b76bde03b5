/*
 * Holds one user's details as read-only values taken from a Builder at construction. Dates are
 * kept as Instant, and the status, license and type fields use their own model types. Every field
 * is nullable and build adds no defaults, so absent data stays null.
 */
package aws.sdk.kotlin.services.chime.model

import aws.smithy.kotlin.runtime.time.Instant

/**
 * A user.
 */
public class User private constructor(builder: Builder) {
    public val accountId: String? = builder.accountId
    public val alexaForBusinessMetadata: AlexaForBusinessMetadata? = builder.alexaForBusinessMetadata
    public val displayName: String? = builder.displayName
    /**
     * invitedOn and registeredOn are typed as Instant rather than text, so a timestamp has to be
     * converted to an Instant before it can be set on the Builder.
     */
    public val invitedOn: Instant? = builder.invitedOn
    public val licenseType: License? = builder.licenseType
    public val personalPin: String? = builder.personalPin
    public val primaryEmail: String? = builder.primaryEmail
    public val primaryProvisionedNumber: String? = builder.primaryProvisionedNumber
    public val registeredOn: Instant? = builder.registeredOn
    public val userId: String? = builder.userId
    public val userInvitationStatus: InviteStatus? = builder.userInvitationStatus
    public val userRegistrationStatus: RegistrationStatus? = builder.userRegistrationStatus
    public val userType: UserType? = builder.userType

    /**
     * There is no companion invoke here, and build is internal, so this type offers no public way
     * to create an instance.
     */
    public class Builder {
        public var accountId: String? = null
        public var alexaForBusinessMetadata: AlexaForBusinessMetadata? = null
        public var displayName: String? = null
        public var invitedOn: Instant? = null
        public var licenseType: License? = null
        public var personalPin: String? = null
        public var primaryEmail: String? = null
        public var primaryProvisionedNumber: String? = null
        public var registeredOn: Instant? = null
        public var userId: String? = null
        public var userInvitationStatus: InviteStatus? = null
        public var userRegistrationStatus: RegistrationStatus? = null
        public var userType: UserType? = null

        @PublishedApi
        internal fun build(): User = User(this)
    }
}
