/*
 * Maps account status strings to Suspended, Active or SdkUnknown, keeping the raw string in value
 * and toString.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * The status of an account.
 */
public sealed class AccountStatus {
    public abstract val value: kotlin.String

    public object Suspended : AccountStatus() {
        override val value: kotlin.String = "Suspended"

        override fun toString(): kotlin.String = value
    }

    public object Active : AccountStatus() {
        override val value: kotlin.String = "Active"

        override fun toString(): kotlin.String = value
    }

    /**
     * As a data class, two SdkUnknown values holding the same string are equal.
     */
    public data class SdkUnknown(override val value: String) : AccountStatus() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        /**
         * Matching is exact: "Active" gives Active, but "active" gives SdkUnknown("active"), so
         * unlisted strings survive unchanged.
         */
        public fun fromValue(str: kotlin.String): AccountStatus = when (str) {
            "Suspended" -> Suspended
            "Active" -> Active
            else -> SdkUnknown(str)
        }
    }
}
