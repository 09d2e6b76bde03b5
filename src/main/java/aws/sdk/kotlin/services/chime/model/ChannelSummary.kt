/*
 * Holds a channel summary with value-based equals and hashCode over all six fields, while toString
 * hides the name and metadata. It is built through the companion invoke, which applies a block to
 * a new Builder. Unset fields stay null.
 */
package aws.sdk.kotlin.services.chime.model

import aws.smithy.kotlin.runtime.time.Instant

/**
 * The summary of a channel.
 */
public class ChannelSummary private constructor(builder: Builder) {
    public val name: String? = builder.name
    public val channelArn: String? = builder.channelArn
    public val mode: ChannelMode? = builder.mode
    public val privacy: ChannelPrivacy? = builder.privacy
    public val metadata: String? = builder.metadata
    public val lastMessageTimestamp: Instant? = builder.lastMessageTimestamp

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ChannelSummary = Builder().apply(block).build()
    }

    /**
     * Name and metadata are always printed as a fixed marker, even when null; the other fields
     * print through their own toString.
     */
    override fun toString(): String = buildString {
        append("ChannelSummary(")
        append("name=*** Sensitive Data Redacted ***,")
        append("channelArn=$channelArn,")
        append("mode=$mode,")
        append("privacy=$privacy,")
        append("metadata=*** Sensitive Data Redacted ***,")
        append("lastMessageTimestamp=$lastMessageTimestamp")
        append(")")
    }

    /**
     * Hashing still covers name and metadata, so summaries that print alike can hash differently.
     * Null fields add 0, and each step multiplies the running result by 31.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (channelArn?.hashCode() ?: 0)
        result = 31 * result + (mode?.hashCode() ?: 0)
        result = 31 * result + (privacy?.hashCode() ?: 0)
        result = 31 * result + (metadata?.hashCode() ?: 0)
        result = 31 * result + (lastMessageTimestamp?.hashCode() ?: 0)
        return result
    }

    /**
     * A reference to the same object returns true at once; otherwise fields are compared in
     * declaration order, stopping at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class must match, so null and other types are rejected before the cast.
        if (other == null || this::class != other::class) return false

        other as ChannelSummary

        if (name != other.name) return false
        if (channelArn != other.channelArn) return false
        if (mode != other.mode) return false
        if (privacy != other.privacy) return false
        if (metadata != other.metadata) return false
        if (lastMessageTimestamp != other.lastMessageTimestamp) return false

        return true
    }

    public class Builder {
        public var name: String? = null
        public var channelArn: String? = null
        public var mode: ChannelMode? = null
        public var privacy: ChannelPrivacy? = null
        public var metadata: String? = null
        public var lastMessageTimestamp: Instant? = null

        @PublishedApi
        internal fun build(): ChannelSummary = ChannelSummary(this)
    }
}
