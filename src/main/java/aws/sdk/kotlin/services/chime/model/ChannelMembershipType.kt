/*
 * Maps membership type strings to Default, Hidden or SdkUnknown, each reporting its string through
 * value and toString.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * The type of a channel membership.
 */
public sealed class ChannelMembershipType {
    public abstract val value: kotlin.String

    public object Default : ChannelMembershipType() {
        /**
         * The string is upper case, "DEFAULT", unlike the object name.
         */
        override val value: kotlin.String = "DEFAULT"

        override fun toString(): kotlin.String = value
    }

    public object Hidden : ChannelMembershipType() {
        override val value: kotlin.String = "HIDDEN"

        override fun toString(): kotlin.String = value
    }

    public data class SdkUnknown(override val value: String) : ChannelMembershipType() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        /**
         * fromValue("DEFAULT") gives Default, but "Default" gives SdkUnknown("Default"), because
         * matching is exact.
         */
        public fun fromValue(str: kotlin.String): ChannelMembershipType = when (str) {
            "DEFAULT" -> Default
            "HIDDEN" -> Hidden
            else -> SdkUnknown(str)
        }
    }
}
