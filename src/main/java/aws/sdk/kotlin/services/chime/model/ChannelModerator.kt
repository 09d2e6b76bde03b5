package aws.sdk.kotlin.services.chime.model

import kotlin.PublishedApi

/**
 * The details of a channel moderator.
 */
public class ChannelModerator private constructor(builder: Builder) {
    /**
     * The ARN of the channel.
     */
    public val channelArn: kotlin.String? = builder.channelArn
    /**
     * The identity of the user who created the moderator.
     */
    public val createdBy: Identity? = builder.createdBy
    /**
     * The time at which the moderator was created.
     */
    public val createdTimestamp: aws.smithy.kotlin.runtime.time.Instant? = builder.createdTimestamp
    /**
     * The information for the moderator.
     */
    public val moderator: Identity? = builder.moderator

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ChannelModerator = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ChannelModerator(")
        append("channelArn=$channelArn,")
        append("createdBy=$createdBy,")
        append("createdTimestamp=$createdTimestamp,")
        append("moderator=$moderator")
        append(")")
    }

    override fun hashCode(): Int {
        var result = channelArn?.hashCode() ?: 0
        // Each step multiplies by 31 before adding the next field, and a null field adds 0.
        // Swapping values between fields therefore usually changes the result, and an instance
        // with every field null hashes to 0.
        result = 31 * result + (createdBy?.hashCode() ?: 0)
        result = 31 * result + (createdTimestamp?.hashCode() ?: 0)
        result = 31 * result + (moderator?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ChannelModerator

        // All four properties are compared, the same set hashCode uses, so equal objects always
        // produce equal hashes.
        if (channelArn != other.channelArn) return false
        if (createdBy != other.createdBy) return false
        if (createdTimestamp != other.createdTimestamp) return false
        if (moderator != other.moderator) return false

        return true
    }

    /**
     * Starts from a Builder holding this object's four fields, so fields the block leaves alone
     * carry over. The Identity and Instant values are shared by reference.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ChannelModerator = Builder(this).apply(block).build()

    public class Builder {
        /**
         * The ARN of the channel.
         */
        public var channelArn: kotlin.String? = null
        /**
         * The identity of the user who created the moderator.
         */
        public var createdBy: aws.sdk.kotlin.services.chime.model.Identity? = null
        /**
         * The time at which the moderator was created.
         */
        public var createdTimestamp: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The information for the moderator.
         */
        public var moderator: aws.sdk.kotlin.services.chime.model.Identity? = null

        public constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.chime.model.ChannelModerator) : this() {
            this.channelArn = x.channelArn
            this.createdBy = x.createdBy
            this.createdTimestamp = x.createdTimestamp
            this.moderator = x.moderator
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.chime.model.ChannelModerator = ChannelModerator(this)

        /**
         * The identity of the user who created the moderator.
         */
        @OptIn(kotlin.ExperimentalStdlibApi::class)
        public fun createdBy(block: aws.sdk.kotlin.services.chime.model.Identity.Builder.() -> Unit) {
            // Replaces createdBy with an Identity built from the block, and any earlier createdBy
            // is discarded rather than merged.
            this.createdBy = aws.sdk.kotlin.services.chime.model.Identity.invoke(block)
        }

        /**
         * The information for the moderator.
         */
        @OptIn(kotlin.ExperimentalStdlibApi::class)
        public fun moderator(block: aws.sdk.kotlin.services.chime.model.Identity.Builder.() -> Unit) {
            // Same replace-not-merge rule as createdBy, applied to moderator.
            this.moderator = aws.sdk.kotlin.services.chime.model.Identity.invoke(block)
        }
    }
}
