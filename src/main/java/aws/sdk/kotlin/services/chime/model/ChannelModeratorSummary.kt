/*
 * An immutable holder for one optional moderator Identity. Instances are made by running a block
 * on a fresh Builder (invoke) or on a Builder seeded from an existing instance (copy). Equality,
 * hash and text form use only the moderator field.
 */
package aws.sdk.kotlin.services.chime.model

import kotlin.PublishedApi

/**
 * The details for a channel moderator.
 */
public class ChannelModeratorSummary private constructor(builder: Builder) {
    /**
     * The name and ARN of the moderator.
     */
    public val moderator: Identity? = builder.moderator

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ChannelModeratorSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ChannelModeratorSummary(")
        append("moderator=$moderator")
        append(")")
    }

    override fun hashCode(): Int {
        // A missing moderator hashes to 0, which matches equals treating two null moderators as
        // equal.
        var result = moderator?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ChannelModeratorSummary

        if (moderator != other.moderator) return false

        return true
    }

    /**
     * The builder takes this instance's moderator before the block runs. A block that assigns null
     * therefore clears it in the copy.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ChannelModeratorSummary = Builder(this).apply(block).build()

    public class Builder {
        /**
         * The name and ARN of the moderator.
         */
        public var moderator: aws.sdk.kotlin.services.chime.model.Identity? = null

        public constructor()

        // Needed by the inline copy, which expands in caller code and can reach only published
        // internals.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.chime.model.ChannelModeratorSummary) : this() {
            this.moderator = x.moderator
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.chime.model.ChannelModeratorSummary = ChannelModeratorSummary(this)

        /**
         * The name and ARN of the moderator.
         */
        @OptIn(kotlin.ExperimentalStdlibApi::class)
        public fun moderator(block: aws.sdk.kotlin.services.chime.model.Identity.Builder.() -> Unit) {
            // Overwrites moderator with a newly built Identity. Earlier settings are dropped, not
            // merged.
            this.moderator = aws.sdk.kotlin.services.chime.model.Identity.invoke(block)
        }
    }
}
