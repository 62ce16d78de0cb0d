/*
 * Maps the data status and the display mode to a SlotsState. Loaded data is merged with a stored
 * label, flattened, given jackpots and banners, and then assembled into content. The mode then
 * selects the content, empty or error state. Any exception during that work is passed to the view
 * model's onError and produces a failure state. Failed data gives an error or empty state
 * depending on the mode, and loading otherwise; any other data case is loading.
 */
package app.core

import com.xslots.client.R

/**
 * Builds the slots screen state from the loaded data and the requested display mode.
 */
class ScreenDataLoader(
  private val viewModel: SlotsViewModel,
) {
  suspend fun combine(
    data: SlotsData,
    mode: SlotsMode,
  ): SlotsState = when (data) {
    is SlotsDataLoaded -> runCatching {
      val remote = data.payload
      val label = viewModel.dataLoader.repository.load(remote.meta.id).label

      val merged = buildCategories(remote.filters, remote.section, label, viewModel.settings)
      val flatItems = flattenItems(remote, viewModel.settings)
      val itemsWithJackpot = attachJackpots(flatItems, remote.section, remote.games, remote.meta.extras)
      // This pairs the jackpot-augmented list with the flat item count taken before augmentation;
      // for example, 5 flat items give (itemsWithJackpot, 5).
      val itemsIndicator = itemsWithJackpot to flatItems.size
      // As a side effect, each item is cached in itemsById under its id, and a later duplicate id
      // overwrites the earlier entry.
      remote.items.map { item ->
        viewModel.itemsById[item.id] = item
      }

      val banners = collectBanners(remote)
      val content = constructSlotsUIState(
        remote,
        viewModel.settings,
        buildHeader(remote, viewModel.settings),
        itemsIndicator,
        banners,
        merged,
      )

      when (mode) {
        is ContentMode -> SlotsContentState(content)
        is EmptyMode -> SlotsEmptyState(
          viewModel.lottieConfigurator.createConfig(
            EmptyStateType.ERROR,
            R.string.data_retrieval_error,
          ),
        )

        is ErrorMode -> SlotsErrorState(
          viewModel.lottieConfigurator.createConfig(
            EmptyStateType.ERROR,
            R.string.data_retrieval_error,
          ),
        )
      }
    }.getOrElse { e ->
      viewModel.onError(e)
      SlotsFailureState(
        viewModel.lottieConfigurator.createConfig(
          EmptyStateType.ERROR,
          R.string.data_retrieval_error,
        ),
      )
    }

    is SlotsDataFailed -> when (mode) {
      is ErrorMode -> SlotsErrorState(
        viewModel.lottieConfigurator.createConfig(
          EmptyStateType.ERROR,
          R.string.data_retrieval_error,
        ),
      )
      is EmptyMode -> SlotsEmptyState(
        viewModel.lottieConfigurator.createConfig(
          EmptyStateType.ERROR,
          R.string.data_retrieval_error,
        ),
      )
      else -> SlotsLoadingState
    }

    else -> SlotsLoadingState
  }
}
