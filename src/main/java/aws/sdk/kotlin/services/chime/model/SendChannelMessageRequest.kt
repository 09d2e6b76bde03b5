/*
 * Carries a message to send to a channel: target arn, content, type, persistence, metadata, a
 * client request token and a bearer value. invoke builds it from a Builder lambda, and every field
 * is nullable, so no field is enforced as required here.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * Sends a message to a channel.
 */
public class SendChannelMessageRequest private constructor(builder: Builder) {
    public val channelArn: String? = builder.channelArn
    public val content: String? = builder.content
    public val type: ChannelMessageType? = builder.type
    public val persistence: ChannelMessagePersistenceType? = builder.persistence
    public val metadata: String? = builder.metadata
    public val clientRequestToken: String? = builder.clientRequestToken
    public val chimeBearer: String? = builder.chimeBearer

    public companion object {
        /**
         * Fields not set in block remain null in the built request.
         */
        public operator fun invoke(block: Builder.() -> Unit): SendChannelMessageRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var channelArn: String? = null
        public var content: String? = null
        public var type: ChannelMessageType? = null
        public var persistence: ChannelMessagePersistenceType? = null
        public var metadata: String? = null
        public var clientRequestToken: String? = null
        public var chimeBearer: String? = null

        @PublishedApi
        internal fun build(): SendChannelMessageRequest = SendChannelMessageRequest(this)
    }
}
