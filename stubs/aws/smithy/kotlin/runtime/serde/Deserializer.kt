// Replacement for the runtime's deserializer interfaces: an object read field by field, a list
// element by element, nested documents through the same reader.
package aws.smithy.kotlin.runtime.serde

public interface Deserializer {
    public fun <T> deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T

    public fun <T> deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T
}

public interface FieldIterator {
    /** The index of the next key's field (one that matches no field for an unknown key), null at the end of the object. */
    public fun findNextFieldIndex(): Int?

    public fun skipValue()

    /** A string's value, or a number's text. */
    public fun deserializeString(): String

    public fun deserializeInt(): Int

    public fun deserializeBoolean(): Boolean
}

public interface ElementIterator {
    public fun hasNextElement(): Boolean

    /** False when the next element is null. */
    public fun nextHasValue(): Boolean

    public fun deserializeNull()

    public fun deserializeString(): String
}

public fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T = deserializeStruct(descriptor, block)

public fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T = deserializeList(descriptor, block)
