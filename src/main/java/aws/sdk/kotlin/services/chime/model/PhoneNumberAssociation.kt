/*
 * Describes what a phone number is tied to: the linked value, the kind of link as name, and when
 * the link was made. It offers invoke for building, plus value-based equals, hashCode and
 * toString.
 */
package aws.sdk.kotlin.services.chime.model

import aws.smithy.kotlin.runtime.time.Instant

/**
 * A phone number association.
 */
public class PhoneNumberAssociation private constructor(builder: Builder) {
    public val value: String? = builder.value
    public val name: PhoneNumberAssociationName? = builder.name
    public val associatedTimestamp: Instant? = builder.associatedTimestamp

    /**
     * Prints all three fields; name renders through its own toString, which is its plain wire
     * string.
     */
    override fun toString(): String = buildString {
        append("PhoneNumberAssociation(")
        append("value=$value,")
        append("name=$name,")
        append("associatedTimestamp=$associatedTimestamp")
        append(")")
    }

    /**
     * Combines value, name and associatedTimestamp in that order with factor 31, null as 0, so
     * reordering the steps changes every hash.
     */
    override fun hashCode(): Int {
        var result = value?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (associatedTimestamp?.hashCode() ?: 0)
        return result
    }

    /**
     * Two instances are equal only if they share the exact class and have equal value, name and
     * associatedTimestamp. Named singletons compare by identity, while SdkUnknown names compare by
     * their text.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PhoneNumberAssociation

        if (value != other.value) return false
        if (name != other.name) return false
        if (associatedTimestamp != other.associatedTimestamp) return false

        return true
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PhoneNumberAssociation = Builder().apply(block).build()
    }

    public class Builder {
        public var value: String? = null
        public var name: PhoneNumberAssociationName? = null
        public var associatedTimestamp: Instant? = null

        @PublishedApi
        internal fun build(): PhoneNumberAssociation = PhoneNumberAssociation(this)
    }
}
