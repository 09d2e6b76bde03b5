/*
 * Describes a change to one channel, named by channelArn: its name, its mode, its metadata and a
 * chimeBearer string. The companion invoke builds it from a block, and fields the caller never
 * sets stay null, since build neither checks nor defaults them.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * Updates a channel's name, mode or metadata.
 */
public class UpdateChannelRequest private constructor(builder: Builder) {
    public val channelArn: String? = builder.channelArn
    public val name: String? = builder.name
    public val mode: ChannelMode? = builder.mode
    public val metadata: String? = builder.metadata
    public val chimeBearer: String? = builder.chimeBearer

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateChannelRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var channelArn: String? = null
        public var name: String? = null
        public var mode: ChannelMode? = null
        public var metadata: String? = null
        public var chimeBearer: String? = null

        @PublishedApi
        internal fun build(): UpdateChannelRequest = UpdateChannelRequest(this)
    }
}
