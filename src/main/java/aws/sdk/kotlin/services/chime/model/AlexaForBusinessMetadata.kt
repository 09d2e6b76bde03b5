/*
 * Holds a user's Alexa for Business flag and room ARN, both nullable, built by applying a block to
 * a new Builder.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * The Alexa for Business metadata of a user.
 */
public class AlexaForBusinessMetadata private constructor(builder: Builder) {
    public val isAlexaForBusinessEnabled: Boolean? = builder.isAlexaForBusinessEnabled
    public val alexaForBusinessRoomArn: String? = builder.alexaForBusinessRoomArn

    public companion object {
        /**
         * Fields the block leaves unset stay null; setting only isAlexaForBusinessEnabled, for
         * example, leaves alexaForBusinessRoomArn null.
         */
        public operator fun invoke(block: Builder.() -> Unit): AlexaForBusinessMetadata = Builder().apply(block).build()
    }

    public class Builder {
        public var isAlexaForBusinessEnabled: Boolean? = null
        public var alexaForBusinessRoomArn: String? = null

        @PublishedApi
        internal fun build(): AlexaForBusinessMetadata = AlexaForBusinessMetadata(this)
    }
}
