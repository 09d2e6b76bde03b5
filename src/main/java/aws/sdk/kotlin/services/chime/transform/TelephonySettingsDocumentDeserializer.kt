/*
 * Reads a TelephonySettings JSON object into its builder. The three Boolean descriptors are
 * grouped in an object descriptor, and the loop matches each key's index to a descriptor and reads
 * a Boolean for it. The builder is built after the last key.
 */
package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.services.chime.model.TelephonySettings
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/** Reads a TelephonySettings object; unknown keys are skipped. */
internal fun deserializeTelephonySettingsDocument(deserializer: Deserializer): TelephonySettings {
    val builder = TelephonySettings.Builder()
    val INBOUNDCALLING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("InboundCalling"))
    val OUTBOUNDCALLING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("OutboundCalling"))
    // The wire key is upper-case SMS while the builder property is sms; the descriptor's name, not
    // the property, decides the match.
    val SMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("SMS"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INBOUNDCALLING_DESCRIPTOR)
        field(OUTBOUNDCALLING_DESCRIPTOR)
        field(SMS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                INBOUNDCALLING_DESCRIPTOR.index -> builder.inboundCalling = deserializeBoolean()
                OUTBOUNDCALLING_DESCRIPTOR.index -> builder.outboundCalling = deserializeBoolean()
                SMS_DESCRIPTOR.index -> builder.sms = deserializeBoolean()
                // This ends the object, and any of the three flags that never appeared stays null
                // rather than false.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
