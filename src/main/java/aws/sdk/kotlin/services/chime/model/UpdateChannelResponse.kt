/*
 * Carries the ARN of the channel after an update; build reads it from the Builder, and it is null
 * if never set.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * The channel that was updated.
 */
public class UpdateChannelResponse private constructor(builder: Builder) {
    public val channelArn: String? = builder.channelArn

    public class Builder {
        public var channelArn: String? = null

        @PublishedApi
        internal fun build(): UpdateChannelResponse = UpdateChannelResponse(this)
    }
}
