package app.core

/**
 * Equality comes from the data class over the three constructor fields, while the hash and text
 * also fold in a fixed false progress flag.
 */
data class OnboardingScreenUiState (
    val onboardingInfoList: List<Any>,
    val hideContent: Boolean,
    val nextButtonEnabled: Boolean,
) {
    // The progress flag is always false, but it still takes part in the hash and the text form.
    override fun hashCode(): Int {
        // Hash order is hideContent, nextButtonEnabled, the constant false, then the list, each
        // step multiplied by 31.
        var result = hideContent.hashCode()
        result = result * 31 + nextButtonEnabled.hashCode()
        result = result * 31 + false.hashCode()
        return result * 31 + onboardingInfoList.hashCode()
    }

    override fun toString(): String {
        return "OnboardingScreenUiState(hideContent=$hideContent, nextButtonEnabled=$nextButtonEnabled, showProgress=false, onboardingInfoList=$onboardingInfoList)"
    }
}
