/*
 * A suspend event handler tied to HomeSlotsFragment, where kind chooses which event family it
 * accepts. 0 handles balance events, 1 authenticator events, 2 tasks screen events, and any other
 * value a period selection. Each branch casts the event without checking, so an event from the
 * wrong family throws ClassCastException. The branches show dialogs through actionDialogManager,
 * scroll the content list, store values in the fragment's arguments or preferences, forward
 * actions to the tasks view model, or write the selected period into the fragment's view model.
 */
package app.core

import android.os.Bundle
import com.xslots.client.R
import org.galtalin.uikit.components.dialog.DialogFields

class ClearAction(
  val dialogHost: HomeSlotsFragment,
  val kind: Int
) : suspend (Any?) -> Unit {

  override suspend fun invoke(event: Any?) {
    when (kind) {
      0 -> {
        // This when is a statement, so a BalanceEvent of a subtype not listed here is ignored.
        when (val balanceEvent = event as BalanceEvent) {
          is ConfirmBalanceChange -> {
            // The event's text becomes the dialog message. Its own request key goes to newInstance
            // beside the fixed dialog key. Note that positive is the cancel label and negative is
            // confirm.
            val (text, requestKey) = balanceEvent
            dialogHost.actionDialogManager.showDialog(
              ComponentFactory5.newInstance(
                DialogFields(
                  title = dialogHost.getString(R.string.are_you_sure_slots),
                  message = text,
                  positiveText = dialogHost.getString(R.string.cancel_slots),
                  negativeText = dialogHost.getString(R.string.confirm_slots),
                  requestKey = "CHANGE_BALANCE_REQUEST_KEY",
                  alertType = DialogType.INFO
                ),
                requestKey
              ),
              dialogHost.q()
            )
          }

          is SelectBalance -> {
            dialogHost.changeBalanceFeature.dialogHelper().showChangeBalanceDialog(
              activity = dialogHost.q(),
              openNewSectionsOnFirstItems = false,
              selectBalanceRequestKey = "SELECT_BALANCE_REQUEST_KEY"
            )
          }

          is ScrollToStart -> {
            // isInitialized is set only while no refresh is running, but the scroll to position 0
            // happens in both cases.
            if (!dialogHost.isRefreshing) {
              dialogHost.isInitialized = true
            }
            dialogHost.binding.contentList.q0(0)
          }
        }
      }

      1 -> {
        when (val authenticatorEvent = event as AuthenticatorEvent) {
          is AuthenticatorResetSuccess -> {
            val (text, authenticatorSecretHash) = authenticatorEvent
            val hostRef = dialogHost
            // A fragment without arguments gets a new empty Bundle attached, so the secret hash
            // can always be stored under its key.
            var bundle = hostRef.getArguments()
            if (bundle == null) {
              bundle = Bundle()
              hostRef.setArguments(bundle)
            }
            bundle.putString("RESET_AUTHENTICATOR_SECRET_HASH_KEY", authenticatorSecretHash)
            dialogHost.actionDialogManager.createAndShow(
              DialogFields(
                title = dialogHost.getString(R.string.attention_slots),
                message = text.toString(),
                positiveText = dialogHost.getString(R.string.copy_info_slots),
                negativeText = dialogHost.getString(R.string.ok_slots),
                requestKey = "REQUEST_SUCCESS_AUTHENTICATOR_DIALOG_KEY",
                alertType = DialogType.INFO
              ),
              dialogHost.q()
            )
          }

          is ShowTwoFactorAlert -> {
            dialogHost.actionDialogManager.createAndShow(
              DialogFields(
                title = dialogHost.getString(R.string.alert_2fa_title_slots),
                message = dialogHost.getString(R.string.alert_2fa_text_slots),
                positiveText = dialogHost.getString(R.string.move_slots),
                negativeText = dialogHost.getString(R.string.close),
                requestKey = "KEY_2FA_ALERT",
                alertType = DialogType.WARNING
              ),
              dialogHost.q()
            )
            // After the 2FA alert is shown, the current wall-clock time in milliseconds is saved
            // under ALERT_2FA_TIME_SHOWED_KEY. The preferences object is cast unchecked to
            // PreferencesStorage.
            val alertRepository = dialogHost.viewModel.twoFactorAlertRepository
            val currentTimeMillis = System.currentTimeMillis()
            (alertRepository.dataSource.preferences as PreferencesStorage)
              .putLong("ALERT_2FA_TIME_SHOWED_KEY", currentTimeMillis)
          }
        }
      }

      2 -> {
        val viewModel = dialogHost.tasksViewModel
        // The lazy tasks view model is read per event. OpenList reuses a single action object,
        // while OpenNew builds a new action each time.
        when (event as TasksScreenEvent) {
          TasksScreenEvent.OpenList -> (viewModel.value as TasksViewModel).onAction(OpenListAction)
          TasksScreenEvent.OpenNew -> (viewModel.value as TasksViewModel).onAction(OpenNewAction())
        }
      }

      else -> {
        val selection = event as PeriodSelection
        val viewModel = dialogHost.viewModel
        // Start is written before end as two separate assignments.
        viewModel.periodStart.value = selection.start
        dialogHost.viewModel.periodEnd.value = selection.end
      }
    }
  }
}
