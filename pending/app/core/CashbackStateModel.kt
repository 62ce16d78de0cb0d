/*
 * Bundles loading and error flags, animation config, user info, level list and UI model into one
 * cashback state.
 */
package app.core

data class CashbackStateModel(
    val isLoading: Boolean,
    val isError: Boolean,
    val hasCashbackRequested: Boolean,
    val lottieConfig: LottieConfig,
    val cashbackUserInfo: CashbackUserInfoModel?,
    val levelInfoModelList: List<LevelInfoModel>,
    val cashbackUiModel: CashbackUiModel
)
