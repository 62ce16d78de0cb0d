package app.core

/**
 * Only listMediaValue is required; the other two links may be null.
 */
public data class Image2(
    public val backgroundMediaValue: String?,
    public val verticalImageLink: String?,
    public val listMediaValue: String
)
