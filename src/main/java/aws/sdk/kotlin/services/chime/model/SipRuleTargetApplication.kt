/*
 * Holds the target of a SIP rule as read-only values: the mutable Builder collects them, and build
 * passes the Builder to the private constructor, which reads each field once. Anything left unset
 * stays null.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * A SIP media application that a SIP rule targets.
 */
public class SipRuleTargetApplication private constructor(builder: Builder) {
    public val sipMediaApplicationId: String? = builder.sipMediaApplicationId
    public val priority: Int? = builder.priority
    public val awsRegion: String? = builder.awsRegion

    public class Builder {
        public var sipMediaApplicationId: String? = null
        public var priority: Int? = null
        public var awsRegion: String? = null

        @PublishedApi
        internal fun build(): SipRuleTargetApplication = SipRuleTargetApplication(this)
    }
}
