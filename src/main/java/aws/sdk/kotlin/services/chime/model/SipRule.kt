/*
 * Describes a SIP rule: its ID, name, disabled flag, trigger type and value, target applications,
 * and creation and update times. It is built only through the internal Builder.build and has no
 * equals override, so two instances with the same fields are not equal.
 */
package aws.sdk.kotlin.services.chime.model

import aws.smithy.kotlin.runtime.time.Instant

/**
 * A SIP rule.
 */
public class SipRule private constructor(builder: Builder) {
    public val createdTimestamp: Instant? = builder.createdTimestamp
    public val disabled: Boolean? = builder.disabled
    public val name: String? = builder.name
    public val sipRuleId: String? = builder.sipRuleId
    /**
     * Target applications are held as a list, in the order they were given.
     */
    public val targetApplications: List<SipRuleTargetApplication>? = builder.targetApplications
    public val triggerType: SipRuleTriggerType? = builder.triggerType
    public val triggerValue: String? = builder.triggerValue
    public val updatedTimestamp: Instant? = builder.updatedTimestamp

    public class Builder {
        public var createdTimestamp: Instant? = null
        public var disabled: Boolean? = null
        public var name: String? = null
        public var sipRuleId: String? = null
        public var targetApplications: List<SipRuleTargetApplication>? = null
        public var triggerType: SipRuleTriggerType? = null
        public var triggerValue: String? = null
        public var updatedTimestamp: Instant? = null

        @PublishedApi
        internal fun build(): SipRule = SipRule(this)
    }
}
