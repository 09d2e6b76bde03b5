/*
 * Represents the kind of user; value holds the wire text. fromValue maps "PrivateUser" or
 * "SharedDevice" to its singleton and any other string to SdkUnknown, which keeps that text for
 * toString.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * The type of a user.
 */
public sealed class UserType {
    public abstract val value: kotlin.String

    public object PrivateUser : UserType() {
        override val value: kotlin.String = "PrivateUser"

        override fun toString(): kotlin.String = value
    }

    public object SharedDevice : UserType() {
        override val value: kotlin.String = "SharedDevice"

        override fun toString(): kotlin.String = value
    }

    /**
     * Because this is a data class, SdkUnknown("Guest") equals any other SdkUnknown("Guest").
     */
    public data class SdkUnknown(override val value: String) : UserType() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        public fun fromValue(str: kotlin.String): UserType = when (str) {
            "PrivateUser" -> PrivateUser
            "SharedDevice" -> SharedDevice
            else -> SdkUnknown(str)
        }
    }
}
