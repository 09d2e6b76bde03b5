/*
 * Maps error code strings to ten known objects or SdkUnknown, and is the type of the code property
 * on the exception classes. Each known object returns its exact string from value and toString,
 * and fromValue maps that string back to the same object. A known code therefore survives a round
 * trip through its string.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * The error code of a failed call or of one entry in a batch.
 */
public sealed class ErrorCode {
    /**
     * value is what fromValue matches on, character for character.
     */
    public abstract val value: kotlin.String

    public object AccessDenied : ErrorCode() {
        override val value: kotlin.String = "AccessDenied"

        override fun toString(): kotlin.String = value
    }

    public object BadRequest : ErrorCode() {
        override val value: kotlin.String = "BadRequest"

        override fun toString(): kotlin.String = value
    }

    public object Conflict : ErrorCode() {
        override val value: kotlin.String = "Conflict"

        override fun toString(): kotlin.String = value
    }

    public object Forbidden : ErrorCode() {
        override val value: kotlin.String = "Forbidden"

        override fun toString(): kotlin.String = value
    }

    public object NotFound : ErrorCode() {
        override val value: kotlin.String = "NotFound"

        override fun toString(): kotlin.String = value
    }

    public object ResourceLimitExceeded : ErrorCode() {
        override val value: kotlin.String = "ResourceLimitExceeded"

        override fun toString(): kotlin.String = value
    }

    public object ServiceFailure : ErrorCode() {
        override val value: kotlin.String = "ServiceFailure"

        override fun toString(): kotlin.String = value
    }

    public object ServiceUnavailable : ErrorCode() {
        override val value: kotlin.String = "ServiceUnavailable"

        override fun toString(): kotlin.String = value
    }

    public object Throttled : ErrorCode() {
        override val value: kotlin.String = "Throttled"

        override fun toString(): kotlin.String = value
    }

    public object Unauthorized : ErrorCode() {
        override val value: kotlin.String = "Unauthorized"

        override fun toString(): kotlin.String = value
    }

    /**
     * Keeps any code string outside the ten listed, so an unlisted code is not lost; as a data
     * class, it compares by that string.
     */
    public data class SdkUnknown(override val value: String) : ErrorCode() {
        override fun toString(): kotlin.String = value
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "Throttled" gives Throttled and "NotFound" gives
         * NotFound, while "THROTTLED" or "Not Found" give SdkUnknown holding that string.
         */
        public fun fromValue(str: kotlin.String): ErrorCode = when (str) {
            "AccessDenied" -> AccessDenied
            "BadRequest" -> BadRequest
            "Conflict" -> Conflict
            "Forbidden" -> Forbidden
            "NotFound" -> NotFound
            "ResourceLimitExceeded" -> ResourceLimitExceeded
            "ServiceFailure" -> ServiceFailure
            "ServiceUnavailable" -> ServiceUnavailable
            "Throttled" -> Throttled
            "Unauthorized" -> Unauthorized
            else -> SdkUnknown(str)
        }
    }
}
