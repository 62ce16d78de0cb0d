/*
 * Applies one UI update to the amount dialog fragment for each instance, where kind decides how
 * the payload is cast and which views change. Kind 0 mirrors amount text into the input field, 1
 * handles one-shot events (confirm dialog, captcha, alerts), 2 fills the balance hint, 3 refreshes
 * the converted amount, 4 updates the transfer button, and any other kind applies validation
 * results. The handler keeps no state of its own beyond its constructor values. Everything it
 * reads or writes lives on the fragment: its binding, its selected balance and product fields, and
 * setAmountValid.
 */
package app.core

import app.core.v80
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import org.galtalin.uikit.components.dialog.DialogFields
import com.xslots.client.R

/**
 * 按 kind 处理金额页面的状态与事件。
 */
internal class AmountEventHandler(
    private val kind: Int,
    private val payload: Any,
    private val fragment: WalletMoneyDialog,
) {
    /**
     * The payload is cast to the type its kind expects, so a payload of the wrong type throws
     * ClassCastException. Since every branch touches views, this must run on the main thread.
     */
    suspend fun handle() {
        when (kind) {
            0 -> {
                val amount = payload as String
                // Text is only set when it differs, because setText moves the cursor and fires
                // text watchers again even for identical text.
                if (fragment.binding.dsAmountTextField.text?.toString() != amount) {
                    fragment.binding.dsAmountTextField.setText(amount)
                    // Puts the cursor after the last character, so for "150" the selection is 3.
                    fragment.binding.dsAmountTextField.setSelection(amount.length)
                }
            }
            1 -> {
                when (val event = payload as AmountEvent) {
                    is OpenMoneyDialogEvent -> {
                        val requestGuid = event.requestGuid
                        val amount = event.amount
                        // Focus and the soft keyboard are dropped before the confirmation dialog
                        // takes over the screen.
                        fragment.binding.dsAmountTextField.clearFocus()
                        (fragment.requireContext().getSystemService("input_method") as? InputMethodManager)
                            ?.hideSoftInputFromWindow(fragment.binding.dsAmountTextField.windowToken, 0)
                        // Product, balance and direction are copied from the fragment at this
                        // moment into the dialog arguments, so later changes on the fragment do
                        // not reach an open dialog.
                        val fm = fragment.t()
                        val productId = fragment.productType
                        val balanceId = fragment.selectedBalanceId
                        val payInOut = fragment.isTransferIn
                        // The tag lookup stops a second confirmation dialog from stacking up when
                        // the same event arrives while one is already shown.
                        if (fm.findFragmentByTag(TransferFriendConfirmDialog::class.java.simpleName) == null) {
                            val dialog = TransferFriendConfirmDialog()
                            dialog.arguments =
                                bundleOf(
                                    "REQUEST_CODE" to "REQUEST_CODE",
                                    "REQUEST_GUID_KEY" to requestGuid,
                                    "PRODUCT_ID" to productId,
                                    "BALANCE_ID" to balanceId,
                                    "PAY_IN_OUT_KEY" to payInOut,
                                    "AMOUNT_KEY" to amount,
                                )
                            dialog.show(fm, TransferFriendConfirmDialog::class.java.simpleName)
                        }
                        // The fragment view is hidden even when no new dialog was created because
                        // one with that tag already existed.
                        fragment.view?.visibility = View.GONE
                    }
                    is CaptchaUserActionRequired -> {
                        // The captcha result comes back under the given request key, with the
                        // confirmation string as its title.
                        fragment.captchaDialogDelegate.showCaptcha(
                            fragment,
                            "REQUEST_CAPTCHA_CODE_DIALOG_KEY",
                            event.captcha,
                            fragment.getString(R.string.confirmation),
                        )
                    }
                    is PayInAlertEvent -> {
                        val manager = fragment.actionDialogManager
                        // Only the title and the message differ between the pay-in and pay-out
                        // alerts. Both use the INFO constant and the shared "ACTION_DIALOG_KEY".
                        val fields = DialogFields(
                            fragment.getString(R.string.casino_pay_in_alert),
                            event.message,
                            fragment.getString(R.string.ok_new),
                            null,
                            null,
                            "ACTION_DIALOG_KEY",
                            null,
                            null,
                            v80.INFO,
                            false,
                        )
                        manager.c(fields, fragment.q())
                    }
                    is PayOutAlertEvent -> {
                        val manager = fragment.actionDialogManager
                        val fields = DialogFields(
                            fragment.getString(R.string.casino_pay_out_alert),
                            event.message,
                            fragment.getString(R.string.ok_new),
                            null,
                            null,
                            "ACTION_DIALOG_KEY",
                            null,
                            null,
                            v80.INFO,
                            false,
                        )
                        manager.c(fields, fragment.q())
                    }
                    is ErrorEvent -> {
                        val manager = fragment.actionDialogManager
                        val fields = DialogFields(
                            fragment.getString(R.string.error),
                            event.message,
                            fragment.getString(R.string.ok_new),
                            null,
                            null,
                            "ACTION_DIALOG_KEY",
                            null,
                            null,
                            v80.WARNING,
                            false,
                        )
                        manager.c(fields, fragment.q())
                        // Unlike the two alerts, an error also hides the fragment view and uses
                        // the WARNING constant.
                        fragment.view?.visibility = View.GONE
                    }
                }
            }
            2 -> {
                val event = payload as AmountHintEvent
                // Any AmountHintEvent other than Loaded leaves the views untouched.
                if (event is Loaded) {
                    fragment.binding.tvBalance.tvValue.text =
                        MoneyFormatter.format(event.balance, event.balanceCurrency, AmountFormatType.AMOUNT)
                    // The converted value starts at 0.0 in the converted currency until a later
                    // kind 3 update replaces it.
                    fragment.binding.tvConvert.tvValue.text =
                        MoneyFormatter.format(0.0, event.convertedCurrency, AmountFormatType.AMOUNT)
                    // The minimum amount in the helper text is formatted in the balance currency,
                    // not the converted one.
                    fragment.binding.dsAmountTextField.setHelperText(
                        fragment.getString(
                            R.string.min_input_amount,
                            MoneyFormatter.format(event.minTransferAmount, event.balanceCurrency, AmountFormatType.AMOUNT),
                        ),
                    )
                    fragment.binding.dsAmountTextField.requestFocus()
                    val context = fragment.requireContext()
                    val editText = fragment.binding.dsAmountTextField
                    // A kind 4 ContextViewRunnable gets the context and the amount field. It runs
                    // on the main looper 500 ms after focus is requested.
                    Handler(Looper.getMainLooper()).postDelayed(ContextViewRunnable(4, context, editText), 500L)
                }
            }
            3 -> {
                when (val event = payload as AmountValueEvent) {
                    is AmountState -> {
                        fragment.binding.tvConvert.tvValue.text =
                            MoneyFormatter.format(
                                if (fragment.binding.dsAmountTextField.text?.toString().orEmpty().isEmpty()) {
                                    0.0
                                } else {
                                    event.convertedAmount
                                },
                                event.currency,
                                AmountFormatType.AMOUNT,
                            )
                    }
                    is NoAmountValue -> Unit
                }
            }
            4 -> {
                val event = payload as ActionButtonState
                // Both the enabled flag and the label come straight from the state, with the label
                // looked up through its string resource id.
                fragment.binding.btnTransferCasino.setEnabled(event.enabled)
                fragment.binding.btnTransferCasino.setText(fragment.getString(event.textResId))
            }
            else -> {
                when (val event = payload as AmountValidationState) {
                    is AmountInvalidEvent -> {
                        // The when is exhaustive over the two reasons. Only the minimum-amount
                        // message takes an argument, which is reason.minAmount.
                        val message = when (val reason = event.reason) {
                            is AmountValidationNotEnough -> fragment.getString(R.string.not_enough_money)
                            is ErrorMessage -> fragment.getString(R.string.min_input_amount, reason.minAmount)
                        }
                        fragment.binding.dsAmountTextField.d(true)
                        fragment.binding.dsAmountTextField.setErrorText(message)
                        // The error text is shown without an error icon.
                        fragment.binding.dsAmountTextField.setErrorIconDrawable(null)
                        // The amount counts as valid only after AmountValidEvent. Both invalid and
                        // empty input set it to false.
                        fragment.setAmountValid(false)
                    }
                    is AmountValidEvent -> {
                        fragment.binding.dsAmountTextField.d(false)
                        fragment.binding.dsAmountTextField.setErrorText(null)
                        fragment.setAmountValid(true)
                    }
                    is AmountEmptyEvent -> {
                        fragment.binding.dsAmountTextField.d(false)
                        fragment.binding.dsAmountTextField.setErrorText(null)
                        fragment.setAmountValid(false)
                    }
                }
            }
        }
    }
}
