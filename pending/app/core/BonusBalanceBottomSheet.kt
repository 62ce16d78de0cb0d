/*
 * Fills a two-row bottom sheet from its fragment arguments. Each time the screen resumes, a main
 * and a bonus BalanceInfo are read from the arguments bundle. Each one's number, formatted amount
 * and name go into the matching row, and a click on that row hands its BalanceInfo to
 * onBalanceSelected. The view binding comes from bindingDelegate, looked up with the single entry
 * in PROPERTIES.
 */
package app.core

import android.os.Build

import com.xslots.client.R

class BonusBalanceBottomSheet : BaseBottomSheetDialogFragment<DialogSelectBonusBinding>() {
    // region Delegates
    private val bindingDelegate =
        FragmentViewBindingProperty<DialogSelectBonusBinding>(this, ViewBindingDelegate.INSTANCE, 2)
    // endregion

    // region Internal Fields
    var onBalanceSelected: (BalanceInfo) -> Unit = DelayFunction(13)
    // endregion

    // region Static Fields
    companion object {
        private val PROPERTIES =
            arrayOf<PropertyReference>(
                FragmentBindingProperty(
                    0,
                    BonusBalanceBottomSheet::class.java,
                    "binding",
                    "getBinding()Lcom/evvelio/gifts/databinding/DialogSelectBonusBinding;"
                )
            )

        val Companion = CameraConfigHelper()
        val TAG: String = BonusBalanceBottomSheet::class.java.simpleName
    }
    // endregion

    // region Lifecycle
    override fun onScreenResumed() {
        // With no sheet view there are no rows to fill, so the arguments are not read at all.
        if (sheetView == null) return
        val balanceInfo = arguments?.let {
            // The typed getSerializable exists only from API 33, and older releases use the
            // untyped call plus a safe cast. In both cases a missing key or a value of another
            // type gives null and leaves the row unbound.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable("BUNDLE_BALANCE_INFO", BalanceInfo::class.java)
            } else {
                it.getSerializable("BUNDLE_BALANCE_INFO") as? BalanceInfo
            }
        }
        if (balanceInfo != null) {
            getContentBinding().balanceNumber.text = balanceInfo.accountNumber.toString()
            getContentBinding().balanceAmount.text =
                AmountFormat.format(balanceInfo.currencySymbol, balanceInfo.amount)
            getContentBinding().balanceName.text = balanceInfo.accountName
            getContentBinding().balanceItem.setOnClickListener { onBalanceSelected(balanceInfo) }
        }

        // Read the same way as the main balance under its own key, so either row can be filled
        // while the other stays empty.
        val bonusBalanceInfo = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable("BUNDLE_BONUS_BALANCE_INFO", BalanceInfo::class.java)
            } else {
                it.getSerializable("BUNDLE_BONUS_BALANCE_INFO") as? BalanceInfo
            }
        }
        if (bonusBalanceInfo != null) {
            getContentBinding().bonusNumber.text = bonusBalanceInfo.accountNumber.toString()
            getContentBinding().bonusAmount.text =
                AmountFormat.format(bonusBalanceInfo.currencySymbol, bonusBalanceInfo.amount)
            getContentBinding().bonusName.text = bonusBalanceInfo.accountName
            getContentBinding().bonusItem.setOnClickListener { onBalanceSelected(bonusBalanceInfo) }
        }
    }
    // endregion

    // region Overrides
    override fun getBackgroundViewId(): Int {
        return R.id.parent
    }

    override fun getContentBinding(): DialogSelectBonusBinding {
        return bindingDelegate.getValue(PROPERTIES[0], this) as DialogSelectBonusBinding
    }

    override fun getTintColor(): Int {
        return R.attr.taskBottomSheetBackground
    }
    // endregion
}
