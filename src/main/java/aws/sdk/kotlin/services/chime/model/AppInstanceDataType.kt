/*
 * Maps app instance data type strings to Channel, ChannelMessage or SdkUnknown, each reporting its
 * string through value and toString.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * The type of data an app instance streams.
 */
public sealed class AppInstanceDataType {
    public abstract val value: kotlin.String

    public object Channel : AppInstanceDataType() {
        override val value: kotlin.String = "Channel"

        override fun toString(): kotlin.String = value
    }

    public object ChannelMessage : AppInstanceDataType() {
        override val value: kotlin.String = "ChannelMessage"

        override fun toString(): kotlin.String = value
    }

    public data class SdkUnknown(override val value: String) : AppInstanceDataType() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        /**
         * Only the exact strings "Channel" and "ChannelMessage" match; anything else, such as
         * "channel", is kept in SdkUnknown.
         */
        public fun fromValue(str: kotlin.String): AppInstanceDataType = when (str) {
            "Channel" -> Channel
            "ChannelMessage" -> ChannelMessage
            else -> SdkUnknown(str)
        }
    }
}
