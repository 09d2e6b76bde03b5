/*
 * Distinguishes Local and TollFree numbers, with SdkUnknown carrying any other string so that
 * parsing never fails.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * The type of a phone number.
 */
public sealed class PhoneNumberType {
    public abstract val value: kotlin.String

    public object Local : PhoneNumberType() {
        override val value: kotlin.String = "Local"

        override fun toString(): kotlin.String = value
    }

    public object TollFree : PhoneNumberType() {
        override val value: kotlin.String = "TollFree"

        override fun toString(): kotlin.String = value
    }

    public data class SdkUnknown(override val value: String) : PhoneNumberType() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        /**
         * Matching is case-sensitive: "TollFree" maps to TollFree, but "tollfree" yields
         * SdkUnknown("tollfree").
         */
        public fun fromValue(str: kotlin.String): PhoneNumberType = when (str) {
            "Local" -> Local
            "TollFree" -> TollFree
            else -> SdkUnknown(str)
        }
    }
}
