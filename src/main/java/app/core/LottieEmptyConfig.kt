package app.core

/**
 * What DsLottieEmpty shows: style and colours, the animation (a string resource naming the lottie
 * asset) or icon, the title, subtitle and button texts (string resources), and the button action.
 */
data class LottieEmptyConfig(
    val style: LottieEmptyStyleType,
    val color: ColorScheme2,
    val lottie: Int,
    val icon: Int,
    val title: Int,
    val subtitle: Int,
    val buttonText: Int,
    val onClick: (() -> Unit)? = null,
)
