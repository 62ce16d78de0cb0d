/*
 * Bottom sheet that shows one account's name, id, formatted amount with currency symbol and a
 * currency icon, with a close action and, when deletable, a delete action. Its inputs are
 * bundle-backed properties that must be set before the views are bound. onBindViews fills the
 * lazily inflated binding from them and attaches throttled clicks through one listener class, told
 * apart by mode 0 for close and 1 for delete.
 */
package app.core

import android.graphics.Bitmap
import android.view.View
import com.bumptech.glide.load.Transformation
import com.xslots.client.R

class AccountActionsDialog : BaseBottomSheetDialogFragment2<DialogAccountActionsBinding>() {
    var balanceId: Long by BundleLong("EXTRA_BALANCE_ID_KEY")
    var balanceName: String by BundleString("EXTRA_BALANCE_NAME_KEY", 24)
    var currencyId: Long by BundleLong("EXTRA_CURRENCY_ID_KEY")
    var currencySymbol: String by BundleString("EXTRA_CURRENCY_SYMBOL_KEY", 24)
    var money: Double by FragmentArgument("EXTRA_MONEY_KEY", 0.0)
    var deletable: Boolean by BundleBoolean("EXTRA_DELETABLE_KEY")
    var requestKey: String by BundleString("EXTRA_REQUEST_KEY", 24)
    /**
     * NONE mode skips synchronization; the binding is inflated once, on first access, from the
     * fragment's layoutInflater.
     */
    val binding: DialogAccountActionsBinding by lazy(LazyThreadSafetyMode.NONE) { DialogAccountActionsBinding.inflate(layoutInflater) }

    override fun createContentBinding(): DialogAccountActionsBinding {
        return this.binding
    }

    override fun onBindViews() {
        // Returns the same lazy binding on every call, so views and iconBinding below are one
        // object.
        val views = this.createContentBinding()
        views.titleCell.setTitle(this.balanceName)
        // For balanceId 42 the subtitle reads "(id 42)".
        views.titleCell.setSubtitle("(id " + this.balanceId + ")")
        val amount = MoneyFormatter.format(this.money, NumberFormatType.AMOUNT)
        views.amountLabel.setText(amount + " " + this.currencySymbol)
        val currencyIconId = this.currencyId
        val iconBinding = this.createContentBinding()
        // Currency icon path: static/img/android/icons_currency/<currencyId>.svg
        val pathBuilder = UrlPathBuilder(8)
        pathBuilder.appendPath("static")
        pathBuilder.appendPath("img")
        pathBuilder.appendPath("android")
        pathBuilder.appendPath("icons_currency")
        pathBuilder.appendPath("$currencyIconId.svg")
        val url = pathBuilder.builder.toString()
        ImageLoaders.loadImage(iconBinding.currencyIcon, url, R.drawable.ic_account_default, arrayOf<Transformation<Bitmap>>(), null, 236)

        ViewClickBinder.setDefaultThrottledClickListener(views.closeButton, AccountActionClickListener(this, 0))
        val deleteButton = views.deleteButton
        // The divider is shown and hidden together with the delete button.
        deleteButton.visibility = if (this.deletable) View.VISIBLE else View.GONE
        views.deleteDivider.visibility = if (!this.deletable) View.GONE else View.VISIBLE
        // Only a deletable account gets a delete listener, so the hidden button never has one.
        if (this.deletable) {
            ViewClickBinder.setDefaultThrottledClickListener(deleteButton, AccountActionClickListener(this, 1))
        }
    }
}
