/*
 * Wraps the single EventsConfiguration returned after setting it. The field may be null, and the
 * object is made only by the internal Builder.build.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * The events configuration that was set.
 */
public class PutEventsConfigurationResponse private constructor(builder: Builder) {
    public val eventsConfiguration: EventsConfiguration? = builder.eventsConfiguration

    public class Builder {
        public var eventsConfiguration: EventsConfiguration? = null

        @PublishedApi
        internal fun build(): PutEventsConfigurationResponse = PutEventsConfigurationResponse(this)
    }
}
