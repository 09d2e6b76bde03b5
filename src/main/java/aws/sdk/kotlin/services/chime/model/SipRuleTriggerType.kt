/*
 * Maps SIP rule trigger names to values. fromValue compares the exact string against the two known
 * names and returns the matching singleton; any other string is wrapped in SdkUnknown, so value
 * and toString still give back the original text.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * What triggers a SIP rule.
 */
public sealed class SipRuleTriggerType {
    public abstract val value: kotlin.String

    public object ToPhoneNumber : SipRuleTriggerType() {
        override val value: kotlin.String = "ToPhoneNumber"

        override fun toString(): kotlin.String = value
    }

    public object RequestUriHostname : SipRuleTriggerType() {
        override val value: kotlin.String = "RequestUriHostname"

        override fun toString(): kotlin.String = value
    }

    /**
     * Because this is a data class, two instances with the same text are equal. For example,
     * fromValue("toPhoneNumber") lands here, since matching is case-sensitive.
     */
    public data class SdkUnknown(override val value: String) : SipRuleTriggerType() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        public fun fromValue(str: kotlin.String): SipRuleTriggerType = when (str) {
            "ToPhoneNumber" -> ToPhoneNumber
            "RequestUriHostname" -> RequestUriHostname
            else -> SdkUnknown(str)
        }
    }
}
