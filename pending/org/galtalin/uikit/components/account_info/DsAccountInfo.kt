/*
 * Wraps one of two account-info child views, small or large, chosen once from XML attributes, and
 * mirrors its own properties onto that child. The init block reads the styled attributes,
 * including a separate button style resource, into fields and a model. It then builds the child,
 * copies the fields into it and makes it the only child. After that, the public setters and
 * setModel store the value and forward it to the child. The getters read the amount from the
 * stored model or the visible text from the child.
 */
package org.galtalin.uikit.components.account_info

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.core.AccountInfoStyle
import app.core.AccountInfoView
import app.core.AmountCurrencyModel
import app.core.ButtonStyle
import app.core.ButtonType
import app.core.DsAccountSelectionStyleable
import app.core.LargeAccountInfoView
import app.core.SmallAccountInfoView
import app.core.getStringOrNull
import app.core.toButtonStyle
import app.core.toButtonType
import com.xslots.client.R

class DsAccountInfo @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    /**
     * Private, so it can only be set through setButtonClickListener. Like the other forwarding
     * setters below, it stores the value first so the child can be given it when the child is
     * built.
     */
    private var clickListener: OnClickListener? = null
        set(value) {
            field = value
            // Setters in this class also run from init before view is assigned, and then the safe
            // call skips forwarding. The apply block in init copies the stored value across
            // afterwards.
            view?.clickListener = value
        }

    var label: CharSequence = ""
        set(value) {
            field = value
            view?.label = value
        }

    var buttonText: CharSequence = ""
        set(value) {
            field = value
            view?.buttonText = value
        }

    /**
     * These three are read only in init, from the button style resource and attributes. They have
     * no forwarding setter, so they reach the child only once.
     */
    private var buttonStyle: ButtonStyle = ButtonStyle.PRIMARY
    private var buttonType: ButtonType = ButtonType.LABEL
    private var buttonIconVisible: Boolean = false
    var buttonEnabled: Boolean = true
        set(value) {
            field = value
            view?.buttonEnabled = value
        }

    @DrawableRes
    var buttonIconRes: Int = 0
        set(value) {
            field = value
            view?.buttonIconRes = value
        }

    var buttonVisible: Boolean = true
        set(value) {
            field = value
            view?.buttonVisible = value
        }

    /**
     * Has no forwarding setter, so it is passed to the child only when init builds it.
     */
    var amountCurrencyVisible: Boolean = true

    fun setButtonText(
        @StringRes textId: Int,
    ) {
        buttonText = context.getString(textId)
    }

    fun setButtonClickListener(onClickListener: OnClickListener?) {
        clickListener = onClickListener
    }

    fun setLabel(
        @StringRes textId: Int,
    ) {
        label = context.getString(textId)
    }

    private val view: AccountInfoView

    private var model: AmountCurrencyModel? = null

    /**
     * The stored model also backs the amount and amountAndCurrency getters, so they reflect the
     * last model set, or the one built in init.
     */
    fun setModel(model: AmountCurrencyModel) {
        this.model = model
        view?.model = model
    }

    /**
     * Returns an empty string when the child yields null.
     */
    val visibleAmount: CharSequence
        get() = view?.visibleAmount ?: ""

    val amount: String
        get() = model?.amount ?: ""

    val amountAndCurrency: String
        get() = model?.currency ?: ""

    init {
        var infoStyle = AccountInfoStyle.SMALL_STYLE
        val styledAttributes =
            context.obtainStyledAttributes(
                attrs,
                DsAccountSelectionStyleable.dsAccountInfo,
                0,
                0,
            )
        // The integer at index 0 selects the child: 0 is small and 1 is large. Any other value
        // keeps the small default.
        when (styledAttributes.getInt(0, 0)) {
            0 -> infoStyle = AccountInfoStyle.SMALL_STYLE
            1 -> infoStyle = AccountInfoStyle.LARGE_STYLE
            else -> {}
        }
        // Only when this flag is true are the button style, text, icon and enabled state read.
        // Otherwise those fields keep their declared defaults.
        val hasButton = styledAttributes.getBoolean(11, false)

        if (hasButton) {
            val buttonStyleRes =
                styledAttributes.getResourceId(
                    8,
                    R.style.DSButton_Medium_Primary,
                )
            // The button's style and type come from a second attribute array built from the style
            // resource, which falls back to the medium primary button style. That array is
            // recycled right after its two reads.
            val buttonAttributes =
                context.obtainStyledAttributes(
                    buttonStyleRes,
                    DsAccountSelectionStyleable.dsButton,
                )
            buttonStyle = buttonAttributes.getInt(3, 0).toButtonStyle()
            buttonType = buttonAttributes.getInt(4, 0).toButtonType()
            buttonAttributes.recycle()

            buttonText = styledAttributes.getStringOrNull(context, 9) ?: ""
            this.buttonIconVisible = styledAttributes.getBoolean(15, false)
            buttonEnabled = styledAttributes.getBoolean(4, true)
            buttonIconRes =
                styledAttributes.getResourceId(
                    5,
                    R.drawable.ic_glyph_plus_small,
                )
        }
        label = styledAttributes.getStringOrNull(context, 12) ?: ""
        val amountCurrencyMargin =
            styledAttributes.getDimensionPixelSize(
                2,
                resources.getDimensionPixelSize(R.dimen.space_4),
            )
        val buttonIconAutoMirrored = styledAttributes.getBoolean(6, false)
        // A model is built only when both the amount and currency strings are present. If either
        // is missing, model stays null and the child gets none.
        val amount = styledAttributes.getStringOrNull(context, 1)?.toString()
        val currency = styledAttributes.getStringOrNull(context, 10)?.toString()
        if (amount != null && currency != null) {
            model =
                AmountCurrencyModel(
                    amount,
                    currency,
                )
        }
        // Recycled only after every read, since the TypedArray must not be used afterwards.
        styledAttributes.recycle()

        view =
            when (infoStyle) {
                AccountInfoStyle.SMALL_STYLE -> SmallAccountInfoView(context)
                AccountInfoStyle.LARGE_STYLE -> LargeAccountInfoView(context)
            }.apply {
                // The receiver here is the new child, so bare names such as model refer to its
                // properties. The DsAccountInfo values are reached through the qualified this.
                this@DsAccountInfo.model?.let { model = it }
                label = this@DsAccountInfo.label
                this.hasButton = hasButton
                buttonText = this@DsAccountInfo.buttonText
                clickListener = this@DsAccountInfo.clickListener
                this.buttonStyle = this@DsAccountInfo.buttonStyle
                this.buttonType = this@DsAccountInfo.buttonType
                showButtonIcon(this@DsAccountInfo.buttonIconVisible)
                this.buttonIconAutoMirrored = buttonIconAutoMirrored
                this.buttonEnabled = this@DsAccountInfo.buttonEnabled
                this.buttonIconRes = this@DsAccountInfo.buttonIconRes
                this.buttonVisible = this@DsAccountInfo.buttonVisible
                this.amountCurrencyVisible = this@DsAccountInfo.amountCurrencyVisible
                this.amountCurrencyMargin = amountCurrencyMargin
            }
        // Clears any existing children so the account-info view is the only child of this
        // FrameLayout.
        removeAllViews()
        addView(view as View)
    }
}
