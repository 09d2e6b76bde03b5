/*
 * Reads one Account object from a JSON deserializer the caller has already positioned, matching
 * keys by name through field descriptors and writing each recognised value into an
 * Account.Builder. Plain strings become enums through fromValue, and the timestamp goes through
 * Instant.fromEpochSeconds. The two list fields are rebuilt element by element, with signin groups
 * handed to deserializeSigninDelegateGroupDocument on the same deserializer.
 */
package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.services.chime.model.Account
import aws.sdk.kotlin.services.chime.model.AccountStatus
import aws.sdk.kotlin.services.chime.model.AccountType
import aws.sdk.kotlin.services.chime.model.License
import aws.sdk.kotlin.services.chime.model.SigninDelegateGroup
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeAccountDocument(deserializer: Deserializer): Account {
    val builder = Account.Builder()
    // A key is recognised only if its descriptor is listed in OBJ_DESCRIPTOR below, and the when
    // branches dispatch on each descriptor's index, so adding a field needs both a registration
    // and a branch.
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccountId"))
    val ACCOUNTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccountStatus"))
    val ACCOUNTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccountType"))
    val AWSACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AwsAccountId"))
    val CREATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTimestamp"))
    val DEFAULTLICENSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DefaultLicense"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val SIGNINDELEGATEGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SigninDelegateGroups"))
    val SUPPORTEDLICENSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SupportedLicenses"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(ACCOUNTSTATUS_DESCRIPTOR)
        field(ACCOUNTTYPE_DESCRIPTOR)
        field(AWSACCOUNTID_DESCRIPTOR)
        field(CREATEDTIMESTAMP_DESCRIPTOR)
        field(DEFAULTLICENSE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SIGNINDELEGATEGROUPS_DESCRIPTOR)
        field(SUPPORTEDLICENSES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                ACCOUNTSTATUS_DESCRIPTOR.index -> builder.accountStatus = AccountStatus.fromValue(deserializeString())
                ACCOUNTTYPE_DESCRIPTOR.index -> builder.accountType = AccountType.fromValue(deserializeString())
                AWSACCOUNTID_DESCRIPTOR.index -> builder.awsAccountId = deserializeString()
                // CreatedTimestamp is read as a string and given to Instant.fromEpochSeconds, so
                // the JSON value is taken as seconds since the epoch.
                CREATEDTIMESTAMP_DESCRIPTOR.index -> builder.createdTimestamp = Instant.fromEpochSeconds(deserializeString())
                DEFAULTLICENSE_DESCRIPTOR.index -> builder.defaultLicense = License.fromValue(deserializeString())
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Each present element is parsed by deserializeSigninDelegateGroupDocument on the
                // shared deserializer; a JSON null element is consumed with deserializeNull and
                // dropped, so [g1, null, g2] yields a two-element list.
                SIGNINDELEGATEGROUPS_DESCRIPTOR.index -> builder.signinDelegateGroups = deserializer.deserializeList(SIGNINDELEGATEGROUPS_DESCRIPTOR) {
                    val col0 = mutableListOf<SigninDelegateGroup>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeSigninDelegateGroupDocument(deserializer) else{
                            deserializeNull()
                            null
                        }
                        if (el0 != null) col0.add(el0)
                    }
                    col0
                }
                // SupportedLicenses follows the same pattern with License.fromValue per string;
                // nulls are consumed but omitted, so the result can be shorter than the JSON
                // array.
                SUPPORTEDLICENSES_DESCRIPTOR.index -> builder.supportedLicenses = deserializer.deserializeList(SUPPORTEDLICENSES_DESCRIPTOR) {
                    val col0 = mutableListOf<License>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) License.fromValue(deserializeString()) else{
                            deserializeNull()
                            null
                        }
                        if (el0 != null) col0.add(el0)
                    }
                    col0
                }
                // A null index ends the object, while keys with no matching descriptor fall
                // through to skipValue, so unknown fields are read past and ignored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Keys absent from the JSON leave their builder properties unset.
    return builder.build()
}
