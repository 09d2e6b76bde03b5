/*
 * Holds a user's membership type and read-marker time in a channel, both nullable; with no
 * companion factory, the Builder's internal build is the only way to create one.
 */
package aws.sdk.kotlin.services.chime.model

import aws.smithy.kotlin.runtime.time.Instant

/**
 * The membership of an app instance user in a channel.
 */
public class AppInstanceUserMembershipSummary private constructor(builder: Builder) {
    public val type: ChannelMembershipType? = builder.type
    public val readMarkerTimestamp: Instant? = builder.readMarkerTimestamp

    public class Builder {
        public var type: ChannelMembershipType? = null
        public var readMarkerTimestamp: Instant? = null

        @PublishedApi
        internal fun build(): AppInstanceUserMembershipSummary = AppInstanceUserMembershipSummary(this)
    }
}
