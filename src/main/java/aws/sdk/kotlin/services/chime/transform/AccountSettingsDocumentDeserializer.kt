/*
 * Reads an AccountSettings object from the JSON deserializer, copying the DisableRemoteControl and
 * EnableDialOut booleans onto the builder and skipping any other key.
 */
package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.services.chime.model.AccountSettings
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAccountSettingsDocument(deserializer: Deserializer): AccountSettings {
    val builder = AccountSettings.Builder()
    val DISABLEREMOTECONTROL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("DisableRemoteControl"))
    val ENABLEDIALOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("EnableDialOut"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DISABLEREMOTECONTROL_DESCRIPTOR)
        field(ENABLEDIALOUT_DESCRIPTOR)
    }
    // The loop runs until findNextFieldIndex returns null; a flag missing from the payload is
    // simply never assigned, so the built settings reflect only the keys that were present.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DISABLEREMOTECONTROL_DESCRIPTOR.index -> builder.disableRemoteControl = deserializeBoolean()
                ENABLEDIALOUT_DESCRIPTOR.index -> builder.enableDialOut = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Duplicate keys are each read in turn, so the last occurrence of a flag wins.
    return builder.build()
}
