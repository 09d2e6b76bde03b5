/*
 * Lists eight lifecycle states of a phone number (acquiring, assigned or unassigned, releasing,
 * deleting, and their failures), plus SdkUnknown for strings outside that set. Each known state is
 * a single shared object whose value and toString return its exact wire spelling.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * The status of a phone number.
 */
public sealed class PhoneNumberStatus {
    /**
     * Each implementer returns its wire string, and passing that string to fromValue gives back an
     * equal instance.
     */
    public abstract val value: kotlin.String

    public object AcquireInProgress : PhoneNumberStatus() {
        override val value: kotlin.String = "AcquireInProgress"

        override fun toString(): kotlin.String = value
    }

    public object AcquireFailed : PhoneNumberStatus() {
        override val value: kotlin.String = "AcquireFailed"

        override fun toString(): kotlin.String = value
    }

    public object Unassigned : PhoneNumberStatus() {
        override val value: kotlin.String = "Unassigned"

        override fun toString(): kotlin.String = value
    }

    public object Assigned : PhoneNumberStatus() {
        override val value: kotlin.String = "Assigned"

        override fun toString(): kotlin.String = value
    }

    public object ReleaseInProgress : PhoneNumberStatus() {
        override val value: kotlin.String = "ReleaseInProgress"

        override fun toString(): kotlin.String = value
    }

    public object DeleteInProgress : PhoneNumberStatus() {
        override val value: kotlin.String = "DeleteInProgress"

        override fun toString(): kotlin.String = value
    }

    public object ReleaseFailed : PhoneNumberStatus() {
        override val value: kotlin.String = "ReleaseFailed"

        override fun toString(): kotlin.String = value
    }

    public object DeleteFailed : PhoneNumberStatus() {
        override val value: kotlin.String = "DeleteFailed"

        override fun toString(): kotlin.String = value
    }

    /**
     * Keeps the unrecognized text unchanged, so value returns it exactly as received.
     */
    public data class SdkUnknown(override val value: String) : PhoneNumberStatus() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        /**
         * Compares the full string against the eight exact spellings in turn. "ReleaseFailed"
         * returns ReleaseFailed, while "Released" matches none and becomes SdkUnknown("Released").
         */
        public fun fromValue(str: kotlin.String): PhoneNumberStatus = when (str) {
            "AcquireInProgress" -> AcquireInProgress
            "AcquireFailed" -> AcquireFailed
            "Unassigned" -> Unassigned
            "Assigned" -> Assigned
            "ReleaseInProgress" -> ReleaseInProgress
            "DeleteInProgress" -> DeleteInProgress
            "ReleaseFailed" -> ReleaseFailed
            "DeleteFailed" -> DeleteFailed
            else -> SdkUnknown(str)
        }
    }
}
