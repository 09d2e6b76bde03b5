/*
 * Exposes a coroutine client whose operation methods all funnel into one private call. That call
 * checks the configured endpoint, serializes the request with the operation's HttpSerialize, hands
 * the result to exchange, and decodes the reply with the matching HttpDeserialize. A client is
 * made only through the companion invoke, which runs a configuration block on a fresh Config.
 * Apart from that Config, the client keeps no state between calls.
 */
package aws.sdk.kotlin.services.chime

import aws.sdk.kotlin.services.chime.model.*
import aws.sdk.kotlin.services.chime.transform.*
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.engine.exchange
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize

/**
 * A thin client: each operation is serialized, sent to [Config.endpoint] and its response deserialized.
 */
public class ChimeClient private constructor(private val config: Config) {
    /**
     * Settings are read at each call rather than at construction, so a missing endpoint surfaces
     * on the first operation, not when the client is built.
     */
    public class Config {
        /** The service's address, such as "http://127.0.0.1:8080"; there is no default. */
        public var endpoint: String? = null
    }

    public companion object {
        /**
         * The block configures a new Config before the client captures it, e.g. ChimeClient {
         * endpoint = service.endpoint }.
         */
        public operator fun invoke(block: Config.() -> Unit): ChimeClient = ChimeClient(Config().apply(block))
    }

    private suspend fun <I, O> call(input: I, serializer: HttpSerialize<I>, deserializer: HttpDeserialize<O>): O {
        // Throws IllegalArgumentException with this message while endpoint is null; nothing is
        // serialized or sent in that case.
        val endpoint = requireNotNull(config.endpoint) { "ChimeClient needs an endpoint" }
        // A new context per call is passed to both serializer and deserializer, so the two share
        // it within one exchange but nothing carries over between calls.
        val context = ExecutionContext()
        val response = exchange(endpoint, serializer.serialize(context, input))
        // Whatever the deserializer returns or throws becomes the operation's result.
        return deserializer.deserialize(context, response)
    }

    /**
     * Each operation method below creates a fresh serializer and deserializer for its request type
     * and delegates to call; a new operation needs both transform classes.
     */
    public suspend fun batchSuspendUser(input: BatchSuspendUserRequest): BatchSuspendUserResponse =
        call(input, BatchSuspendUserOperationSerializer(), BatchSuspendUserOperationDeserializer())

    public suspend fun batchUnsuspendUser(input: BatchUnsuspendUserRequest): BatchUnsuspendUserResponse =
        call(input, BatchUnsuspendUserOperationSerializer(), BatchUnsuspendUserOperationDeserializer())

    public suspend fun listChannelMessages(input: ListChannelMessagesRequest): ListChannelMessagesResponse =
        call(input, ListChannelMessagesOperationSerializer(), ListChannelMessagesOperationDeserializer())

    public suspend fun putEventsConfiguration(input: PutEventsConfigurationRequest): PutEventsConfigurationResponse =
        call(input, PutEventsConfigurationOperationSerializer(), PutEventsConfigurationOperationDeserializer())

    public suspend fun searchAvailablePhoneNumbers(input: SearchAvailablePhoneNumbersRequest): SearchAvailablePhoneNumbersResponse =
        call(input, SearchAvailablePhoneNumbersOperationSerializer(), SearchAvailablePhoneNumbersOperationDeserializer())

    public suspend fun sendChannelMessage(input: SendChannelMessageRequest): SendChannelMessageResponse =
        call(input, SendChannelMessageOperationSerializer(), SendChannelMessageOperationDeserializer())

    public suspend fun updateAccount(input: UpdateAccountRequest): UpdateAccountResponse =
        call(input, UpdateAccountOperationSerializer(), UpdateAccountOperationDeserializer())

    public suspend fun updateAccountSettings(input: UpdateAccountSettingsRequest): UpdateAccountSettingsResponse =
        call(input, UpdateAccountSettingsOperationSerializer(), UpdateAccountSettingsOperationDeserializer())

    public suspend fun updateChannel(input: UpdateChannelRequest): UpdateChannelResponse =
        call(input, UpdateChannelOperationSerializer(), UpdateChannelOperationDeserializer())

    public suspend fun updateChannelReadMarker(input: UpdateChannelReadMarkerRequest): UpdateChannelReadMarkerResponse =
        call(input, UpdateChannelReadMarkerOperationSerializer(), UpdateChannelReadMarkerOperationDeserializer())

    public suspend fun updateUserSettings(input: UpdateUserSettingsRequest): UpdateUserSettingsResponse =
        call(input, UpdateUserSettingsOperationSerializer(), UpdateUserSettingsOperationDeserializer())
}
