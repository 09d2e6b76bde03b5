/*
 * Models an invitation status as a closed set of singletons plus SdkUnknown, which keeps any
 * unrecognized string instead of failing.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * The status of a user's invitation.
 */
public sealed class InviteStatus {
    public abstract val value: kotlin.String

    public object Pending : InviteStatus() {
        override val value: kotlin.String = "Pending"

        override fun toString(): kotlin.String = value
    }

    public object Accepted : InviteStatus() {
        override val value: kotlin.String = "Accepted"

        override fun toString(): kotlin.String = value
    }

    public object Failed : InviteStatus() {
        override val value: kotlin.String = "Failed"

        override fun toString(): kotlin.String = value
    }

    public data class SdkUnknown(override val value: String) : InviteStatus() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        /**
         * Matches str against the exact, case-sensitive spellings. For example, "pending" becomes
         * SdkUnknown("pending"), whose value and toString give back the input unchanged.
         */
        public fun fromValue(str: kotlin.String): InviteStatus = when (str) {
            "Pending" -> Pending
            "Accepted" -> Accepted
            "Failed" -> Failed
            else -> SdkUnknown(str)
        }
    }
}
