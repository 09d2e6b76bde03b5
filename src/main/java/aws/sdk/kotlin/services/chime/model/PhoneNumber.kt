package aws.sdk.kotlin.services.chime.model

import aws.smithy.kotlin.runtime.time.Instant

/**
 * A phone number and its details.
 */
public class PhoneNumber private constructor(builder: Builder) {
    /**
     * The phone number associations.
     */
    public val associations: List<PhoneNumberAssociation>? = builder.associations

    /**
     * The outbound calling name associated with the phone number.
     */
    public val callingName: String? = builder.callingName

    /**
     * The outbound calling name status.
     */
    public val callingNameStatus: CallingNameStatus? = builder.callingNameStatus

    /**
     * The phone number capabilities.
     */
    public val capabilities: PhoneNumberCapabilities? = builder.capabilities

    /**
     * The country of the phone number.
     */
    public val country: String? = builder.country

    /**
     * The phone number creation timestamp.
     */
    public val createdTimestamp: Instant? = builder.createdTimestamp

    /**
     * The phone number deletion timestamp.
     */
    public val deletionTimestamp: Instant? = builder.deletionTimestamp

    /**
     * The phone number in E.164 format.
     */
    public val e164PhoneNumber: String? = builder.e164PhoneNumber

    /**
     * The phone number ID.
     */
    public val phoneNumberId: String? = builder.phoneNumberId

    /**
     * The phone number product type.
     */
    public val productType: PhoneNumberProductType? = builder.productType

    /**
     * The phone number status.
     */
    public val status: PhoneNumberStatus? = builder.status

    /**
     * The phone number type.
     */
    public val type: PhoneNumberType? = builder.type

    /**
     * The updated phone number timestamp.
     */
    public val updatedTimestamp: Instant? = builder.updatedTimestamp

    public companion object {
        /**
         * Lets callers write PhoneNumber { ... }. Any field the block does not set stays null,
         * because no field is required.
         */
        public operator fun invoke(block: Builder.() -> Unit): PhoneNumber = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PhoneNumber(")
        append("associations=$associations,")
        // Only callingName and e164PhoneNumber are masked. Every other field, including country
        // and phoneNumberId, is printed as is.
        append("callingName=*** Sensitive Data Redacted ***,")
        append("callingNameStatus=$callingNameStatus,")
        append("capabilities=$capabilities,")
        append("country=$country,")
        append("createdTimestamp=$createdTimestamp,")
        append("deletionTimestamp=$deletionTimestamp,")
        append("e164PhoneNumber=*** Sensitive Data Redacted ***,")
        append("phoneNumberId=$phoneNumberId,")
        append("productType=$productType,")
        append("status=$status,")
        append("type=$type,")
        append("updatedTimestamp=$updatedTimestamp)")
    }

    override fun hashCode(): Int {
        // Folds each field with a multiplier of 31 in declaration order, and a null field counts
        // as 0. For example, if every field is null the result is 0. If only callingName is set,
        // with a hash of 5, the result is 5 * 31^11, wrapping on Int overflow. Keep the field list
        // in step with equals so that equal objects hash equally.
        var result = associations?.hashCode() ?: 0
        result = 31 * result + (callingName?.hashCode() ?: 0)
        result = 31 * result + (callingNameStatus?.hashCode() ?: 0)
        result = 31 * result + (capabilities?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (createdTimestamp?.hashCode() ?: 0)
        result = 31 * result + (deletionTimestamp?.hashCode() ?: 0)
        result = 31 * result + (e164PhoneNumber?.hashCode() ?: 0)
        result = 31 * result + (phoneNumberId?.hashCode() ?: 0)
        result = 31 * result + (productType?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (updatedTimestamp?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Checks for the exact class rather than using is, so equality stays symmetric.
        if (other == null || this::class != other::class) return false

        other as PhoneNumber

        // Lists compare element by element in order. The same associations in a different order
        // make the objects unequal.
        if (associations != other.associations) return false
        if (callingName != other.callingName) return false
        if (callingNameStatus != other.callingNameStatus) return false
        if (capabilities != other.capabilities) return false
        if (country != other.country) return false
        if (createdTimestamp != other.createdTimestamp) return false
        if (deletionTimestamp != other.deletionTimestamp) return false
        if (e164PhoneNumber != other.e164PhoneNumber) return false
        if (phoneNumberId != other.phoneNumberId) return false
        if (productType != other.productType) return false
        if (status != other.status) return false
        if (type != other.type) return false
        if (updatedTimestamp != other.updatedTimestamp) return false

        return true
    }

    /**
     * The builder takes the same associations list and capabilities references rather than copies.
     * The new object shares them with this one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): PhoneNumber = Builder(this).apply(block).build()

    /**
     * A builder for [PhoneNumber]
     */
    public class Builder() {
        /**
         * The phone number associations.
         */
        public var associations: List<PhoneNumberAssociation>? = null

        /**
         * The outbound calling name associated with the phone number.
         */
        public var callingName: String? = null

        /**
         * The outbound calling name status.
         */
        public var callingNameStatus: CallingNameStatus? = null

        /**
         * The phone number capabilities.
         */
        public var capabilities: PhoneNumberCapabilities? = null

        /**
         * The country of the phone number.
         */
        public var country: String? = null

        /**
         * The phone number creation timestamp.
         */
        public var createdTimestamp: Instant? = null

        /**
         * The phone number deletion timestamp.
         */
        public var deletionTimestamp: Instant? = null

        /**
         * The phone number in E.164 format.
         */
        public var e164PhoneNumber: String? = null

        /**
         * The phone number ID.
         */
        public var phoneNumberId: String? = null

        /**
         * The phone number product type.
         */
        public var productType: PhoneNumberProductType? = null

        /**
         * The phone number status.
         */
        public var status: PhoneNumberStatus? = null

        /**
         * The phone number type.
         */
        public var type: PhoneNumberType? = null

        /**
         * The updated phone number timestamp.
         */
        public var updatedTimestamp: Instant? = null

        // PublishedApi lets the public inline copy call this internal constructor. Every field
        // must be carried over here, or copy silently resets it to null.
        @PublishedApi
        internal constructor(x: PhoneNumber) : this() {
            this.associations = x.associations
            this.callingName = x.callingName
            this.callingNameStatus = x.callingNameStatus
            this.capabilities = x.capabilities
            this.country = x.country
            this.createdTimestamp = x.createdTimestamp
            this.deletionTimestamp = x.deletionTimestamp
            this.e164PhoneNumber = x.e164PhoneNumber
            this.phoneNumberId = x.phoneNumberId
            this.productType = x.productType
            this.status = x.status
            this.type = x.type
            this.updatedTimestamp = x.updatedTimestamp
        }

        /**
         * Builds a [PhoneNumber]
         */
        @PublishedApi
        internal fun build(): PhoneNumber = PhoneNumber(this)

        /**
         * Sets [capabilities] to a [PhoneNumberCapabilities] built by the given [block].
         */
        public fun capabilities(block: PhoneNumberCapabilities.Builder.() -> Unit) {
            // Replaces any capabilities value set earlier with a newly built one. The block does
            // not edit the existing value.
            this.capabilities = PhoneNumberCapabilities.invoke(block)
        }
    }
}
