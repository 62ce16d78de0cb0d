/*
 * Acts as a suspending collector for the navigation games fragment, using a fixed owner code to
 * pick how each item is cast and which part of the screen it updates. Code 0 toggles the
 * navigation bar, 1 shows account info, 2 opens balance dialogs, and any other code recomputes the
 * source-activity flag and then refreshes navigation.
 */
package app.core

import com.evvelio.ui_core.view.navigation.MainNavigationBar
import com.xslots.client.R
import org.melvorix.slots.presentation.games.NavigationGamesFragment
import org.galtalin.uikit.components.dialog.DialogFields

/* Handles the values collected by the navigation games screen; [handlerOwner] selects which stream they come from. */
internal class SuspendHandler(
    private val ahandler: NavigationGamesFragment,
    private val handlerOwner: Int,
) : suspend (Any?) -> Unit {
    /**
     * Each branch casts item without a check, so a value of the wrong type for the owner code
     * throws ClassCastException.
     */
    override suspend fun invoke(item: Any?) {
        when (handlerOwner) {
            1 -> {
                val state = item as AccountInfoState
                // States other than AccountInfoLoaded leave the navigation bar untouched.
                if (state is AccountInfoLoaded) {
                    val navbar: MainNavigationBar = ahandler.binding.navigationBar
                    navbar.setAccountInfo(state.account, state.balance)
                }
            }

            2 -> {
                when (val event = item as BalanceDialogEvent) {
                    is ChangeBalanceRequest -> {
                        val factory = ahandler.actionDialogManager
                        // The dialog is built from the event's message and balance, cannot be
                        // cancelled, and carries CHANGE_BALANCE_REQUEST_KEY as its request key.
                        val dialogObject = BalanceConfirmDialog.newInstance(
                            DialogFields(
                                title = ahandler.getString(R.string.are_you_sure_slots),
                                message = event.message,
                                positiveButtonText = ahandler.getString(R.string.cancel_slots),
                                negativeButtonText = ahandler.getString(R.string.confirm_slots),
                                neutralButtonText = null,
                                requestKey = "CHANGE_BALANCE_REQUEST_KEY",
                                icon = null,
                                textLinks = null,
                                placeholderType = v80.INFO,
                                isCancelable = false,
                            ),
                            event.balance,
                        )
                        factory.show(dialogObject, ahandler.q())
                    }

                    is SelectBalanceRequest -> {
                        // The feature delegate is cast to ChangeBalanceFeature to get its dialog
                        // provider, which is then shown under SELECT_BALANCE_REQUEST_KEY.
                        val desktopSupportBanner =
                            (ahandler.changeBalanceFeature.delegate as ChangeBalanceFeature).dialogProvider()
                        ChangeBalanceDialogProvider.show(
                            desktopSupportBanner,
                            ahandler.q(),
                            false,
                            "SELECT_BALANCE_REQUEST_KEY",
                            215,
                        )
                    }
                }
            }

            0 -> {
                // The flag is inverted, so disabled = true calls setBarEnabled(false), while
                // BarEnableIdle changes nothing.
                when (val state = item as BarEnableState) {
                    is BarEnableChanged -> ahandler.binding.navigationBar.setBarEnabled(!state.disabled)
                    BarEnableIdle -> Unit
                }
            }

            else -> {
                val providerSource = item as SourceStates
                // True when either source is loading or failed; for example, first loaded and
                // second failed gives true, and only when neither is loading or failed does it
                // give false.
                ahandler.hasActiveSource =
                    providerSource.first is SourceLoading || providerSource.second is SourceLoading ||
                        providerSource.second is SourceFailed || providerSource.first is SourceFailed
                // Called after the assignment, so anything inside it that reads hasActiveSource
                // sees the new value.
                NavigationGamesFragment.updateNavigationState(ahandler)
            }
        }
    }
}
