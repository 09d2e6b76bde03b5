/*
 * Holds one channel membership as nullable properties, with both the inviter and the member as
 * Identity and two timestamps as Instant; it is created through the Builder's internal build.
 */
package aws.sdk.kotlin.services.chime.model

import aws.smithy.kotlin.runtime.time.Instant

/**
 * The details of a channel membership.
 */
public class ChannelMembership private constructor(builder: Builder) {
    public val channelArn: String? = builder.channelArn
    public val createdTimestamp: Instant? = builder.createdTimestamp
    /**
     * invitedBy and member share the Identity type, so only the property name tells which is
     * which.
     */
    public val invitedBy: Identity? = builder.invitedBy
    public val lastUpdatedTimestamp: Instant? = builder.lastUpdatedTimestamp
    public val member: Identity? = builder.member
    public val type: ChannelMembershipType? = builder.type

    public class Builder {
        public var channelArn: String? = null
        public var createdTimestamp: Instant? = null
        public var invitedBy: Identity? = null
        public var lastUpdatedTimestamp: Instant? = null
        public var member: Identity? = null
        public var type: ChannelMembershipType? = null

        @PublishedApi
        internal fun build(): ChannelMembership = ChannelMembership(this)
    }
}
