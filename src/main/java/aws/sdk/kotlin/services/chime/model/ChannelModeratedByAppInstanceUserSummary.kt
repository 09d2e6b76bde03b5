/*
 * An immutable holder for one optional channel summary that can only be built through its nested
 * mutable Builder. The companion invoke creates an empty Builder, runs the caller's block on it,
 * and passes it to the private constructor, which reads the field once. The copy method follows
 * the same path, but starts from a Builder that already holds this instance's value. Text form,
 * hash and equality all depend only on channelSummary.
 */
package aws.sdk.kotlin.services.chime.model

import kotlin.PublishedApi

/**
 * The details of a channel moderated by an AppInstanceUser.
 */
public class ChannelModeratedByAppInstanceUserSummary private constructor(builder: Builder) {
    /**
     * The summary of the channel moderated by an AppInstanceUser.
     */
    public val channelSummary: ChannelSummary? = builder.channelSummary

    public companion object {
        /**
         * An empty block leaves channelSummary null, and the whole build runs inside this call.
         */
        public operator fun invoke(block: Builder.() -> Unit): ChannelModeratedByAppInstanceUserSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ChannelModeratedByAppInstanceUserSummary(")
        append("channelSummary=$channelSummary")
        append(")")
    }

    override fun hashCode(): Int {
        // A null summary hashes to 0, so two instances without a summary get the same hash and are
        // also equal.
        var result = channelSummary?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and any object of another runtime class before the cast below, so that cast
        // cannot fail.
        if (other == null || this::class != other::class) return false

        other as ChannelModeratedByAppInstanceUserSummary

        if (channelSummary != other.channelSummary) return false

        return true
    }

    /**
     * With the default empty block, the result is a new instance equal to this one. Only the
     * fields the block sets will differ.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ChannelModeratedByAppInstanceUserSummary = Builder(this).apply(block).build()

    public class Builder {
        /**
         * The summary of the channel moderated by an AppInstanceUser.
         */
        public var channelSummary: aws.sdk.kotlin.services.chime.model.ChannelSummary? = null

        public constructor()

        // PublishedApi lets the public inline copy call this internal constructor from caller
        // code.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.chime.model.ChannelModeratedByAppInstanceUserSummary) : this() {
            this.channelSummary = x.channelSummary
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.chime.model.ChannelModeratedByAppInstanceUserSummary = ChannelModeratedByAppInstanceUserSummary(this)

        /**
         * The summary of the channel moderated by an AppInstanceUser.
         */
        @OptIn(kotlin.ExperimentalStdlibApi::class)
        public fun channelSummary(block: aws.sdk.kotlin.services.chime.model.ChannelSummary.Builder.() -> Unit) {
            // Replaces any earlier value with a summary built fresh from the block. It does not
            // merge into the existing value.
            this.channelSummary = aws.sdk.kotlin.services.chime.model.ChannelSummary.invoke(block)
        }
    }
}
