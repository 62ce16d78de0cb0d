/*
 * Applies values from a flow to a CasinoTournamentsFragment, and the constructor's kind chooses
 * how each value is read. Kind 0 turns a ShowDialogCommand into a dialog through the fragment's
 * action dialog manager. Kind 1 switches between the list and the lottie placeholder. Any other
 * kind treats the value as the full TournamentsListState. For kinds 0 and 1, values of an
 * unexpected type are reported to ErrorReporter instead of applied.
 */
package app.core

import android.view.View.GONE
import android.view.View.VISIBLE
import org.galtalin.uikit.components.dialog.DialogFields

class DialogStateCollector(
    private val kind: Int,
    private val fragment: CasinoTournamentsFragment,
){

    suspend fun collect(value: Any?) {
        when (kind) {
            // Dialog commands
            0 -> {
                when (value) {
                    is ShowDialogCommand -> fragment.actionDialogManager.createAndShow(
                            DialogFields(
                                title = value.title,
                                message = value.message,
                                positiveText = value.positiveButtonText,
                                requestKey = "DIALOG_REQUEST_KEY",
                                alertType = value.alertType,
                            ),
                            fragment.requireActivity(),
                        )
                    else -> { ErrorReporter.report() }
                }
            }

            // Switches between the list and the lottie placeholder
            1 -> {
                with(fragment.binding) {
                    when (value) {
                        is EmptyViewState -> {
                            lottieView.visibility = GONE
                            listView.visibility = VISIBLE
                        }
                        is ImageViewState -> {
                            listView.visibility = GONE
                            // The config is set before the view becomes visible, so the
                            // placeholder appears with the new animation already in place.
                            lottieView.setConfig(value.lottieConfig)
                            lottieView.visibility = VISIBLE
                        }
                        else -> {
                            ErrorReporter.report()
                        }
                    }
                }
            }

            // Full list state: items, progress and placeholder
            else -> {
                // Unlike kinds 0 and 1, a value of another type is not reported here; the cast
                // throws ClassCastException instead.
                val state = value as TournamentsListState
                with(fragment.binding) {
                    listView.visibility =
                        if (state.adapterList.isEmpty()) GONE else VISIBLE
                    // The adapter receives the items even when the list is empty, so an empty
                    // state also reaches it.
                    fragment.adapterLazy.value.setItems(
                        state.adapterList,
                    )
                    // The placeholder stays hidden while loading or without a config; a config
                    // present then makes it visible once loading is over.
                    lottieView.visibility =
                        if (state.progress || state.lottieConfig == null) GONE else VISIBLE
                    state.lottieConfig?.let { config ->
                        lottieView.setConfig(config)
                        if (!state.progress) lottieView.visibility = VISIBLE
                    }
                }
            }
        }
    }
}
