/*
 * Joins a channel summary with the app instance user's membership in that channel; either part may
 * be null.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * The channel and the membership of an app instance user in it.
 */
public class ChannelMembershipForAppInstanceUserSummary private constructor(builder: Builder) {
    /**
     * The two parts are separate references, and nothing here checks that they describe the same
     * channel.
     */
    public val appInstanceUserMembershipSummary: AppInstanceUserMembershipSummary? = builder.appInstanceUserMembershipSummary
    public val channelSummary: ChannelSummary? = builder.channelSummary

    public class Builder {
        public var appInstanceUserMembershipSummary: AppInstanceUserMembershipSummary? = null
        public var channelSummary: ChannelSummary? = null

        @PublishedApi
        internal fun build(): ChannelMembershipForAppInstanceUserSummary = ChannelMembershipForAppInstanceUserSummary(this)
    }
}
