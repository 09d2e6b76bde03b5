/*
 * Names the channel whose read marker is to be set, together with a chimeBearer string. Both start
 * null, are filled through the invoke block and are read once when build constructs the request.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * Sets the read marker of a channel to now.
 */
public class UpdateChannelReadMarkerRequest private constructor(builder: Builder) {
    public val channelArn: String? = builder.channelArn
    public val chimeBearer: String? = builder.chimeBearer

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateChannelReadMarkerRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var channelArn: String? = null
        public var chimeBearer: String? = null

        @PublishedApi
        internal fun build(): UpdateChannelReadMarkerRequest = UpdateChannelReadMarkerRequest(this)
    }
}
