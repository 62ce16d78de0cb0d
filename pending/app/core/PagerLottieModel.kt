/*
 * A pager's Lottie model pairing an error type with an optional button config, compared by value.
 */
package app.core

class PagerLottieModel(
    val lottieErrorType: ErrorCode2,
    val lottieConfig: ButtonModel?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PagerLottieModel) return false

        return lottieErrorType == other.lottieErrorType && lottieConfig == other.lottieConfig
    }

    override fun hashCode(): Int {
        // A null lottieConfig adds 0, leaving 31 times the error type's hash.
        return 31 * lottieErrorType.hashCode() + (lottieConfig?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "PagerLottieModel(lottieErrorType=$lottieErrorType, lottieConfig=$lottieConfig)"
    }
}
