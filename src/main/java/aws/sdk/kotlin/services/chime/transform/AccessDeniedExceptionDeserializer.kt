package aws.sdk.kotlin.services.chime.transform

import aws.sdk.kotlin.services.chime.model.AccessDeniedException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class AccessDeniedExceptionDeserializer : HttpDeserialize<AccessDeniedException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): AccessDeniedException {
        val builder = AccessDeniedException.Builder()
        // When readAll yields no body, the exception is built with code and message left unset
        // rather than failing.
        response.body.readAll()?.also { deserializeAccessDeniedExceptionError(builder, it) }
        return builder.build()
    }
}
