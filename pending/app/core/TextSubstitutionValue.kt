package app.core

/**
 * A wrapper for 'original' to 'substitution' mapping.
 */
data class TextSubstitutionValue(
    val original: StyledText,
    var substitution: StyledText,
    var isShowingSubstitution: Boolean = false,
    var layoutCache: TextLayoutCache? = null,
)
