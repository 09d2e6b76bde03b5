/*
 * Enumerates the order-level states Processing, Successful, Failed and Partial, keeping any other
 * string in SdkUnknown.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * The status of a phone number order.
 */
public sealed class PhoneNumberOrderStatus {
    /**
     * Holds the wire string; for SdkUnknown it is whatever text fromValue received.
     */
    public abstract val value: kotlin.String

    public object Processing : PhoneNumberOrderStatus() {
        override val value: kotlin.String = "Processing"

        override fun toString(): kotlin.String = value
    }

    public object Successful : PhoneNumberOrderStatus() {
        override val value: kotlin.String = "Successful"

        override fun toString(): kotlin.String = value
    }

    public object Failed : PhoneNumberOrderStatus() {
        override val value: kotlin.String = "Failed"

        override fun toString(): kotlin.String = value
    }

    public object Partial : PhoneNumberOrderStatus() {
        override val value: kotlin.String = "Partial"

        override fun toString(): kotlin.String = value
    }

    public data class SdkUnknown(override val value: String) : PhoneNumberOrderStatus() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        /**
         * Uses exact matching, so "Partial" gives Partial. A differently cased or new value yields
         * SdkUnknown with the original text, so any exhaustive when over this sealed class must
         * handle SdkUnknown.
         */
        public fun fromValue(str: kotlin.String): PhoneNumberOrderStatus = when (str) {
            "Processing" -> Processing
            "Successful" -> Successful
            "Failed" -> Failed
            "Partial" -> Partial
            else -> SdkUnknown(str)
        }
    }
}
