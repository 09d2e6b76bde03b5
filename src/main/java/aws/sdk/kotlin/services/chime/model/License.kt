/*
 * Represents a license type as four named singletons or an SdkUnknown carrying an unlisted wire
 * string. Both value and toString yield that string.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * A user license type.
 */
public sealed class License {
    public abstract val value: kotlin.String

    public object Basic : License() {
        override val value: kotlin.String = "Basic"

        override fun toString(): kotlin.String = value
    }

    public object Plus : License() {
        override val value: kotlin.String = "Plus"

        override fun toString(): kotlin.String = value
    }

    public object Pro : License() {
        override val value: kotlin.String = "Pro"

        override fun toString(): kotlin.String = value
    }

    public object ProTrial : License() {
        override val value: kotlin.String = "ProTrial"

        override fun toString(): kotlin.String = value
    }

    /**
     * As a data class, two SdkUnknown instances with the same text are equal, while each named
     * case is one shared object.
     */
    public data class SdkUnknown(override val value: String) : License() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        /**
         * Compares whole, case-sensitive strings, so "ProTrial" gives ProTrial rather than Pro,
         * and "Trial" becomes SdkUnknown("Trial").
         */
        public fun fromValue(str: kotlin.String): License = when (str) {
            "Basic" -> Basic
            "Plus" -> Plus
            "Pro" -> Pro
            "ProTrial" -> ProTrial
            else -> SdkUnknown(str)
        }
    }
}
