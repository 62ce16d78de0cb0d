/*
 * Applies one screen update to MessagesFragment, and mode decides how the event is read. In mode 0
 * the event is a MessagesState, which drives the refresh spinner, the empty-state animation, the
 * adapter contents and the message count. Any other mode treats the event as a one-off
 * MessagesEvent that opens a URL or shows an error snackbar. Each cast is unchecked, so an event
 * of the wrong type for its mode throws ClassCastException.
 */
package app.core

import androidx.core.view.isVisible
import com.xslots.client.R

class ScreenEventHandler2(
    private val screen: MessagesFragment,
    private val event: Any?,
    private val mode: Int,
) {
    fun invokeSuspend(): Any? {
        when (mode) {
            0 -> {
                when (val state = event as MessagesState) {
                    Loading -> {
                        screen.binding.refreshLayout.isRefreshing = true
                    }

                    is Loaded -> {
                        // The spinner is stopped before the list is rebuilt, so it never stays on
                        // once data has arrived.
                        screen.binding.refreshLayout.isRefreshing = false
                        val items = state.items
                        val isEmpty = items.isEmpty()
                        val visibility = isEmpty
                        // The empty-state view is always bound, but it is visible only when the
                        // list has no items.
                        screen.binding.lottieMessageView.bind(state.emptyState)
                        screen.binding.lottieMessageView.isVisible = visibility
                        val adapter = screen.adapter.value
                        // Clearing and refilling the adapter replaces the whole list, so
                        // notifyDataSetChanged must follow to redraw every row.
                        adapter.items.clear()
                        adapter.items.addAll(items)
                        adapter.notifyDataSetChanged()

                        // With no items the count is hidden; otherwise every view in its content
                        // is made visible.
                        if (isEmpty) {
                            screen.binding.countMessage.hide()
                        } else {
                            for (view in screen.binding.countMessage.container.content.views) {
                                view.isVisible = true
                            }
                        }

                        if (screen.binding.refreshLayout.isRefreshing) {
                            screen.binding.refreshLayout.isRefreshing = false
                        }
                    }

                    is Error -> {
                        // The error is shown only when p() returns an ErrorDisplay, and it is
                        // dropped silently otherwise.
                        screen.binding.refreshLayout.isRefreshing = false
                        (screen.p() as? ErrorDisplay)?.showError(state.details)
                    }
                }
            }

            else -> when (val action = event as MessagesEvent) {
                is MessagesEvent.OpenUrl -> {
                    CustomTabsHelper.openCustomTab(screen.b0(), action.url)
                }

                is MessagesEvent.ShowError -> {
                    // The snackbar always uses a fixed string resource, and no details from the
                    // event are shown.
                    screen.snackbarManager.showSnackbar(
                        model = SnackbarModel(
                            type = SnackbarType.ERROR,
                            title = screen.getString(R.string.get_balance_list_error_slots)
                        ),
                        screen
                    )
                }
            }
        }
        // Every branch ends here and returns Unit.
        return Unit
    }
}
