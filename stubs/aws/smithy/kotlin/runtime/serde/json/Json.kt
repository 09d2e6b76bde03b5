// Replacement for the runtime's JSON serde: JSON read and written through jackson-core's
// streaming JsonParser and JsonGenerator.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.ElementIterator
import aws.smithy.kotlin.runtime.serde.FieldIterator
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream

private val factory = JsonFactory()

public class JsonSerialName(public val name: String)

/** One reader state serves the whole payload: nested documents are read through this same object. */
public class JsonDeserializer(payload: ByteArray) : Deserializer, FieldIterator, ElementIterator {
    private val parser = factory.createParser(payload)
    private val objects = ArrayDeque<SdkObjectDescriptor>()
    private var peeked: JsonToken? = null

    private fun peek(): JsonToken? = peeked ?: parser.nextToken().also { peeked = it }

    private fun next(): JsonToken? = peeked?.also { peeked = null } ?: parser.nextToken()

    private fun expect(token: JsonToken) {
        val found = next()
        if (found != token) throw IllegalStateException("expected $token, found $found")
    }

    override fun <T> deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T {
        expect(JsonToken.START_OBJECT)
        objects.addLast(descriptor)
        try {
            return block()
        } finally {
            objects.removeLast()
        }
    }

    override fun <T> deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T {
        expect(JsonToken.START_ARRAY)
        return block()
    }

    override fun findNextFieldIndex(): Int? = when (val token = next()) {
        JsonToken.END_OBJECT -> null
        JsonToken.FIELD_NAME -> objects.last().indexOf(parser.currentName())
        else -> throw IllegalStateException("expected a field name, found $token")
    }

    override fun skipValue() {
        next()
        parser.skipChildren()
    }

    override fun deserializeString(): String = when (val token = next()) {
        JsonToken.VALUE_STRING, JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT -> parser.text
        else -> throw IllegalStateException("expected a string, found $token")
    }

    override fun deserializeInt(): Int {
        expect(JsonToken.VALUE_NUMBER_INT)
        return parser.intValue
    }

    override fun deserializeBoolean(): Boolean = when (val token = next()) {
        JsonToken.VALUE_TRUE -> true
        JsonToken.VALUE_FALSE -> false
        else -> throw IllegalStateException("expected a boolean, found $token")
    }

    /** False, with the end of the list consumed, when no element is left. */
    override fun hasNextElement(): Boolean {
        if (peek() != JsonToken.END_ARRAY) return true
        next()
        return false
    }

    override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL

    override fun deserializeNull() {
        expect(JsonToken.VALUE_NULL)
    }
}

public class JsonSerializer : Serializer, StructSerializer, ListSerializer {
    private val output = ByteArrayOutputStream()
    private val generator = factory.createGenerator(output)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer {
        generator.writeStartObject()
        return this
    }

    override fun field(descriptor: SdkFieldDescriptor, value: String) {
        generator.writeStringField(descriptor.serialName.name, value)
    }

    override fun field(descriptor: SdkFieldDescriptor, value: Boolean) {
        generator.writeBooleanField(descriptor.serialName.name, value)
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        generator.writeArrayFieldStart(descriptor.serialName.name)
        block()
        generator.writeEndArray()
    }

    override fun fieldName(descriptor: SdkFieldDescriptor): Serializer {
        generator.writeFieldName(descriptor.serialName.name)
        return this
    }

    override fun endStruct() {
        generator.writeEndObject()
    }

    override fun serializeString(value: String) {
        generator.writeString(value)
    }

    public fun toByteArray(): ByteArray {
        generator.flush()
        return output.toByteArray()
    }
}
