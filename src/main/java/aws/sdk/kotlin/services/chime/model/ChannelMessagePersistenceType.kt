/*
 * Maps message persistence strings to Persistent, NonPersistent or SdkUnknown, each reporting its
 * string through value and toString.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * Whether a channel message is kept.
 */
public sealed class ChannelMessagePersistenceType {
    public abstract val value: kotlin.String

    public object Persistent : ChannelMessagePersistenceType() {
        override val value: kotlin.String = "PERSISTENT"

        override fun toString(): kotlin.String = value
    }

    public object NonPersistent : ChannelMessagePersistenceType() {
        /**
         * The string keeps the underscore, "NON_PERSISTENT", while the object name drops it.
         */
        override val value: kotlin.String = "NON_PERSISTENT"

        override fun toString(): kotlin.String = value
    }

    public data class SdkUnknown(override val value: String) : ChannelMessagePersistenceType() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        /**
         * Only the upper-case strings match: "NON_PERSISTENT" gives NonPersistent, while
         * "NonPersistent" gives SdkUnknown("NonPersistent").
         */
        public fun fromValue(str: kotlin.String): ChannelMessagePersistenceType = when (str) {
            "PERSISTENT" -> Persistent
            "NON_PERSISTENT" -> NonPersistent
            else -> SdkUnknown(str)
        }
    }
}
