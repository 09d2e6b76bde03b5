package aws.sdk.kotlin.services.chime.model

/**
 * The request could not be processed because of a conflict in the current state of the resource.
 */
public class ConflictException private constructor(builder: Builder) : ChimeException() {
    /**
     * message comes from the Builder, because the no-argument super constructor is called without
     * one.
     */
    public val code: ErrorCode? = builder.code
    override val message: String? = builder.message

    public class Builder {
        public var code: ErrorCode? = null
        public var message: String? = null

        @PublishedApi
        internal fun build(): ConflictException = ConflictException(this)
    }
}
