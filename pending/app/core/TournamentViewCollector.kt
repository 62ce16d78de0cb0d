/*
 * Applies values collected for a TournamentsFragment. Branch 0 renders screen state: an error
 * animation, a loading indicator, or loaded content with its bottom bar and provider list. Any
 * other branch handles the one-off event of showing an action dialog through the fragment's dialog
 * manager. Value types a branch does not expect throw NoWhenBranchMatchedException.
 */
package app.core

import android.view.View
import org.galtalin.uikit.components.bottom_bar.DsBottomBar
import org.galtalin.uikit.components.dialog.DialogFields

internal class TournamentViewCollector<T>(
    private val owner: TournamentsFragment,
    private val branch: Int,
) : suspend (T) -> Unit {
    override suspend fun invoke(value: T) {
        val fragment = owner
        when (branch) {
            0 -> when (value) {
                is TournamentError -> {
                    // On error the lottie view is shown and the content view hidden; the loading
                    // state is not changed here.
                    val lottieView = fragment.binding.lottieView
                    lottieView.u(value.lottieConfig)
                    lottieView.setVisibility(View.VISIBLE)
                    fragment.binding.contentView.setVisibility(View.GONE)
                }

                is TournamentLoading -> fragment.setLoadingVisibility(true)

                is TournamentLoaded -> {
                    val content = value.data
                    val container = content.container
                    val buttonAction = container.buttonAction

                    fragment.binding.bottomBar.setFirstButtonText(buttonAction.title)
                    // The bottom bar is hidden when the button type is None and shown for any
                    // other type. Its text is set either way.
                    fragment.binding.bottomBar.setVisibility(
                        if (buttonAction.type != UserActionButtonType.None) View.VISIBLE else View.GONE
                    )
                    DsBottomBar.r(fragment.binding.bottomBar, BranchAction(22, fragment, container))

                    val items = content.items
                    // Loading is turned off before the new items are passed to the adapter.
                    fragment.setLoadingVisibility(false)
                    fragment.providersAdapter.setItems(items)
                }

                else -> throw NoWhenBranchMatchedException()
            }

            else -> when (value) {
                is ShowActionDialog -> {
                    // The title, message, button text and dialog type come from the event; the
                    // remaining fields are passed as null or false.
                    fragment.actionDialogManager.createAndShow(DialogFields(value.title, value.message, value.buttonText, null, null, null, null, null, value.dialogType, false,), fragment.childFragmentManager)
                }

                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
