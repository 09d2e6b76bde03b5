/*
 * Reads a JSON object into a SipRule, dispatching on each member's descriptor index to fill a
 * builder and returning the built rule once the object is exhausted. Scalars are read directly,
 * timestamps are parsed from strings as epoch seconds, the trigger type goes through
 * SipRuleTriggerType.fromValue, and TargetApplications is read as a list whose elements go to
 * deserializeSipRuleTargetApplicationDocument.
 */
package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.services.chime.model.SipRule
import aws.sdk.kotlin.services.chime.model.SipRuleTargetApplication
import aws.sdk.kotlin.services.chime.model.SipRuleTriggerType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

fun deserializeSipRuleDocument(deserializer: Deserializer): SipRule {
    val builder = SipRule.Builder()
    val CREATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTimestamp"))
    val DISABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Disabled"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val SIPRULEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SipRuleId"))
    val TARGETAPPLICATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TargetApplications"))
    val TRIGGERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TriggerType"))
    val TRIGGERVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TriggerValue"))
    val UPDATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("UpdatedTimestamp"))
    // Registering all eight fields here gives them the indexes that findNextFieldIndex returns and
    // the when branches compare against; a field left out could not be matched.
    val objDescriptor = SdkObjectDescriptor.build {
        field(CREATEDTIMESTAMP_DESCRIPTOR)
        field(DISABLED_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SIPRULEID_DESCRIPTOR)
        field(TARGETAPPLICATIONS_DESCRIPTOR)
        field(TRIGGERTYPE_DESCRIPTOR)
        field(TRIGGERVALUE_DESCRIPTOR)
        field(UPDATEDTIMESTAMP_DESCRIPTOR)
    }
    deserializer.deserializeStruct(objDescriptor) {
        while(true) {
            when (findNextFieldIndex()) {
                // The timestamp arrives as a string and is read as epoch seconds, so "90" becomes
                // 90 seconds after the Unix epoch.
                CREATEDTIMESTAMP_DESCRIPTOR.index -> builder.createdTimestamp = Instant.fromEpochSeconds(deserializeString())
                DISABLED_DESCRIPTOR.index -> builder.disabled = deserializeBoolean()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                SIPRULEID_DESCRIPTOR.index -> builder.sipRuleId = deserializeString()
                TARGETAPPLICATIONS_DESCRIPTOR.index -> builder.targetApplications = deserializer.deserializeList(TARGETAPPLICATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<SipRuleTargetApplication>()
                    while (hasNextElement()) {
                        // Null entries are consumed with deserializeNull and dropped, so a list of
                        // [app, null, app] yields two elements.
                        val el0 = if (nextHasValue()) { deserializeSipRuleTargetApplicationDocument(deserializer) } else { deserializeNull(); null }
                        if (el0 != null) { col0.add(el0) }
                    }
                    col0
                }
                TRIGGERTYPE_DESCRIPTOR.index -> builder.triggerType = SipRuleTriggerType.fromValue(deserializeString())
                TRIGGERVALUE_DESCRIPTOR.index -> builder.triggerValue = deserializeString()
                UPDATEDTIMESTAMP_DESCRIPTOR.index -> builder.updatedTimestamp = Instant.fromEpochSeconds(deserializeString())
                // Null marks the end of the object and ends the loop; any member without a branch
                // is skipped.
                null -> break
                else -> skipValue()
            }
        }
    }
    // Members absent from the input stay unset on the builder.
    return builder.build()
}
