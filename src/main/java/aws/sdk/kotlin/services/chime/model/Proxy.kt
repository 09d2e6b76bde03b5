/*
 * Holds a voice connector's proxy settings: default session expiry in minutes, a disabled flag, a
 * fallback number and a country list. Every field is nullable, and the object can only be created
 * via the internal Builder.build.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * The proxy configuration of a voice connector.
 */
public class Proxy private constructor(builder: Builder) {
    /**
     * No range check is made on the minutes value here.
     */
    public val defaultSessionExpiryMinutes: Int? = builder.defaultSessionExpiryMinutes
    public val disabled: Boolean? = builder.disabled
    public val fallBackPhoneNumber: String? = builder.fallBackPhoneNumber
    public val phoneNumberCountries: List<String>? = builder.phoneNumberCountries

    public class Builder {
        public var defaultSessionExpiryMinutes: Int? = null
        public var disabled: Boolean? = null
        public var fallBackPhoneNumber: String? = null
        public var phoneNumberCountries: List<String>? = null

        @PublishedApi
        internal fun build(): Proxy = Proxy(this)
    }
}
