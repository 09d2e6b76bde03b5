/*
 * Holds a user's arn and name, built by invoke from a Builder lambda, with value equality over
 * both fields and a toString that never shows the name.
 */
package aws.sdk.kotlin.services.chime.model

/**
 * The details of a user.
 */
public class Identity private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Identity = Builder().apply(block).build()
    }

    /**
     * Prints arn as is but always writes a fixed mask for name, so a null name and a set name
     * print alike.
     */
    override fun toString(): String = buildString {
        append("Identity(")
        append("arn=$arn,")
        append("name=*** Sensitive Data Redacted ***")
        append(")")
    }

    /**
     * Folds arn then name with factor 31, null counting as 0; with both null the result is 31*0+0
     * = 0.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    /**
     * Needs the exact same runtime class, then compares arn and name with ==, matching hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Identity

        if (arn != other.arn) return false
        if (name != other.name) return false

        return true
    }

    public class Builder {
        public var arn: String? = null
        public var name: String? = null

        @PublishedApi
        internal fun build(): Identity = Identity(this)
    }
}
