/*
 * Describes a phone number order: its ID, product type, overall status, creation and update times,
 * and the list of individual OrderedPhoneNumber entries, each with its own status. It is built
 * only via the internal Builder.build and has no equals override, so instances compare by
 * identity.
 */
package aws.sdk.kotlin.services.chime.model

import aws.smithy.kotlin.runtime.time.Instant

/**
 * A phone number order.
 */
public class PhoneNumberOrder private constructor(builder: Builder) {
    public val createdTimestamp: Instant? = builder.createdTimestamp
    public val orderedPhoneNumbers: List<OrderedPhoneNumber>? = builder.orderedPhoneNumbers
    public val phoneNumberOrderId: String? = builder.phoneNumberOrderId
    public val productType: PhoneNumberProductType? = builder.productType
    /**
     * This order-wide status is separate from each entry's OrderedPhoneNumberStatus and uses a
     * different set of states.
     */
    public val status: PhoneNumberOrderStatus? = builder.status
    public val updatedTimestamp: Instant? = builder.updatedTimestamp

    public class Builder {
        public var createdTimestamp: Instant? = null
        public var orderedPhoneNumbers: List<OrderedPhoneNumber>? = null
        public var phoneNumberOrderId: String? = null
        public var productType: PhoneNumberProductType? = null
        public var status: PhoneNumberOrderStatus? = null
        public var updatedTimestamp: Instant? = null

        @PublishedApi
        internal fun build(): PhoneNumberOrder = PhoneNumberOrder(this)
    }
}
