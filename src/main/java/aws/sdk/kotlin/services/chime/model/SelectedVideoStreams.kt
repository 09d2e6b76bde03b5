/*
 * Selects video streams through two separate optional lists, attendee IDs and external user IDs.
 * invoke builds it from a Builder lambda.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * The video streams selected by attendee ID or external user ID.
 */
public class SelectedVideoStreams private constructor(builder: Builder) {
    /**
     * The two lists are held independently; no merging, duplicate removal or emptiness check is
     * done here.
     */
    public val attendeeIds: List<String>? = builder.attendeeIds
    public val externalUserIds: List<String>? = builder.externalUserIds

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SelectedVideoStreams = Builder().apply(block).build()
    }

    public class Builder {
        public var attendeeIds: List<String>? = null
        public var externalUserIds: List<String>? = null

        @PublishedApi
        internal fun build(): SelectedVideoStreams = SelectedVideoStreams(this)
    }
}
