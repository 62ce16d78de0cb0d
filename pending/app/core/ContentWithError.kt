/*
 * Holds a list of items of one UiItem type with a LottieConfig, as a ContentState.
 */
package app.core

data class ContentWithError<T: UiItem>(
    val items: List<T>,
    val lottieConfig: LottieConfig
) : ContentState
