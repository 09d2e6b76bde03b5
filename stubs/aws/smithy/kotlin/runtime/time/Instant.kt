// Replacement for the runtime's Instant: a point in time over java.time.Instant, compared,
// hashed and printed by value, read from epoch seconds and written as ISO 8601.
package aws.smithy.kotlin.runtime.time

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Only ISO_8601 exists here; the runtime's enum also has RFC_5322 and EPOCH_SECONDS.
 */
public enum class TimestampFormat { ISO_8601 }

public class Instant private constructor(private val value: java.time.Instant) {
    public companion object {
        /** Reads decimal epoch seconds, a fraction allowed: "1700000000.25". */
        public fun fromEpochSeconds(seconds: String): Instant {
            val decimal = BigDecimal(seconds)
            val whole = decimal.setScale(0, RoundingMode.FLOOR)
            val nanos = decimal.subtract(whole).movePointRight(9).toLong()
            return Instant(java.time.Instant.ofEpochSecond(whole.longValueExact(), nanos))
        }
    }

    public fun format(format: TimestampFormat): String = when (format) {
        TimestampFormat.ISO_8601 -> value.toString()
    }

    override fun equals(other: Any?): Boolean = other is Instant && value == other.value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value.toString()
}
