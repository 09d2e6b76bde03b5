/*
 * Holds one listed channel message, with its text, sender Identity and creation Instant; every
 * property is nullable, and the message is built through the Builder's internal build.
 */
package aws.sdk.kotlin.services.chime.model

import aws.smithy.kotlin.runtime.time.Instant

/**
 * The summary of a channel message.
 */
public class ChannelMessageSummary private constructor(builder: Builder) {
    public val messageId: String? = builder.messageId
    public val content: String? = builder.content
    public val metadata: String? = builder.metadata
    public val type: ChannelMessageType? = builder.type
    public val sender: Identity? = builder.sender
    public val createdTimestamp: Instant? = builder.createdTimestamp

    /**
     * No equals or hashCode is overridden, so two summaries holding the same values are still
     * unequal objects.
     */
    public class Builder {
        public var messageId: String? = null
        public var content: String? = null
        public var metadata: String? = null
        public var type: ChannelMessageType? = null
        public var sender: Identity? = null
        public var createdTimestamp: Instant? = null

        @PublishedApi
        internal fun build(): ChannelMessageSummary = ChannelMessageSummary(this)
    }
}
