/*
 * Runs one of two state updates on a RuleDataViewModel, chosen by actionType. Action 0 builds the
 * banner list and its composable items, posts NO_ERROR, then writes both into the state flow.
 * Action 1 records a selected index and whether that banner has details to show. Any other
 * actionType does nothing.
 */
package app.core

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class InternalFilterJob(
    private val viewModel: RuleDataViewModel,
    private val actionType: Int, // 0: Load+Publish, 1: UpdateIndex
    private val index: Int = 0
) {
    suspend fun invokeSuspend() {
        when (actionType) {
            0 -> {
                // Screen mode 24 takes the use case's rules minus banner 4225; any other mode
                // sorts the navigator's items instead.
                val processed = if (viewModel.screenMode == 24) {
                    val rules = (viewModel.rulesUseCase() as Iterable<BannerModel>)
                    rules.filter { it.bannerId != 4225 }
                } else {
                    val raw = viewModel.navigator.loadItems() as Iterable<BannerModel>
                    raw.sortedWith(SortComparator(23))
                }
                val initialVersion = RuleDataViewModel.INITIAL_VERSION
                val items = processed.map { static ->
                    ComposableItem(ComposeLambda(ItemFactory(3, viewModel, static), true, 237450034))
                }
                viewModel.postCommand(ErrorType.NO_ERROR)
                (viewModel.stateHolder.flow as MutableStateFlow<BannerScreenState>).update {
                    it.copy(banners = processed, items = items)
                }
            }
            1 -> {
                if ((viewModel.currentState() as BannerScreenState).banners.isNotEmpty()) {
                    // getOrNull turns an out-of-range index into null. With three banners and
                    // index 5, selectedIndex becomes 5 and shouldShowDetails becomes false. An
                    // empty list skips the update entirely.
                    val item = (viewModel.currentState() as BannerScreenState).banners.getOrNull(index)
                    val shouldShowDetails = item?.let {
                        it.isActionable() || it.siteLink.isNotEmpty() || it.deeplink.isNotEmpty()
                    } ?: false
                    (viewModel.stateHolder.flow as MutableStateFlow<BannerScreenState>).update {
                        it.copy(selectedIndex = index, shouldShowDetails = shouldShowDetails)
                    }
                }
            }
        }
    }
}
