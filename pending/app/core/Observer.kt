/*
 * Applies values collected for a RulesFragment. Branch 0 treats values as one-off actions such as
 * dialing, mailing, deep links and browser links. Any other branch treats values as screen state:
 * error, loaded rules, loading or idle. Unexpected value types throw NoWhenBranchMatchedException.
 * The instance keeps the last bottom decoration between calls, so reusing one instance for the
 * state stream lets each new ShowRules replace the previous decoration.
 */
package app.core

import android.content.Intent
import android.net.Uri
import android.view.View
import com.xslots.client.R

internal class Observer<T>(
    private val owner: RulesFragment,
    private val branch: Int
) : suspend (T) -> Unit {
    /**
     * Holds the decoration added by the previous ShowRules, so it can be removed before a new one
     * is added.
     */
    private var bottomSpacing: SpacingDecoration? = null

    override suspend fun invoke(value: T) {
        val fragment = owner
        when (branch) {
            0 -> when (value) {
                is SendDialAction -> {
                    fragment.startActivity(Intent(Intent.ACTION_DIAL, value.uri))
                }

                is SendMailAction -> {
                    // startActivity throws when no installed app handles the intent; the exception
                    // is turned into an info snackbar.
                    try {
                        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(value.uri)))
                    } catch (e: Exception) {
                        // Only shows the snackbar while the fragment is still added, because
                        // getString needs an attached context.
                        if (fragment.isAdded)
                            fragment.snackbarManager.showSnackbar(SnackbarModel(
                                    SnackbarType.INFO, fragment.getString(R.string.intent_app_not_installed)
                            ), fragment)
                    }
                }

                is OpenDeeplink -> {
                    // If the fragment has no context, the deep link is silently skipped.
                    fragment.context?.let { openDeeplink(it, value.link) }
                }
                is OpenBrowser -> {
                    val result = openInBrowser(fragment.requireActivity(), fragment.snackbarManager, value.url)

                    // Only a failed result leads to the error snackbar; a success shows nothing.
                    if (errorOrNull(result) != null) {
                        val message = fragment.getString(R.string.open_browser_error_message)
                        val model = SnackbarModel(SnackbarType.INFO, message)
                        fragment.snackbarManager.showSnackbar(model, fragment)
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }

            else -> when (value) {
                is RulesError -> {
                    fragment.setToolbarVisible(false)
                    val config = value.config
                    val emptyView = fragment.binding.emptyView
                    emptyView.d(config, 10000L)
                    emptyView.setVisibility(View.VISIBLE)
                }

                is ShowRules -> {
                    fragment.setToolbarVisible(false)
                    fragment.binding.emptyView.setVisibility(View.GONE)

                    val items = value.items

                    fragment.adapter.setItems(items)

                    // Every item is cast to ClickPayload, so any other item type throws
                    // ClassCastException.
                    val hasButton = items.any { (it as ClickPayload).type == RulesItemType.BUTTON }
                    if (hasButton) {
                        // The previous bottom decoration is replaced on each ShowRules that has a
                        // button, so repeated emissions keep a single bottom padding.
                        val decoration = SpacingDecoration(
                                spacing = 0,
                                bottom = fragment.resources.getDimensionPixelSize(R.dimen.space_52),
                                orientation = 1
                            )
                        bottomSpacing?.let { fragment.binding.recyclerView.removeItemDecoration(it) }
                        bottomSpacing = decoration
                        fragment.binding.recyclerView.addItemDecoration(decoration)
                    }
                }

                is RulesLoading -> {
                    fragment.binding.emptyView.setVisibility(View.GONE)
                    fragment.setToolbarVisible(true)
                }

                is RulesIdle -> Unit

                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
