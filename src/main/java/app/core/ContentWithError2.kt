/*
 * Items paired with a lottie error config, printed as ContentWithError.
 */
package app.core

internal data class ContentWithError2(
    val items: List<Any?>,
    val lottieConfig: LottieConfig
) : ItemsUiState {
    override fun toString(): String = "ContentWithError(items=$items, lottieConfig=$lottieConfig)"
}
