/*
 * A compound view shows an account title, an amount with an optional label, a refresh icon, an
 * accounts button and a top-up button. It takes its whole look from DsAccountSelection styled
 * attributes. At construction, styleApplier passes the attributes to applyAttributes, which sets
 * colorType first because most of the private setters read it. Setters that need measured child
 * sizes apply their change at once only when the view is laid out and no layout is pending;
 * otherwise they register a layout-change listener built from the same value. Callers attach
 * behaviour through the observe methods and can reapply a whole style later with setStyle.
 */
package org.galtalin.uikit.components.account_selection

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.core.AccountSelectionLayoutListener
import app.core.AccountSelectionLayoutListener2
import app.core.BackgroundLayoutListener
import app.core.ClickThrottle
import app.core.DsAccountSelectionBinding
import androidx.core.widget.TextViewCompat
import app.core.ViewClickBinder
import app.core.ThemeAttrs
import app.core.UpdateIconLayoutListener
import core.ViewFactories
import com.xslots.client.R

class DsAccountSelection @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = R.attr.accountSelectionStyle,
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Inflated into this layout once. Every setter reaches the child views through it, and as a
     * JvmField it is also reachable from outside.
     */
    @JvmField val binding = DsAccountSelectionBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Both animations are created only on the first icon click, and they differ only in the
     * boolean passed for right-to-left; startRotation picks one of them by isRtl.
     */
    private val rotationAnimation by lazy { ViewFactories.createAnimation(context, false) }
    private val rotationAnimationRtl by lazy { ViewFactories.createAnimation(context, true) }

    private val defaultButtonStyle = R.style.DSButton_Small_Primary

    /**
     * A value of 1 makes the setters use static white or black60 colours instead of theme colours.
     * It is internal so that applyAttributes can write it.
     */
    internal var colorType: Int = DEFAULT_VALUE
    /**
     * backgroundType and accountTitleType are stored by their setters so that init can choose the
     * top-up button's minimum width after the attributes have been applied.
     */
    private var backgroundType: Int = DEFAULT_VALUE
    private var accountTitleType: Int = DEFAULT_VALUE
    /**
     * Read by startRotation to pick the icon to animate, and by applyAttributes to size the main
     * refresh icon.
     */
    private var updateIconType: Int = DEFAULT_VALUE

    /**
     * Held as a lambda so that init can invoke it and setStyle can pass it to also(); both routes
     * end in the same applyAttributes call.
     */
    private val styleApplier: (TypedArray) -> Unit = { typedArray: TypedArray ->
        applyAttributes(this, context, typedArray)
    }

    init {
        val verticalPadding = resources.getDimensionPixelOffset(R.dimen.space_8)
        val horizontalPadding = resources.getDimensionPixelOffset(R.dimen.space_16)
        // Only the top, left and right padding are replaced; the bottom keeps whatever padding the
        // view already had.
        setPadding(
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
            paddingBottom,
        )

        // The attributes are looked up through defStyleAttr with no default style resource. The
        // array must be applied before it is recycled on the next lines.
        val typedArray = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.DsAccountSelection,
            defStyleAttr,
            0,
        )
        styleApplier.invoke(typedArray)
        typedArray.recycle()
        binding.topUpButton.setMaxWidth(resources.getDimensionPixelSize(R.dimen.size_160))
        // This must run after styleApplier, because it reads the types that the setters stored.
        // For example, background 1 with title 1 gives size_80, while background 0 with title 2
        // falls to else and gives size_56.
        when {
            backgroundType == 0 && accountTitleType == 0 -> {
                binding.topUpButton.minimumWidth = resources.getDimensionPixelSize(R.dimen.size_80)
            }

            backgroundType == 1 && accountTitleType == 1 -> {
                binding.topUpButton.minimumWidth = resources.getDimensionPixelSize(R.dimen.size_80)
            }

            else -> {
                binding.topUpButton.minimumWidth = resources.getDimensionPixelSize(R.dimen.size_56)
            }
        }
        // A view that is still being constructed has normally not been laid out, so this usually
        // takes the listener branch.
        if (isLaidOut && !isLayoutRequested) {
            val textGravity = if (isRtl()) Gravity.END else Gravity.START
            binding.accountTitle.gravity = textGravity
            binding.accountAmount.gravity = textGravity
        } else {
            addOnLayoutChangeListener(AccountSelectionLayoutListener(this, 1))
        }
    }

    /**
     * Value 0 hides the title. Value 1 uses the regular caption style, and value 2 uses the medium
     * caption style with a chevron. Any other value shows the title but changes neither its style
     * nor its colour.
     */
    private fun setAccountTitleType(value: Int) {
        binding.accountTitle.apply {
            isVisible = value != 0
            // For example, value 2 with colorType 0 resolves to uikitPrimary, which is then used
            // for both the text and the chevron tint.
            val textColor = when (value) {
                1 -> if (colorType == 1) R.attr.uikitStaticWhite else R.attr.uikitSecondary
                2 -> if (colorType == 1) R.attr.uikitStaticWhite else R.attr.uikitPrimary
                else -> R.attr.uikitStaticWhite
            }
            when (value) {
                1 -> {
                    TextViewCompat.setTextAppearance(this, R.style.TextStyle_Caption_Regular_M)
                    this.setTextColor(ThemeAttrs.getThemeAttrData(textColor, this.context))
                }

                2 -> {
                    // The flow gap and the icon margins are only written when layout has settled.
                    // Otherwise the listener is created with 0 as its second argument.
                    if (this@DsAccountSelection.isLaidOut && !this@DsAccountSelection.isLayoutRequested) {
                        with(binding.accountInfoFlow) {
                            setVerticalGap(getResources().getDimensionPixelSize(R.dimen.space_2))
                        }
                        with(binding.refreshMainIcon) {
                            val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
                            layoutParams.marginStart = getResources().getDimensionPixelSize(R.dimen.size_2)
                            layoutParams.marginEnd = getResources().getDimensionPixelSize(R.dimen.size_12)
                            this.layoutParams = layoutParams
                        }
                        with(binding.refreshSmallIcon) {
                            val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
                            layoutParams.marginEnd = getResources().getDimensionPixelSize(R.dimen.size_8)
                            this.layoutParams = layoutParams
                        }
                    } else {
                        this@DsAccountSelection.addOnLayoutChangeListener(
                            AccountSelectionLayoutListener(this@DsAccountSelection, 0),
                        )
                    }
                    TextViewCompat.setTextAppearance(this, R.style.TextStyle_Caption_Medium_L)
                    // mutate() gives this view its own drawable state, so the tint below does not
                    // change other users of the same chevron resource.
                    val icon = context.getDrawable(R.drawable.ic_glyph_chevron_down_small)?.mutate()

                    val iconSize = context.resources.getDimensionPixelSize(R.dimen.size_12)
                    // The bounds must be set explicitly, because setCompoundDrawables draws with
                    // the bounds as given, here a 12-size square.
                    icon?.setBounds(0, 0, iconSize, iconSize)

                    icon?.setTint(ThemeAttrs.getThemeAttrData(textColor, context))

                    val isRtl = isRtl()
                    val separatorSpacing = resources.getDimensionPixelSize(R.dimen.space_2)
                    setTextColor(ThemeAttrs.getThemeAttrData(textColor, context))
                    // setCompoundDrawables takes absolute left, top, right and bottom slots. The
                    // code therefore puts the chevron on the left in RTL and on the right
                    // otherwise, so it always follows the text.
                    setCompoundDrawables(
                        if (isRtl) icon else null,
                        null,
                        if (isRtl) null else icon,
                        null,
                    )
                    compoundDrawablePadding = separatorSpacing
                }
            }
        }
        // Stored last so that the minimum-width check in init sees the type that was just applied.
        accountTitleType = value
    }

    private fun setAccountValueTextStyle(styleType: Int) {
        binding.accountAmount.apply {
            // Any value other than 1, including the default 0, gets the smaller text style.
            if (styleType == 1) {
                TextViewCompat.setTextAppearance(this, R.style.TextStyle_Headline_Medium)
            } else {
                TextViewCompat.setTextAppearance(this, R.style.TextStyle_Text_Medium)
            }
        }
    }

    /**
     * All four backgrounds are cleared first, so switching between types never leaves an earlier
     * background behind. Type 0 wraps the account and icon together in one rounded tinted shape,
     * while type 1 gives the icon and the account parts separate shapes.
     */
    private fun setBackgroundType(value: Int) {
        binding.apply {
            accountAndIconFlow.background = null
            refreshSmallIcon.background = null
            iconLayout.background = null
            accountMainFlow.background = null
            // The accounts button is hidden only for type 2.
            accountsButton.isVisible = value != 2
            if (colorType == 1) {
                // The white filter is only ever added here, never removed, so it stays after a
                // later change to colorType 0.
                accountsButton.setColorFilter(ThemeAttrs.getThemeAttrData(R.attr.uikitStaticWhite, context))
            }
            when (value) {
                0 -> {
                    accountAndIconFlow.setBackgroundWithTint(if (colorType == 1) R.attr.uikitStaticBlack60 else R.attr.uikitBackground)
                }

                1 -> {
                    val accountMainFlowAttr = if (colorType == 1) R.attr.uikitStaticBlack60 else R.attr.uikitBackground
                    val iconLayoutAttr = if (colorType == 1) R.attr.uikitStaticBlack60 else R.attr.uikitSecondaryButtonBackground
                    iconLayout.setBackgroundWithTint(iconLayoutAttr)
                    accountMainFlow.setBackgroundWithTint(accountMainFlowAttr)
                    if (isLaidOut && !isLayoutRequested) {
                        accountAndIconFlow.setHorizontalGap(getResources().getDimensionPixelOffset(R.dimen.space_8))
                        with(iconLayout.layoutParams) {
                            // The icon layout is made square, with its side equal to its smaller
                            // measured dimension; a 40×32 layout becomes 32×32. This needs real
                            // sizes, which is why it waits for layout.
                            height = minOf(iconLayout.width, iconLayout.height)
                            width = height
                            iconLayout.layoutParams = this
                        }
                        with(refreshMainIcon.layoutParams as FrameLayout.LayoutParams) {
                            gravity = Gravity.CENTER
                            refreshMainIcon.layoutParams = this
                        }
                    } else {
                        this@DsAccountSelection.addOnLayoutChangeListener(BackgroundLayoutListener(0, binding, this@DsAccountSelection))
                    }
                }

                else -> {
                    accountAndIconFlow.background = null
                }
            }

            backgroundType = value
        }
    }

    /**
     * The padding goes to the absolute right in LTR and to the left in RTL, so it always lands on
     * the end side. true removes the padding and false sets it to space_8.
     */
    private fun setRemoveAccountDescriptionEndPadding(value: Boolean) {
        if (isLaidOut && !isLayoutRequested) {
            val paddingEnd = if (value) 0 else resources.getDimensionPixelOffset(R.dimen.space_8)
            val isRtl = this.isRtl()
            if (isRtl) {
                binding.accountMainFlow.setPaddingLeft(paddingEnd)
            } else {
                binding.accountMainFlow.setPaddingRight(paddingEnd)
            }
        } else {
            addOnLayoutChangeListener(AccountSelectionLayoutListener2(value, this, 1))
        }
    }

    /**
     * This mirrors the end-padding setter on the start side. The listener receives 0 here and 1
     * there to tell the two apart.
     */
    private fun setRemoveAccountDescriptionStartPadding(value: Boolean) {
        if (isLaidOut && !isLayoutRequested) {
            val paddingStart = if (value) 0 else resources.getDimensionPixelOffset(R.dimen.space_8)
            val isRtl = this.isRtl()
            if (isRtl) {
                binding.accountMainFlow.setPaddingRight(paddingStart)
            } else {
                binding.accountMainFlow.setPaddingLeft(paddingStart)
            }
        } else {
            addOnLayoutChangeListener(AccountSelectionLayoutListener2(value, this, 0))
        }
    }

    private fun setSeparatorVisible(value: Boolean) {
        binding.separator.isVisible = value
    }

    /**
     * Type 0 shows the small overlay icon with the wallet glyph as the main icon. Every other type
     * hides the small icon and shows the reload glyph. Each glyph has a separate RTL drawable.
     */
    private fun setUpUpdateIcon(value: Int) {
        if (isLaidOut && !isLayoutRequested) {
            val isSmall = value == 0
            val refreshSmallIcon = binding.refreshSmallIcon
            val refreshMainIcon = binding.refreshMainIcon
            refreshSmallIcon.isVisible = isSmall
            if (value == 0) {
                val mainIcon = if (this.isRtl()) {
                    R.drawable.ic_glyph_wallet_alt_subtract_rtl
                } else {
                    R.drawable.ic_glyph_wallet_alt_subtract
                }
                val smallIcon = if (this.isRtl()) {
                    R.drawable.ic_glyph_update_rtl
                } else {
                    R.drawable.ic_glyph_update
                }
                refreshMainIcon.setImageResource(mainIcon)
                refreshSmallIcon.setImageResource(smallIcon)
            } else {
                val updateIcon = if (this.isRtl()) {
                    R.drawable.ic_glyph_reload_rtl
                } else {
                    R.drawable.ic_glyph_reload
                }
                refreshMainIcon.setImageResource(updateIcon)
            }
            if (colorType == 1) {
                refreshMainIcon.setColorFilter(ThemeAttrs.getThemeAttrData(R.attr.uikitStaticWhite, context))
                refreshSmallIcon.setColorFilter(ThemeAttrs.getThemeAttrData(R.attr.uikitStaticWhite, context))
            }
        } else {
            addOnLayoutChangeListener(UpdateIconLayoutListener(value, binding, this))
        }
    }

    /**
     * Style 0 tints the reload glyph only for colorType 1, while style 1 always tints it. Any
     * other value leaves the icon as it is.
     */
    private fun setUpdateFivefoldIconStyle(value: Int) {
        when (value) {
            0 -> {
                binding.refreshMainIcon.setImageResource(R.drawable.ic_glyph_reload)
                if (colorType == 1) {
                    binding.refreshMainIcon.setColorFilter(ThemeAttrs.getThemeAttrData(R.attr.uikitStaticWhite, context))
                }
            }

            1 -> {
                binding.refreshMainIcon.setImageResource(R.drawable.ic_glyph_reload)
                val iconColorFilter = if (colorType == 1) R.attr.uikitStaticWhite else R.attr.uikitSecondaryButtonForeground
                binding.refreshMainIcon.setColorFilter(ThemeAttrs.getThemeAttrData(iconColorFilter, context))
            }
        }
    }

    /**
     * The type is stored even when setUpUpdateIcon defers to a listener, so startRotation and the
     * icon sizing see the new value at once.
     */
    private fun setUpdateIconType(value: Int) {
        setUpUpdateIcon(value)
        updateIconType = value
    }

    /**
     * Every tinted background shares one rounded drawable. The colour comes from a theme
     * attribute, resolved against this view's context.
     */
    private fun View.setBackgroundWithTint(@AttrRes bgColor: Int) {
        setBackgroundResource(R.drawable.rounded_background_10)
        backgroundTintList = ColorStateList.valueOf(ThemeAttrs.getThemeAttrData(bgColor, context))
    }

    fun observeAccountAmount(onAction: () -> Unit) {
        ViewClickBinder.setOnClick(binding.accountMainFlow) { onAction() }
    }

    /**
     * Only the icon click goes through the given ClickThrottle. The amount and top-up clicks bind
     * without one.
     */
    fun observeIconClicks(dispatcher: ClickThrottle, onAction: () -> Unit) {
        ViewClickBinder.setOnClick(binding.iconLayout, dispatcher) { view -> startRotation(onAction, view) }
    }

    fun observeTopUpButton(onAction: () -> Unit) {
        ViewClickBinder.setOnClick(binding.topUpButton) { onAction() }
    }

    /**
     * Widened to public, so code outside the class can read the layout direction.
     */
    public override fun isRtl(): Boolean = super.isRtl()

    fun setAccountTitle(title: CharSequence) {
        binding.accountTitle.text = title
    }

    /**
     * This only stores the value; child views that are already styled are not repainted. It
     * affects later calls such as setStyle or setAmountWithLabel.
     */
    fun setColorType(value: Int) {
        colorType = value
    }

    /**
     * Only the style resource is read, not XML or theme defaults. Any attribute missing from the
     * style falls back to its default, so the title type, for example, resets to 0 and hides the
     * title, while colorType keeps its current value.
     */
    fun setStyle(@StyleRes styleResId: Int) {
        context.obtainStyledAttributes(
            styleResId,
            R.styleable.DsAccountSelection,
        )
            .also(styleApplier)
            .recycle()
    }

    fun setTopUpButtonTitle(title: CharSequence) {
        binding.topUpButton.setButtonText(title)
    }

    fun setAmountWithLabel(amount: CharSequence, label: String) {
        // For example, the label "Balance" and the amount "1,250.00" give "Balance 1,250.00".
        val fullText = "$label $amount"
        binding.accountAmount.apply {
            text = fullText
            if (colorType == 1) {
                setTextColor(ThemeAttrs.getThemeAttrData(R.attr.uikitStaticWhite, context))
            }
            // post() defers the check until the new text has been laid out, so lineCount is
            // current. The equality check keeps a stale callback from overwriting text set by a
            // later call.
            post {
                // Show only the amount when the labelled text does not fit on one line.
                if (binding.accountAmount.text.toString() == fullText && binding.accountAmount.lineCount > 1) {
                    binding.accountAmount.text = amount
                }
            }
        }
    }

    /**
     * The caller's action runs before the animation starts. Type 0 spins the small overlay icon,
     * and every other type spins the main icon.
     */
    private fun startRotation(onAction: () -> Unit, view: View) {
        onAction()
        val animation = if (this.isRtl()) rotationAnimationRtl else rotationAnimation

        if (updateIconType == 0) {
            binding.refreshSmallIcon.startAnimation(animation)
        } else {
            binding.refreshMainIcon.startAnimation(animation)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * The order matters here. colorType is read first, with its current value as the fallback,
         * because the later setters depend on it. The icon sizing comes after setUpdateIconType so
         * that it sees the new type.
         */
        private fun applyAttributes(selection: DsAccountSelection, context: Context, typedArray: TypedArray) {
            with(selection) {
                typedArray.run {
                    colorType = getInt(R.styleable.DsAccountSelection_colorType, colorType)
                    setAccountTitleType(getInt(R.styleable.DsAccountSelection_accountTitleType, DEFAULT_VALUE))
                    setBackgroundType(getInt(R.styleable.DsAccountSelection_backgroundType, DEFAULT_VALUE))
                    setSeparatorVisible(getBoolean(R.styleable.DsAccountSelection_separatorVisible, true),)
                    setUpdateFivefoldIconStyle(getInt(R.styleable.DsAccountSelection_updateFivefoldIconStyle, 0))
                    binding.topUpButton.setButtonStyle(
                        getResourceId(
                            R.styleable.DsAccountSelection_topUpButtonStyle,
                            defaultButtonStyle,
                        ),
                    )
                    setAccountValueTextStyle(getInt(R.styleable.DsAccountSelection_accountValueTextStyle, 0))
                    setUpdateIconType(getInt(R.styleable.DsAccountSelection_updateIconType, DEFAULT_VALUE))
                    setRemoveAccountDescriptionStartPadding(
                        getBoolean(
                            R.styleable.DsAccountSelection_removeAccountDescriptionStartPadding,
                            false,
                        ),
                    )
                    setRemoveAccountDescriptionEndPadding(getBoolean(R.styleable.DsAccountSelection_removeAccountDescriptionEndPadding, false))
                    val defaultMargin = resources.getDimensionPixelOffset(R.dimen.space_8)
                    val marginStart = getDimensionPixelOffset(R.styleable.DsAccountSelection_iconMarginStart, defaultMargin)
                    val marginEnd = getDimensionPixelOffset(R.styleable.DsAccountSelection_iconMarginEnd, defaultMargin)
                    with(binding.refreshMainIcon) {
                        val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
                        // An updateIconType of 2 gives a space_20 icon, and any other type gives
                        // space_24. Both margins default to space_8 when the style does not set
                        // them.
                        val size = typedArray.resources.getDimensionPixelSize(
                            if (updateIconType == 2) R.dimen.space_20 else R.dimen.space_24,
                        )
                        layoutParams.width = size
                        layoutParams.height = size
                        layoutParams.marginStart = marginStart
                        layoutParams.marginEnd = marginEnd
                        this.layoutParams = layoutParams
                    }
                    // The titles are written only when the style provides them, so a setStyle call
                    // without them keeps the current text.
                    getString(R.styleable.DsAccountSelection_topUpButtonTitle)?.let { title ->
                        this@with.setTopUpButtonTitle(title)
                    }
                    getString(R.styleable.DsAccountSelection_accountTitle)?.let { title ->
                        this@with.setAccountTitle(title)
                    }
                }
            }
        }
    }
}
