// Replacement for the runtime's serde descriptors: a field's kind and JSON name, and the object
// that gives each registered field its index.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public enum class SerialKind { Boolean, Integer, String, Timestamp, List, Struct }

public class SdkFieldDescriptor(public val kind: SerialKind, public val serialName: JsonSerialName) {
    /** The index given when the field is registered; -1 (never matched) before that. */
    public var index: Int = -1
        internal set
}

public class SdkObjectDescriptor private constructor() {
    internal val fields: MutableList<SdkFieldDescriptor> = mutableListOf()

    public class DslBuilder internal constructor(private val descriptor: SdkObjectDescriptor) {
        public fun field(field: SdkFieldDescriptor) {
            field.index = descriptor.fields.size
            descriptor.fields.add(field)
        }
    }

    /** The index of the field named [name], or one that matches no field of this object. */
    internal fun indexOf(name: String): Int = fields.firstOrNull { it.serialName.name == name }?.index ?: fields.size

    public companion object {
        public fun build(block: DslBuilder.() -> Unit): SdkObjectDescriptor = SdkObjectDescriptor().also { DslBuilder(it).block() }
    }
}
