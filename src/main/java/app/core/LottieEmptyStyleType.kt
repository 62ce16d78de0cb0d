package app.core

/**
 * What DsLottieEmpty shows above its texts: nothing at all, an animation, an icon, or texts only.
 * The `styleType` attribute indexes these entries, so the order is fixed.
 */
enum class LottieEmptyStyleType { NONE, LOTTIE, ICON, EMPTY }
