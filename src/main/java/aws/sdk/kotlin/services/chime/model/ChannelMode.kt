/*
 * Maps channel mode strings to Unrestricted, Restricted or SdkUnknown, each reporting its string
 * through value and toString.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * The mode of a channel.
 */
public sealed class ChannelMode {
    public abstract val value: kotlin.String

    public object Unrestricted : ChannelMode() {
        override val value: kotlin.String = "UNRESTRICTED"

        override fun toString(): kotlin.String = value
    }

    public object Restricted : ChannelMode() {
        override val value: kotlin.String = "RESTRICTED"

        override fun toString(): kotlin.String = value
    }

    public data class SdkUnknown(override val value: String) : ChannelMode() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        /**
         * Matching is exact: "RESTRICTED" gives Restricted, while "restricted" gives
         * SdkUnknown("restricted").
         */
        public fun fromValue(str: kotlin.String): ChannelMode = when (str) {
            "UNRESTRICTED" -> Unrestricted
            "RESTRICTED" -> Restricted
            else -> SdkUnknown(str)
        }
    }
}
