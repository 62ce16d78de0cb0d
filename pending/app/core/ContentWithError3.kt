/*
 * Data holder pairing a mutable item list with a Lottie configuration, plus custom string output.
 */
package app.core

internal data class ContentWithError3(
    val items: MutableItemList,
    override val lottieConfig: LottieConfig,
) : LottieContent {
    override fun toString(): String = "ContentWithError(items=$items, lottieConfig=$lottieConfig)"
}
