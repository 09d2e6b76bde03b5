/*
 * Reads an EventsConfiguration from the JSON object that the Deserializer currently points at,
 * mapping three string keys into EventsConfiguration.Builder by descriptor index. It takes a
 * Deserializer rather than raw bytes, so deserializePutEventsConfigurationOperationBody can call
 * it for a nested object in the middle of its own parse.
 */
package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.services.chime.model.EventsConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/** Reads an EventsConfiguration object; unknown keys are skipped. */
internal fun deserializeEventsConfigurationDocument(deserializer: Deserializer): EventsConfiguration {
    // A key that never appears leaves its property unset, and a repeated key keeps its last value.
    val builder = EventsConfiguration.Builder()
    val BOTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BotId"))
    val OUTBOUNDEVENTSHTTPSENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OutboundEventsHTTPSEndpoint"))
    val LAMBDAFUNCTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LambdaFunctionArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BOTID_DESCRIPTOR)
        field(OUTBOUNDEVENTSHTTPSENDPOINT_DESCRIPTOR)
        field(LAMBDAFUNCTIONARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                BOTID_DESCRIPTOR.index -> builder.botId = deserializeString()
                // The wire key spells HTTPS in capitals while the builder property does not; only
                // the JsonSerialName has to match the JSON.
                OUTBOUNDEVENTSHTTPSENDPOINT_DESCRIPTOR.index -> builder.outboundEventsHttpsEndpoint = deserializeString()
                LAMBDAFUNCTIONARN_DESCRIPTOR.index -> builder.lambdaFunctionArn = deserializeString()
                // A null index means the object has been fully read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
