/*
 * Writes a UserSettings value as a JSON object with at most one field, Telephony, whose contents
 * are written by serializeTelephonySettingsDocument.
 */
package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.services.chime.model.UserSettings
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUserSettingsDocument(serializer: Serializer, input: UserSettings) {
    val TELEPHONY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Telephony"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TELEPHONY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // With telephony null, the object is written with no fields; the not-found user test sends
        // an empty UserSettings this way.
        input.telephony?.let { field(TELEPHONY_DESCRIPTOR, it, ::serializeTelephonySettingsDocument) }
    }
}
