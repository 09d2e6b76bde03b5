/*
 * Holds two optional phone-number strings in an immutable value that can only be built through the
 * nested Builder. The companion invoke and copy both fill a Builder with a lambda and then call
 * build, which reads the builder's fields once into vals. equals and hashCode use both fields,
 * while toString hides their values.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * The phone number and the proxy phone number for the participant.
 */
public class Participant private constructor(builder: Builder) {
    /**
     * The participant's phone number.
     */
    public val phoneNumber: String? = builder.phoneNumber

    /**
     * The participant's proxy phone number.
     */
    public val proxyPhoneNumber: String? = builder.proxyPhoneNumber

    public companion object {
        /**
         * A fresh Builder starts with both fields null, so an empty block yields a Participant
         * whose fields are both null.
         */
        public operator fun invoke(block: Builder.() -> Unit): Participant = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Participant(")
        // Both values print as a fixed marker, so different instances render identical text.
        append("phoneNumber=*** Sensitive Data Redacted ***,")
        append("proxyPhoneNumber=*** Sensitive Data Redacted ***)")
    }

    override fun hashCode(): Int {
        var result = phoneNumber?.hashCode() ?: 0
        // With no phone number and a proxy hashing to h, the result is 31 * 0 + h = h.
        result = 31 * result + (proxyPhoneNumber?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Participant

        if (phoneNumber != other.phoneNumber) return false
        if (proxyPhoneNumber != other.proxyPhoneNumber) return false

        return true
    }

    /**
     * Seeds a Builder from this instance, so the block overrides only what it sets and the
     * original stays unchanged.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): Participant = Builder(this).apply(block).build()

    /**
     * A builder for [Participant]
     */
    public class Builder() {
        /**
         * The participant's phone number.
         */
        public var phoneNumber: String? = null

        /**
         * The participant's proxy phone number.
         */
        public var proxyPhoneNumber: String? = null

        // @PublishedApi lets the public inline copy reach this internal constructor.
        @PublishedApi
        internal constructor(x: Participant) : this() {
            this.phoneNumber = x.phoneNumber
            this.proxyPhoneNumber = x.proxyPhoneNumber
        }

        /**
         * Builds a [Participant]
         */
        @PublishedApi
        internal fun build(): Participant = Participant(this)
    }
}
