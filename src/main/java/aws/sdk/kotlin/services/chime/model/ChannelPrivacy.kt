package aws.sdk.kotlin.services.chime.model

/**
 * Maps channel privacy strings to two singleton cases. SdkUnknown keeps any other string verbatim,
 * so it survives a round trip through value.
 */
public sealed class ChannelPrivacy {
    public abstract val value: kotlin.String

    public object Private : ChannelPrivacy() {
        override val value: kotlin.String = "PRIVATE"

        override fun toString(): kotlin.String = value
    }

    public object Public : ChannelPrivacy() {
        override val value: kotlin.String = "PUBLIC"

        override fun toString(): kotlin.String = value
    }

    public data class SdkUnknown(override val value: String) : ChannelPrivacy() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "private" becomes SdkUnknown("private"), not
         * Private.
         */
        public fun fromValue(str: kotlin.String): ChannelPrivacy = when (str) {
            "PRIVATE" -> Private
            "PUBLIC" -> Public
            else -> SdkUnknown(str)
        }

        /**
         * Lists only the two known singletons and never includes an SdkUnknown.
         */
        public fun values(): List<ChannelPrivacy> = listOf(
            Private,
            Public
        )
    }
}
