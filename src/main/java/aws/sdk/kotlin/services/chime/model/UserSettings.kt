/*
 * Wraps a user's telephony settings and is built with the invoke block; blocks can nest, e.g.
 * UserSettings { telephony = TelephonySettings { sms = true } }.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * The settings of a user.
 */
public class UserSettings private constructor(builder: Builder) {
    public val telephony: TelephonySettings? = builder.telephony

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UserSettings = Builder().apply(block).build()
    }

    public class Builder {
        public var telephony: TelephonySettings? = null

        @PublishedApi
        internal fun build(): UserSettings = UserSettings(this)
    }
}
