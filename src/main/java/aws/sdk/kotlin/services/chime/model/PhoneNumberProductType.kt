/*
 * Identifies a phone number's product type as BusinessCalling, VoiceConnector or
 * SipMediaApplicationDialIn, or as SdkUnknown holding any other string.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * The product type of a phone number.
 */
public sealed class PhoneNumberProductType {
    public abstract val value: kotlin.String

    public object BusinessCalling : PhoneNumberProductType() {
        override val value: kotlin.String = "BusinessCalling"

        override fun toString(): kotlin.String = value
    }

    public object VoiceConnector : PhoneNumberProductType() {
        override val value: kotlin.String = "VoiceConnector"

        override fun toString(): kotlin.String = value
    }

    public object SipMediaApplicationDialIn : PhoneNumberProductType() {
        override val value: kotlin.String = "SipMediaApplicationDialIn"

        override fun toString(): kotlin.String = value
    }

    /**
     * Because this is a data class, SdkUnknown("X") equals another SdkUnknown("X"), even though
     * fromValue creates a new instance per call.
     */
    public data class SdkUnknown(override val value: String) : PhoneNumberProductType() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        /**
         * Matches whole strings, so "VoiceConnector" maps to VoiceConnector and
         * "SipMediaApplicationDialIn" to its own object; nothing matches by prefix.
         */
        public fun fromValue(str: kotlin.String): PhoneNumberProductType = when (str) {
            "BusinessCalling" -> BusinessCalling
            "VoiceConnector" -> VoiceConnector
            "SipMediaApplicationDialIn" -> SipMediaApplicationDialIn
            else -> SdkUnknown(str)
        }
    }
}
