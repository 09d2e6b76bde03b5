/*
 * Pairs one E.164 phone number string with its per-number order status. Both may be null, and the
 * object is built only through the internal Builder.build.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * One phone number in an order.
 */
public class OrderedPhoneNumber private constructor(builder: Builder) {
    public val e164PhoneNumber: String? = builder.e164PhoneNumber
    public val status: OrderedPhoneNumberStatus? = builder.status

    public class Builder {
        public var e164PhoneNumber: String? = null
        public var status: OrderedPhoneNumberStatus? = null

        @PublishedApi
        internal fun build(): OrderedPhoneNumber = OrderedPhoneNumber(this)
    }
}
