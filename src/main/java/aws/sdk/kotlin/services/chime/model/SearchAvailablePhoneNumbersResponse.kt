/*
 * Returns one page of found numbers as E.164 strings alongside a nextToken. It is built only by
 * the internal Builder.build.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * The phone numbers found.
 */
public class SearchAvailablePhoneNumbersResponse private constructor(builder: Builder) {
    public val e164PhoneNumbers: List<String>? = builder.e164PhoneNumbers
    public val nextToken: String? = builder.nextToken

    public class Builder {
        public var e164PhoneNumbers: List<String>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal fun build(): SearchAvailablePhoneNumbersResponse = SearchAvailablePhoneNumbersResponse(this)
    }
}
