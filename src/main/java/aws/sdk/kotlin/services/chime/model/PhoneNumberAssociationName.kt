/*
 * Names the five kinds of resource a phone number can be associated with, plus SdkUnknown for any
 * other string. Each case reports its wire string through both value and toString.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * What a phone number is associated with.
 */
public sealed class PhoneNumberAssociationName {
    public abstract val value: kotlin.String

    public object AccountId : PhoneNumberAssociationName() {
        override val value: kotlin.String = "AccountId"

        override fun toString(): kotlin.String = value
    }

    public object UserId : PhoneNumberAssociationName() {
        override val value: kotlin.String = "UserId"

        override fun toString(): kotlin.String = value
    }

    public object VoiceConnectorId : PhoneNumberAssociationName() {
        override val value: kotlin.String = "VoiceConnectorId"

        override fun toString(): kotlin.String = value
    }

    public object VoiceConnectorGroupId : PhoneNumberAssociationName() {
        override val value: kotlin.String = "VoiceConnectorGroupId"

        override fun toString(): kotlin.String = value
    }

    public object SipRuleId : PhoneNumberAssociationName() {
        override val value: kotlin.String = "SipRuleId"

        override fun toString(): kotlin.String = value
    }

    /**
     * Because this is a data class, two instances with the same value are equal and hash alike,
     * even though fromValue makes a new one on each call.
     */
    public data class SdkUnknown(override val value: String) : PhoneNumberAssociationName() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        /**
         * Performs an exact, case-sensitive whole-string lookup. "VoiceConnectorGroupId" maps to
         * VoiceConnectorGroupId, not VoiceConnectorId, because when compares complete strings
         * rather than prefixes.
         */
        public fun fromValue(str: kotlin.String): PhoneNumberAssociationName = when (str) {
            "AccountId" -> AccountId
            "UserId" -> UserId
            "VoiceConnectorId" -> VoiceConnectorId
            "VoiceConnectorGroupId" -> VoiceConnectorGroupId
            "SipRuleId" -> SipRuleId
            else -> SdkUnknown(str)
        }
    }
}
