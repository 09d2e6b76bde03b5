/*
 * Names one sign-in delegate group by groupName, which may be null. It is built only by the
 * internal Builder.build.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * A sign-in delegate group.
 */
public class SigninDelegateGroup private constructor(builder: Builder) {
    public val groupName: String? = builder.groupName

    public class Builder {
        public var groupName: String? = null

        @PublishedApi
        internal fun build(): SigninDelegateGroup = SigninDelegateGroup(this)
    }
}
