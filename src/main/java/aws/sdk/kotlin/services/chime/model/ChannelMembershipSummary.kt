/*
 * Wraps the nullable member Identity of a channel membership, created only through the Builder's
 * internal build.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * The summary of a channel membership.
 */
public class ChannelMembershipSummary private constructor(builder: Builder) {
    public val member: Identity? = builder.member

    public class Builder {
        public var member: Identity? = null

        @PublishedApi
        internal fun build(): ChannelMembershipSummary = ChannelMembershipSummary(this)
    }
}
