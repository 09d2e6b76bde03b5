/*
 * Reads a JSON object into a SipMediaApplicationLoggingConfiguration by matching each member name
 * against its one descriptor, filling a builder, and building the result once the object ends.
 */
package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.services.chime.model.SipMediaApplicationLoggingConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSipMediaApplicationLoggingConfigurationDocument(deserializer: Deserializer): SipMediaApplicationLoggingConfiguration {
    val builder = SipMediaApplicationLoggingConfiguration.Builder()
    val ENABLESIPMEDIAAPPLICATIONMESSAGELOGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("EnableSipMediaApplicationMessageLogs"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(ENABLESIPMEDIAAPPLICATIONMESSAGELOGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(objDescriptor) {
        while(true) {
            // findNextFieldIndex gives the matching descriptor's index, or null at the object's
            // end; unrecognised keys reach skipValue and are passed over instead of failing the
            // read.
            when (findNextFieldIndex()) {
                ENABLESIPMEDIAAPPLICATIONMESSAGELOGS_DESCRIPTOR.index -> builder.enableSipMediaApplicationMessageLogs = deserializeBoolean()
                null -> break
                else -> skipValue()
            }
        }
    }
    // If the member never appeared, the flag stays unset on the builder.
    return builder.build()
}
