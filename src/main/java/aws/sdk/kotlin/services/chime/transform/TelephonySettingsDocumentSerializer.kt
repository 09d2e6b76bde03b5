/*
 * Writes a TelephonySettings value as a JSON object, the inverse of the matching deserializer,
 * using the same three wire names.
 */
package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.services.chime.model.TelephonySettings
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTelephonySettingsDocument(serializer: Serializer, input: TelephonySettings) {
    val INBOUNDCALLING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("InboundCalling"))
    val OUTBOUNDCALLING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("OutboundCalling"))
    val SMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("SMS"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INBOUNDCALLING_DESCRIPTOR)
        field(OUTBOUNDCALLING_DESCRIPTOR)
        field(SMS_DESCRIPTOR)
    }
    // A null flag is left out entirely, and the fields come out in call order. So true, false,
    // true gives {"InboundCalling":true,"OutboundCalling":false,"SMS":true}, which is the string
    // the account test compares against.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.inboundCalling?.let { field(INBOUNDCALLING_DESCRIPTOR, it) }
        input.outboundCalling?.let { field(OUTBOUNDCALLING_DESCRIPTOR, it) }
        input.sms?.let { field(SMS_DESCRIPTOR, it) }
    }
}
