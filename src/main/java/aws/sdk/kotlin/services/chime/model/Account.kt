/*
 * Holds an account as nullable read-only properties filled from a mutable Builder; the private
 * constructor and internal build leave no public factory here.
 */
package aws.sdk.kotlin.services.chime.model

import aws.smithy.kotlin.runtime.time.Instant

/**
 * An account.
 */
public class Account private constructor(builder: Builder) {
    /**
     * Each property takes the builder's value at construction, so reassigning a builder field
     * afterwards does not change an Account already built. A property stays null when its builder
     * field was never set.
     */
    public val accountId: String? = builder.accountId
    public val accountStatus: AccountStatus? = builder.accountStatus
    public val accountType: AccountType? = builder.accountType
    public val awsAccountId: String? = builder.awsAccountId
    public val createdTimestamp: Instant? = builder.createdTimestamp
    public val defaultLicense: License? = builder.defaultLicense
    public val name: String? = builder.name
    public val signinDelegateGroups: List<SigninDelegateGroup>? = builder.signinDelegateGroups
    public val supportedLicenses: List<License>? = builder.supportedLicenses

    public class Builder {
        public var accountId: String? = null
        public var accountStatus: AccountStatus? = null
        public var accountType: AccountType? = null
        public var awsAccountId: String? = null
        public var createdTimestamp: Instant? = null
        public var defaultLicense: License? = null
        public var name: String? = null
        public var signinDelegateGroups: List<SigninDelegateGroup>? = null
        public var supportedLicenses: List<License>? = null

        @PublishedApi
        internal fun build(): Account = Account(this)
    }
}
