/*
 * Holds one page of channel message summaries together with the channel arn and a nextToken. It
 * has no invoke, so it can only be created through the internal Builder.build.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * The messages of a channel.
 */
public class ListChannelMessagesResponse private constructor(builder: Builder) {
    public val channelArn: String? = builder.channelArn
    public val channelMessages: List<ChannelMessageSummary>? = builder.channelMessages
    public val nextToken: String? = builder.nextToken

    public class Builder {
        public var channelArn: String? = null
        public var channelMessages: List<ChannelMessageSummary>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal fun build(): ListChannelMessagesResponse = ListChannelMessagesResponse(this)
    }
}
