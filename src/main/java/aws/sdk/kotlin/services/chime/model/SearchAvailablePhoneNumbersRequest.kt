/*
 * Gathers search filters for orderable phone numbers (area code, city, country, state, toll-free
 * prefix and number type) plus a page size and page token. It is built by invoke from a Builder
 * lambda.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * Searches for phone numbers that can be ordered.
 */
public class SearchAvailablePhoneNumbersRequest private constructor(builder: Builder) {
    public val areaCode: String? = builder.areaCode
    public val city: String? = builder.city
    public val country: String? = builder.country
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    /**
     * Holds the parsed PhoneNumberType; a value outside Local and TollFree arrives as SdkUnknown.
     */
    public val phoneNumberType: PhoneNumberType? = builder.phoneNumberType
    public val state: String? = builder.state
    public val tollFreePrefix: String? = builder.tollFreePrefix

    public companion object {
        /**
         * Any filter not set in block stays null, and no combination is checked here; for example,
         * setting both areaCode and tollFreePrefix is accepted.
         */
        public operator fun invoke(block: Builder.() -> Unit): SearchAvailablePhoneNumbersRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var areaCode: String? = null
        public var city: String? = null
        public var country: String? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var phoneNumberType: PhoneNumberType? = null
        public var state: String? = null
        public var tollFreePrefix: String? = null

        @PublishedApi
        internal fun build(): SearchAvailablePhoneNumbersRequest = SearchAvailablePhoneNumbersRequest(this)
    }
}
