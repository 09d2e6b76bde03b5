/*
 * Reads a JSON object into UserSettings. Its only known key, Telephony, is a nested object that is
 * passed to deserializeTelephonySettingsDocument along with the same deserializer. Every other key
 * is skipped until the object ends.
 */
package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.services.chime.model.UserSettings
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeUserSettingsDocument(deserializer: Deserializer): UserSettings {
    val builder = UserSettings.Builder()
    val TELEPHONY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Telephony"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TELEPHONY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // Sharing the deserializer lets the nested reader read the whole Telephony object
                // before the loop asks for the next key.
                TELEPHONY_DESCRIPTOR.index -> builder.telephony = deserializeTelephonySettingsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
