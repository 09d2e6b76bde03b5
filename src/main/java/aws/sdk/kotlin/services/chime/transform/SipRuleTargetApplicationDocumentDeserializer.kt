/*
 * Turns one JSON object into a SipRuleTargetApplication. Three field descriptors are grouped in an
 * object descriptor, and deserializeStruct walks the object's keys. Each matched key's value is
 * stored on a builder, which is built once the loop ends.
 */
package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.services.chime.model.SipRuleTargetApplication
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/** Reads a SipRuleTargetApplication object; unknown keys are skipped. */
internal fun deserializeSipRuleTargetApplicationDocument(deserializer: Deserializer): SipRuleTargetApplication {
    val builder = SipRuleTargetApplication.Builder()
    // Only keys that these descriptors name reach the builder; any other key takes the skipValue
    // branch.
    val SIPMEDIAAPPLICATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SipMediaApplicationId"))
    val PRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Priority"))
    val AWSREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AwsRegion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SIPMEDIAAPPLICATIONID_DESCRIPTOR)
        field(PRIORITY_DESCRIPTOR)
        field(AWSREGION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                SIPMEDIAAPPLICATIONID_DESCRIPTOR.index -> builder.sipMediaApplicationId = deserializeString()
                // Priority is read as an Int to match the Integer kind of its descriptor, so a
                // wire value of 1 becomes priority 1.
                PRIORITY_DESCRIPTOR.index -> builder.priority = deserializeInt()
                AWSREGION_DESCRIPTOR.index -> builder.awsRegion = deserializeString()
                // A null index is taken as the end of the object, so the loop exits and build()
                // sees only the fields that appeared; absent keys stay null.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
