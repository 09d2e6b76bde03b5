/*
 * Maps account type strings to four known objects or SdkUnknown; value and toString return the
 * exact string for each case.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * The type of an account.
 */
public sealed class AccountType {
    /**
     * For the four known objects, value is the string fromValue matches, so fromValue(x.value)
     * returns the same object.
     */
    public abstract val value: kotlin.String

    public object Team : AccountType() {
        override val value: kotlin.String = "Team"

        override fun toString(): kotlin.String = value
    }

    public object EnterpriseDirectory : AccountType() {
        override val value: kotlin.String = "EnterpriseDirectory"

        override fun toString(): kotlin.String = value
    }

    public object EnterpriseLWA : AccountType() {
        override val value: kotlin.String = "EnterpriseLWA"

        override fun toString(): kotlin.String = value
    }

    public object EnterpriseOIDC : AccountType() {
        override val value: kotlin.String = "EnterpriseOIDC"

        override fun toString(): kotlin.String = value
    }

    public data class SdkUnknown(override val value: String) : AccountType() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        /**
         * Matching is case-sensitive and exact: "EnterpriseOIDC" gives EnterpriseOIDC, while
         * "team" or "Enterprise" fall through to SdkUnknown with that string.
         */
        public fun fromValue(str: kotlin.String): AccountType = when (str) {
            "Team" -> Team
            "EnterpriseDirectory" -> EnterpriseDirectory
            "EnterpriseLWA" -> EnterpriseLWA
            "EnterpriseOIDC" -> EnterpriseOIDC
            else -> SdkUnknown(str)
        }
    }
}
