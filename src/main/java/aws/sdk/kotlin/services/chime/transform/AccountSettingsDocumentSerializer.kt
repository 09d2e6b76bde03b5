/*
 * Writes account settings as a JSON object whose members are DisableRemoteControl and
 * EnableDialOut, both booleans.
 */
package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.services.chime.model.AccountSettings
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/** Writes the settings as a JSON object, leaving out null members. */
internal fun serializeAccountSettingsDocument(serializer: Serializer, input: AccountSettings) {
    val DISABLEREMOTECONTROL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("DisableRemoteControl"))
    val ENABLEDIALOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("EnableDialOut"))
    // The object descriptor lists both fields so that serializeStruct knows the full shape, even
    // when only one value is written.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DISABLEREMOTECONTROL_DESCRIPTOR)
        field(ENABLEDIALOUT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is written only when it is non-null, so settings with only enableDialOut =
        // true produce {"EnableDialOut":true}.
        input.disableRemoteControl?.let { field(DISABLEREMOTECONTROL_DESCRIPTOR, it) }
        input.enableDialOut?.let { field(ENABLEDIALOUT_DESCRIPTOR, it) }
    }
}
