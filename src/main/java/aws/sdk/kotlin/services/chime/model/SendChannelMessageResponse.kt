/*
 * Reports the channel arn and the ID given to the sent message. Both are nullable, and the object
 * is built only through the internal Builder.build.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * The message that was sent.
 */
public class SendChannelMessageResponse private constructor(builder: Builder) {
    public val channelArn: String? = builder.channelArn
    public val messageId: String? = builder.messageId

    public class Builder {
        public var channelArn: String? = null
        public var messageId: String? = null

        @PublishedApi
        internal fun build(): SendChannelMessageResponse = SendChannelMessageResponse(this)
    }
}
