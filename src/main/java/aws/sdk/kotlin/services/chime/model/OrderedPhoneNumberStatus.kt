/*
 * Lists the per-number order states Processing, Acquired and Failed, with SdkUnknown holding any
 * other string so that new values still parse.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * The status of one phone number in an order.
 */
public sealed class OrderedPhoneNumberStatus {
    public abstract val value: kotlin.String

    public object Processing : OrderedPhoneNumberStatus() {
        override val value: kotlin.String = "Processing"

        override fun toString(): kotlin.String = value
    }

    public object Acquired : OrderedPhoneNumberStatus() {
        override val value: kotlin.String = "Acquired"

        override fun toString(): kotlin.String = value
    }

    public object Failed : OrderedPhoneNumberStatus() {
        override val value: kotlin.String = "Failed"

        override fun toString(): kotlin.String = value
    }

    public data class SdkUnknown(override val value: String) : OrderedPhoneNumberStatus() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        /**
         * Uses exact string matching. "Acquired" returns the shared Acquired object, so === also
         * holds, while "ACQUIRED" returns a new SdkUnknown on each call.
         */
        public fun fromValue(str: kotlin.String): OrderedPhoneNumberStatus = when (str) {
            "Processing" -> Processing
            "Acquired" -> Acquired
            "Failed" -> Failed
            else -> SdkUnknown(str)
        }
    }
}
