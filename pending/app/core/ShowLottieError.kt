package app.core

/**
 * toString keeps the ShowError name shared with ShowMessageError.
 */
internal data class ShowLottieError(val lottieConfig: LottieDialogConfig): PushCode {
    override fun toString(): String = "ShowError(lottieConfig=$lottieConfig)"
}
