/*
 * Maps message type strings to Standard, Control or SdkUnknown, each reporting its string through
 * value and toString.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * The type of a channel message.
 */
public sealed class ChannelMessageType {
    public abstract val value: kotlin.String

    public object Standard : ChannelMessageType() {
        /**
         * The string is upper case, which is the form fromValue expects.
         */
        override val value: kotlin.String = "STANDARD"

        override fun toString(): kotlin.String = value
    }

    public object Control : ChannelMessageType() {
        override val value: kotlin.String = "CONTROL"

        override fun toString(): kotlin.String = value
    }

    public data class SdkUnknown(override val value: String) : ChannelMessageType() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        /**
         * fromValue("CONTROL") gives Control, while "Control" gives SdkUnknown("Control").
         */
        public fun fromValue(str: kotlin.String): ChannelMessageType = when (str) {
            "STANDARD" -> Standard
            "CONTROL" -> Control
            else -> SdkUnknown(str)
        }
    }
}
