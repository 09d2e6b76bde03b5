// Replacement for the runtime's serializer interfaces: an object written field by field, nested
// documents through the same writer.
package aws.smithy.kotlin.runtime.serde

public interface Serializer {
    public fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer
}

public interface StructSerializer {
    public fun field(descriptor: SdkFieldDescriptor, value: String)

    public fun field(descriptor: SdkFieldDescriptor, value: Boolean)

    public fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)

    /** Writes the field's name and gives the serializer that writes its value. */
    public fun fieldName(descriptor: SdkFieldDescriptor): Serializer

    public fun endStruct()
}

public interface ListSerializer {
    public fun serializeString(value: String)
}

/** Begins the object, runs [block] and ends it. */
public fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
    beginStruct(descriptor).apply {
        block()
        endStruct()
    }
}

/** Writes a nested document with [serializeFn] on the same serializer. */
public fun <T> StructSerializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit) {
    serializeFn(fieldName(descriptor), value)
}
