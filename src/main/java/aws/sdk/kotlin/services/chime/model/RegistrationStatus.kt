/*
 * Models a user's registration as Unregistered, Registered or Suspended, with SdkUnknown keeping
 * any other string.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * The registration status of a user.
 */
public sealed class RegistrationStatus {
    public abstract val value: kotlin.String

    public object Unregistered : RegistrationStatus() {
        override val value: kotlin.String = "Unregistered"

        override fun toString(): kotlin.String = value
    }

    public object Registered : RegistrationStatus() {
        override val value: kotlin.String = "Registered"

        override fun toString(): kotlin.String = value
    }

    public object Suspended : RegistrationStatus() {
        override val value: kotlin.String = "Suspended"

        override fun toString(): kotlin.String = value
    }

    public data class SdkUnknown(override val value: String) : RegistrationStatus() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        /**
         * Performs an exact whole-string lookup, so "Registered" yields Registered and never
         * matches "Unregistered". A new spelling becomes SdkUnknown with that text.
         */
        public fun fromValue(str: kotlin.String): RegistrationStatus = when (str) {
            "Unregistered" -> Unregistered
            "Registered" -> Registered
            "Suspended" -> Suspended
            else -> SdkUnknown(str)
        }
    }
}
