/*
 * Represents a sort direction whose wire form is the upper-case text held in value. fromValue
 * turns a string back into one of the two singletons, or into SdkUnknown for any other text.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * The order in which results are sorted.
 */
public sealed class SortOrder {
    public abstract val value: kotlin.String

    public object Ascending : SortOrder() {
        override val value: kotlin.String = "ASCENDING"

        override fun toString(): kotlin.String = value
    }

    public object Descending : SortOrder() {
        override val value: kotlin.String = "DESCENDING"

        override fun toString(): kotlin.String = value
    }

    public data class SdkUnknown(override val value: String) : SortOrder() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        /**
         * Case matters here: "DESCENDING" gives Descending, but "descending" becomes
         * SdkUnknown("descending").
         */
        public fun fromValue(str: kotlin.String): SortOrder = when (str) {
            "ASCENDING" -> Ascending
            "DESCENDING" -> Descending
            else -> SdkUnknown(str)
        }
    }
}
