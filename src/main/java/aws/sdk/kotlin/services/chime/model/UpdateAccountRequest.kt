/*
 * Names an account plus the new name or default license to give it. The companion invoke builds it
 * from a configuration block, and build does no checking, so unset fields, including accountId,
 * stay null.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * Updates the name or default license of an account.
 */
public class UpdateAccountRequest private constructor(builder: Builder) {
    public val accountId: String? = builder.accountId
    public val name: String? = builder.name
    public val defaultLicense: License? = builder.defaultLicense

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateAccountRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var accountId: String? = null
        public var name: String? = null
        public var defaultLicense: License? = null

        @PublishedApi
        internal fun build(): UpdateAccountRequest = UpdateAccountRequest(this)
    }
}
