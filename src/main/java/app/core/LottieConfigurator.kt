package app.core

import com.xslots.client.R

/** Builds the Lottie placeholder configs shown for empty and error screen states. */
class LottieConfigurator {

    @JvmOverloads
    fun createConfig(
        type: EmptyStateType,
        message: Int = 0,
        buttonMessage: Int = 0,
        onButtonClick: (() -> Unit)? = null,
        countDownTimeMillis: Long = 0L,
    ): LottieConfig = LottieConfig(
        if (type == EmptyStateType.ERROR) R.raw.info_lottie_warning_opt else R.raw.info_lottie_info_opt,
        message,
        buttonMessage,
        onButtonClick,
        countDownTimeMillis,
    )
}
