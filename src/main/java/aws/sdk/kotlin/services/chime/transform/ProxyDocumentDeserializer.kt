/*
 * Reads a proxy configuration from a JSON document into a Proxy using a descriptor and a builder.
 * Each descriptor maps a JSON key and its kind, and OBJ_DESCRIPTOR collects them. The loop assigns
 * each recognized field to the builder until the object ends. The country list is built as
 * strings, one element at a time, and build() is called once the whole struct has been read.
 */
package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.services.chime.model.Proxy
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val DEFAULTSESSIONEXPIRYMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("DefaultSessionExpiryMinutes"))
private val DISABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Disabled"))
private val FALLBACKPHONENUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FallBackPhoneNumber"))
private val PHONENUMBERCOUNTRIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PhoneNumberCountries"))

/**
 * Each descriptor must be registered here for its index to match a branch in the when below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(DEFAULTSESSIONEXPIRYMINUTES_DESCRIPTOR)
    field(DISABLED_DESCRIPTOR)
    field(FALLBACKPHONENUMBER_DESCRIPTOR)
    field(PHONENUMBERCOUNTRIES_DESCRIPTOR)
}

public fun deserializeProxyDocument(deserializer: Deserializer): Proxy {
    val builder = Proxy.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Stops when findNextFieldIndex returns null. Unrecognized keys are skipped, and a
        // repeated key overwrites the earlier value.
        loop@while (true) {
            when (findNextFieldIndex()) {
                DEFAULTSESSIONEXPIRYMINUTES_DESCRIPTOR.index -> builder.defaultSessionExpiryMinutes = deserializeInt()
                DISABLED_DESCRIPTOR.index -> builder.disabled = deserializeBoolean()
                FALLBACKPHONENUMBER_DESCRIPTOR.index -> builder.fallBackPhoneNumber = deserializeString()
                PHONENUMBERCOUNTRIES_DESCRIPTOR.index -> builder.phoneNumberCountries = deserializer.deserializeList(PHONENUMBERCOUNTRIES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // null elements are consumed and dropped
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    // An input array of ["US", null, "CA"] gives the list ["US", "CA"], because
                    // null entries are consumed without being added.
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Keys that are missing from the input leave the matching builder properties at their
    // defaults.
    return builder.build()
}
