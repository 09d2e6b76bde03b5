/*
 * Holds a bot's events configuration, pairing its bot id with an HTTPS endpoint and a Lambda
 * function ARN, each nullable.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * The events configuration of a bot.
 */
public class EventsConfiguration private constructor(builder: Builder) {
    public val botId: String? = builder.botId
    public val outboundEventsHttpsEndpoint: String? = builder.outboundEventsHttpsEndpoint
    public val lambdaFunctionArn: String? = builder.lambdaFunctionArn

    /**
     * With no companion invoke, instances come from this Builder's internal build, and unset
     * fields stay null.
     */
    public class Builder {
        public var botId: String? = null
        public var outboundEventsHttpsEndpoint: String? = null
        public var lambdaFunctionArn: String? = null

        @PublishedApi
        internal fun build(): EventsConfiguration = EventsConfiguration(this)
    }
}
