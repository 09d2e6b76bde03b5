/*
 * Carries the channel ARN sent back after a read marker update; it is null when the Builder was
 * never given one.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * The channel whose read marker was updated.
 */
public class UpdateChannelReadMarkerResponse private constructor(builder: Builder) {
    public val channelArn: String? = builder.channelArn

    public class Builder {
        public var channelArn: String? = null

        @PublishedApi
        internal fun build(): UpdateChannelReadMarkerResponse = UpdateChannelReadMarkerResponse(this)
    }
}
