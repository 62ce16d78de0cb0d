/*
 * Runs one loading or paging step for a PageStateController, chosen by switchIndex. The steps
 * share state on the controller: the isLoadingTop, isLoadingBottom and isBottomLoading flags,
 * pendingRequest, middleJob and the indicators edge list. Several steps end with short delays
 * before returning.
 */
package app.core

internal class SessionPollingCoroutine(
    val switchIndex: Int,
    val viewModel: PageStateController,
) {
    suspend fun run() {
        when (switchIndex) {
            0 -> {
                viewModel.topPageSource.pager.load(null)
                // After the top pager loads from a null key, the offset goes back to 0.
                viewModel.pageOffset.value = 0
            }

            1 -> {
                val store = viewModel.itemsHolder.store
                StateStream(store.updates.source, store, 2)
                    .collect(
                        PagingCollector(
                            viewModel,
                            0,
                        ),
                    )
            }

            2 -> {
                // A page shorter than the requested 60 sets isLoadingTop; for example, 45 items
                // sets it and 60 leaves it unchanged.
                val list = viewModel.pageSource.loadPage(60, false)
                if (list.size < 60) {
                    viewModel.isLoadingTop = true
                }
                DelayUtils.delay(40L)
            }
            3 -> {
                val list = viewModel.bottomPageSource.loadWindow(60)
                if (list.size < 60) {
                    viewModel.isLoadingBottom = true
                }
                viewModel.isBottomLoading = true
                val middleJob = viewModel.middleJob
                // Starts the item-collecting job only when none exists or the previous one is no
                // longer active, so repeated runs keep a single job in viewModel.scope.
                if (middleJob == null || !middleJob.isActive) {
                    val store = viewModel.stateHolder.store
                    viewModel.middleJob = StreamUtils.launchIn(
                        CatchingStream(
                            FlowTransform(
                                StreamUtils.wrap(
                                    MappedStream(
                                        StreamOperator(
                                            StateStream(
                                                store.state.items,
                                                store,
                                                0,
                                            ),
                                            6,
                                        ),
                                        20,
                                    ),
                                ),
                                ItemUpdateTask(viewModel, null, 17),
                                3,
                            ),
                            StreamErrorLambda(3, null, 1),
                            1,
                        ),
                        viewModel.scope,
                    )
                }
                viewModel.pendingRequest = null
                // An empty bottom window falls back to loading top items.
                if (list.isEmpty()) {
                    viewModel.loadTopItems()
                }
            }

            4 -> {
                CoroutineContextProvider.runInScope(StorageTask(viewModel.storage, null, 4))
                viewModel.isLoadingTop = false
                viewModel.isLoadingBottom = false
                viewModel.isBottomLoading = true
                viewModel.pendingRequest = null
                DelayUtils.delay(40L)
                // Compare-and-set retry: builds a copy without TOP and retries if another writer
                // replaced indicators between the read and the set. remove drops only the first
                // TOP.
                while (true) {
                    val current = viewModel.indicators.value
                    val updated = (current as List<*>).toMutableList()
                    updated.remove(PageEdge.TOP)
                    if (viewModel.indicators.compareAndSet(current, updated)) {
                        DelayUtils.delay(40L)
                        break
                    }
                }
                // The paging callback runs only if one is set.
                viewModel.pagingState?.invoke()
                DelayUtils.delay(150L)
            }

            5 -> {
                DelayUtils.delay(3000L)
                // Appends BOTTOM after 3000 ms, retrying the same way until the swap succeeds.
                while (true) {
                    val current = viewModel.indicators.value
                    val list = (current as List<*>) + listOf(PageEdge.BOTTOM)
                    if (viewModel.indicators.compareAndSet(current, list)) {
                        break
                    }
                }
            }

            6 -> {
                CoroutineContextProvider.runInScope(CameraSuspendLambda(viewModel, null, 27))
                DelayUtils.delay(40L)
            }

            else -> {
                // Every switchIndex above 6 or below 0 refreshes the source.
                viewModel.refreshSource.refresh()
            }
        }
    }
}
