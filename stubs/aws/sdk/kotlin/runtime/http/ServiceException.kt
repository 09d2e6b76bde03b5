// Replacement for the runtime's service exception base and its error metadata: the response an
// error came in and, when parsed, the error's code and message.
package aws.sdk.kotlin.runtime.http

import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDetails
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public open class ServiceException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause) {
    public var response: HttpResponse? = null
        internal set
    public var errorCode: String? = null
        internal set
    public var errorMessage: String? = null
        internal set
}

public fun ServiceException.setAseErrorMetadata(response: HttpResponse, errorDetails: RestJsonErrorDetails?) {
    this.response = response
    if (errorDetails != null) {
        errorCode = errorDetails.code
        errorMessage = errorDetails.message
    }
}

/** The same status and headers, with the body made from [payload]. */
public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse =
    HttpResponse(status, headers, if (payload == null) HttpBody.Empty else ByteArrayContent(payload))
