package aws.sdk.kotlin.services.chime.model

import aws.sdk.kotlin.runtime.http.ServiceException

/**
 * The base of every error the service returns.
 */
public open class ChimeException : ServiceException {
    /**
     * Three constructors forward to ServiceException; the error classes here use the no-argument
     * one and override message.
     */
    public constructor() : super()

    public constructor(message: String?) : super(message)

    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
