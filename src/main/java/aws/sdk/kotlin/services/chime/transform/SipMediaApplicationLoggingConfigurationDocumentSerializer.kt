/*
 * Writes a SipMediaApplicationLoggingConfiguration as a JSON object, using the same
 * EnableSipMediaApplicationMessageLogs name and Boolean kind that the matching deserializer reads
 * back.
 */
package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.services.chime.model.SipMediaApplicationLoggingConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeSipMediaApplicationLoggingConfigurationDocument(serializer: Serializer, input: SipMediaApplicationLoggingConfiguration) {
    val ENABLESIPMEDIAAPPLICATIONMESSAGELOGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("EnableSipMediaApplicationMessageLogs"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(ENABLESIPMEDIAAPPLICATIONMESSAGELOGS_DESCRIPTOR)
    }
    serializer.serializeStruct(objDescriptor) {
        // Only a non-null flag is written: false is still emitted as false, while null drops the
        // member entirely.
        input.enableSipMediaApplicationMessageLogs?.let { field(ENABLESIPMEDIAAPPLICATIONMESSAGELOGS_DESCRIPTOR, it) }
    }
}
