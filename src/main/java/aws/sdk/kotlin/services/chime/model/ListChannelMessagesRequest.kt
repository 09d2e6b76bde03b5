/*
 * Collects the parameters for listing a channel's messages in an immutable object: channel, page
 * size, page token, time bounds, sort order and a bearer value. It is built by invoke from a
 * Builder lambda.
 */
package aws.sdk.kotlin.services.chime.model

import aws.smithy.kotlin.runtime.time.Instant

/**
 * Lists the messages of a channel.
 */
public class ListChannelMessagesRequest private constructor(builder: Builder) {
    public val channelArn: String? = builder.channelArn
    /**
     * maxResults and nextToken stay null unless set, and no range or format check is made on them
     * here.
     */
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    /**
     * notAfter and notBefore are kept independently; nothing here checks that one precedes the
     * other.
     */
    public val notAfter: Instant? = builder.notAfter
    public val notBefore: Instant? = builder.notBefore
    public val sortOrder: SortOrder? = builder.sortOrder
    public val chimeBearer: String? = builder.chimeBearer

    public companion object {
        /**
         * Creates a fresh Builder, runs block on it, then builds; any field the block leaves alone
         * stays null.
         */
        public operator fun invoke(block: Builder.() -> Unit): ListChannelMessagesRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var channelArn: String? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var notAfter: Instant? = null
        public var notBefore: Instant? = null
        public var sortOrder: SortOrder? = null
        public var chimeBearer: String? = null

        @PublishedApi
        internal fun build(): ListChannelMessagesRequest = ListChannelMessagesRequest(this)
    }
}
