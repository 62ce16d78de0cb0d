/*
 * Turns fragment results into login view-model actions, with the branch fixed by caseIndex when
 * the handler is built. invoke ignores the request key p1 and reads only the Bundle keys its
 * branch needs. Case 0 calls the view model directly. Cases 1 and 2 launch a coroutine on the view
 * model's scope and IO dispatcher, with errors sent to a picker handler. Any other index clears
 * the dialog-shown flag. invoke always returns Unit.
 */
package app.core

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import kotlin.jvm.functions.Function2

class BundleResultHandler(val screen: AuthLoginFragment, val caseIndex: Int) : Function2<String, Bundle, Any?> {

  override fun invoke(p1: String, p2: Bundle): Any? {
    when (caseIndex) {
      0 -> {
        // Bundle.getInt returns 0 when the key is absent, so a missing result reaches
        // onEntryPointPicked as entry point 0.
        val entryPoint = p2.getInt("KEY_AUTH_ENTRY_POINT_REQUEST")
        screen.viewModel.onEntryPointPicked(entryPoint)
      }
      1 -> {
        val pickerModel = p2.getInt("KEY_PICKER_MODEL_REQUEST")
        val viewModel = screen.viewModel
        val role = viewModel.viewModelScope
        val dispatcher = viewModel.dispatchers.io()
        // The picked int goes into the block and is read on the IO dispatcher, off the main
        // thread; failures go to PickerErrorHandler, not to the caller.
        launchCatching(role, onError = PickerErrorHandler, context = dispatcher, block = PickerSelectionBlocks(viewModel, pickerModel, null, 2))
      }
      2 -> {
        val selectedCountryId = p2.getInt("KEY_PICKER_COUNTRY_ID_REQUEST")
        // getBoolean defaults to false, so a result without this key counts as not allowed for the
        // currency.
        val selectedCountryAllowedForCurrency = p2.getBoolean("KEY_PICKER_COUNTRY_ALLOWED_REQUEST")
        val viewModel = screen.viewModel
        val role = viewModel.viewModelScope
        val dispatcher = viewModel.dispatchers.io()
        launchCatching(
          role,
          onError = CountryPickerErrorHandler,
          context = dispatcher,
          block = CountrySelectedBlock(viewModel, selectedCountryId, selectedCountryAllowedForCurrency, null),
        )
      }
      else -> {
        // fails when the picker dialog factory has not been injected yet
        screen.pickerDialogFactory
        p2.getBoolean("PICKER_DIALOG_TAG")
        // Every index other than 0, 1 and 2 ends here and resets the dialog-shown flag in the
        // state store.
        screen.viewModel.stateStore.setDialogShown(false)
      }
    }
    return Unit
  }
}
