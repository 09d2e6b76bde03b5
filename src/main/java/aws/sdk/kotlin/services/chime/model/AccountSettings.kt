/*
 * Holds two nullable account flags, built by the companion invoke, which applies a block to a new
 * Builder and builds it.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * The settings of an account.
 */
public class AccountSettings private constructor(builder: Builder) {
    public val disableRemoteControl: Boolean? = builder.disableRemoteControl
    public val enableDialOut: Boolean? = builder.enableDialOut

    public companion object {
        /**
         * Unset flags stay null, not false: AccountSettings { enableDialOut = true } leaves
         * disableRemoteControl null.
         */
        public operator fun invoke(block: Builder.() -> Unit): AccountSettings = Builder().apply(block).build()
    }

    public class Builder {
        public var disableRemoteControl: Boolean? = null
        public var enableDialOut: Boolean? = null

        @PublishedApi
        internal fun build(): AccountSettings = AccountSettings(this)
    }
}
