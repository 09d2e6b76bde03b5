/*
 * Maps calling name status strings to four known objects or SdkUnknown; every case returns its
 * string from value and toString.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * The status of an outbound calling name.
 */
public sealed class CallingNameStatus {
    /**
     * value is the exact string fromValue matches, such as "UpdateInProgress".
     */
    public abstract val value: kotlin.String

    public object Unassigned : CallingNameStatus() {
        override val value: kotlin.String = "Unassigned"

        override fun toString(): kotlin.String = value
    }

    public object UpdateInProgress : CallingNameStatus() {
        override val value: kotlin.String = "UpdateInProgress"

        override fun toString(): kotlin.String = value
    }

    public object UpdateSucceeded : CallingNameStatus() {
        override val value: kotlin.String = "UpdateSucceeded"

        override fun toString(): kotlin.String = value
    }

    public object UpdateFailed : CallingNameStatus() {
        override val value: kotlin.String = "UpdateFailed"

        override fun toString(): kotlin.String = value
    }

    /**
     * Keeps any status string not listed below; as a data class, it compares by that string.
     */
    public data class SdkUnknown(override val value: String) : CallingNameStatus() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "UpdateFailed" gives UpdateFailed, but
         * "UPDATE_FAILED" gives SdkUnknown("UPDATE_FAILED").
         */
        public fun fromValue(str: kotlin.String): CallingNameStatus = when (str) {
            "Unassigned" -> Unassigned
            "UpdateInProgress" -> UpdateInProgress
            "UpdateSucceeded" -> UpdateSucceeded
            "UpdateFailed" -> UpdateFailed
            else -> SdkUnknown(str)
        }
    }
}
