package app.core

import kotlinx.coroutines.CoroutineScope

/**
 * Корутины [TitleViewModel], собранные в один класс; [kind] выбирает тело.
 * 1 — загружает лимиты ставок, остальные — перезагружают содержимое экрана.
 */
class BetLimitsLoader(
    private val viewModel: TitleViewModel,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * Kind 0 and every value other than 1 both reload the content, so only kind 1 behaves
     * differently.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> TitleViewModel.loadContent(viewModel)
            1 -> {
                val limit = viewModel.betLimitRepository.loadBetLimit()
                // оба лимита подставляются одним и тем же значением
                viewModel.betLimits = mapOf("\$MAX_BET" to limit, "\$MIN_BET" to limit)
                val title = viewModel.interactor.title()
                // The title is fetched after the limits are stored, so the posted command already
                // sees the new betLimits.
                viewModel.router.post(RouterCommand(23, viewModel, title))
                viewModel.onAction(TitleAction.ToBackground)
            }
            else -> TitleViewModel.loadContent(viewModel)
        }
    }
}
