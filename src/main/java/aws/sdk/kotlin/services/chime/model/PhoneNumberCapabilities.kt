/*
 * Records six optional flags for inbound and outbound calls, SMS and MMS. Built with invoke, it
 * compares, hashes and prints by all six values.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * The capabilities of a phone number.
 */
public class PhoneNumberCapabilities private constructor(builder: Builder) {
    /**
     * Each flag has three states: true, false, or null when unset. In equals, null is distinct
     * from false.
     */
    public val inboundCall: Boolean? = builder.inboundCall
    public val outboundCall: Boolean? = builder.outboundCall
    public val inboundSms: Boolean? = builder.inboundSms
    public val outboundSms: Boolean? = builder.outboundSms
    public val inboundMms: Boolean? = builder.inboundMms
    public val outboundMms: Boolean? = builder.outboundMms

    public companion object {
        /**
         * Every flag stays null after build unless block sets it, since the Builder starts each
         * one at null.
         */
        public operator fun invoke(block: Builder.() -> Unit): PhoneNumberCapabilities = Builder().apply(block).build()
    }

    /**
     * Lists the flags in declaration order; an unset flag prints as "null".
     */
    override fun toString(): String = buildString {
        append("PhoneNumberCapabilities(")
        append("inboundCall=$inboundCall,")
        append("outboundCall=$outboundCall,")
        append("inboundSms=$inboundSms,")
        append("outboundSms=$outboundSms,")
        append("inboundMms=$inboundMms,")
        append("outboundMms=$outboundMms")
        append(")")
    }

    /**
     * Folds the six flags in order with factor 31, null as 0. With only inboundCall true, the
     * result is 1231 times 31 to the fifth power, which exceeds the Int range and wraps as Int
     * arithmetic does.
     */
    override fun hashCode(): Int {
        var result = inboundCall?.hashCode() ?: 0
        result = 31 * result + (outboundCall?.hashCode() ?: 0)
        result = 31 * result + (inboundSms?.hashCode() ?: 0)
        result = 31 * result + (outboundSms?.hashCode() ?: 0)
        result = 31 * result + (inboundMms?.hashCode() ?: 0)
        result = 31 * result + (outboundMms?.hashCode() ?: 0)
        return result
    }

    /**
     * Requires the same runtime class, then checks the flags one by one and returns false at the
     * first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PhoneNumberCapabilities

        if (inboundCall != other.inboundCall) return false
        if (outboundCall != other.outboundCall) return false
        if (inboundSms != other.inboundSms) return false
        if (outboundSms != other.outboundSms) return false
        if (inboundMms != other.inboundMms) return false
        if (outboundMms != other.outboundMms) return false

        return true
    }

    public class Builder {
        public var inboundCall: Boolean? = null
        public var outboundCall: Boolean? = null
        public var inboundSms: Boolean? = null
        public var outboundSms: Boolean? = null
        public var inboundMms: Boolean? = null
        public var outboundMms: Boolean? = null

        @PublishedApi
        internal fun build(): PhoneNumberCapabilities = PhoneNumberCapabilities(this)
    }
}
