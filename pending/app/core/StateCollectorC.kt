/*
 * Coroutine block that a GamesBetFragment runs for each emitted value, either drawing a bet state
 * onto the fragment's views or opening a screen for a navigation action. Each invocation goes
 * through create, which makes a new instance bound to the same fragment and stores the value in
 * item, then runs invokeSuspend at once. The block never suspends, so each call finishes by
 * returning Unit. For states, it also writes the bet amount back into the fragment's view model
 * after updating the view binding.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package app.core

import android.view.View
import kotlin.coroutines.Continuation

/**
 * Collector used by [GamesBetFragment]: variant 0 renders a [GamesBetState],
 * any other variant handles a [GamesBetNavAction].
 */
class StateCollectorC(
    @JvmField val fragment: GamesBetFragment,
    continuation: Continuation<*>?,
    @JvmField val variant: Int,
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, continuation as Continuation<Any?>?), (Any?, Any?) -> Any? {

    /**
     * Holds the value passed to create; invokeSuspend casts it to GamesBetState or
     * GamesBetNavAction according to variant.
     */
    @JvmField
    var item: Any? = null

    /**
     * A fresh instance per value keeps item separate between emissions. Variant 0 stays 0 and any
     * other variant becomes 1, which invokeSuspend handles the same way.
     */
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        @Suppress("NAME_SHADOWING", "UNCHECKED_CAST") val continuation = continuation as Continuation<Any?>
        val variant = this.variant
        val fragment = this.fragment
        when (variant) {
            0 -> {
                val collector = StateCollectorC(fragment, continuation, 0)
                collector.item = value
                return collector
            }
            else -> {
                val collector = StateCollectorC(fragment, continuation, 1)
                collector.item = value
                return collector
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant) {
            // These casts throw ClassCastException when the incoming value does not match the
            // variant.
            0 -> (create(p1 as GamesBetState, p2 as Continuation<*>) as StateCollectorC).invokeSuspend(Result.success(Unit))
            else -> (create(p1 as GamesBetNavAction, p2 as Continuation<*>) as StateCollectorC).invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(result0: Result<Any?>): Any? {
        // getOrThrow rethrows if the block was resumed with a failure, before any view is touched.
        val result: Any? = result0.getOrThrow()
        val variant = this.variant
        val fragment = this.fragment
        val item = this.item
        when (variant) {
            0 -> {
                val state = item as GamesBetState
                val enabled = state.enabled
                val currency = state.currency
                val panel: View = fragment.binding().betPanel
                // The overall enabled flag dims the panel to half opacity and stops clicks on the
                // four quick buttons and the input. The per-button flags below set isEnabled and
                // alpha separately, so enabled=false with minDisabled=false leaves the min button
                // fully opaque but unclickable.
                panel.alpha = if (enabled) 1.0f else 0.5f
                fragment.binding().minButton.isClickable = enabled
                fragment.binding().maxButton.isClickable = enabled
                fragment.binding().doubleButton.isClickable = enabled
                fragment.binding().halfButton.isClickable = enabled
                fragment.binding().betInput.isEnabled = enabled
                val minDisabled = state.minDisabled
                fragment.binding().minButton.alpha = if (!minDisabled) 1.0f else 0.5f
                fragment.binding().minButton.isEnabled = !minDisabled
                val halfDisabled = state.halfDisabled
                fragment.binding().halfButton.alpha = if (!halfDisabled) 1.0f else 0.5f
                fragment.binding().halfButton.isEnabled = !halfDisabled
                val doubleDisabled = state.doubleDisabled
                fragment.binding().doubleButton.alpha = if (!doubleDisabled) 1.0f else 0.5f
                fragment.binding().doubleButton.isEnabled = !doubleDisabled
                val maxDisabled = state.maxDisabled
                fragment.binding().maxButton.alpha = if (!maxDisabled) 1.0f else 0.5f
                fragment.binding().maxButton.isEnabled = !maxDisabled
                // When limits are valid, the normal icon shows and the text is gray. Otherwise the
                // error icon replaces it and the text turns red, so exactly one icon is visible.
                val limitsValid = state.limitsValid
                val limitsIcon: View = fragment.binding().limitsIcon
                limitsIcon.visibility = if (limitsValid) View.VISIBLE else View.GONE
                fragment.binding().limitsErrorIcon.visibility = if (!limitsValid) View.VISIBLE else View.GONE
                fragment.binding().limitsText.setTextColor(
                    fragment.binding().limitsText.context.getColor(
                        if (limitsValid) com.xslots.client.R.color.static_gray else com.xslots.client.R.color.static_red
                    )
                )
                val betAmount = state.betAmount
                val showDecimals = state.showDecimals
                // The format mode depends on a check of the currently typed text against ".0", so
                // the redraw follows what the user has entered and not only the state.
                val mode = if (kotlin.text.c.i(fragment.binding().betInput.text.toString(), ".0", false)) {
                    FormatMode.LIMIT_WITH_ZEROS
                } else {
                    FormatMode.LIMIT
                }
                // The EMPTY_BET marker is shown as an empty field instead of a formatted amount.
                val text = if (betAmount == BetDefaults.EMPTY_BET) {
                    ""
                } else {
                    MoneyFormatter.format(betAmount, mode, showDecimals)
                }
                // Only rewrite the input when it differs, so the cursor is not reset while typing.
                if (fragment.binding().betInput.text.toString() != text) {
                    fragment.binding().betInput.setText(text)
                    // After a rewrite the cursor is placed at the end of the new text.
                    fragment.binding().betInput.setSelection(fragment.binding().betInput.length())
                }
                fragment.binding().currencyText.text = currency
                // The amount just drawn is copied into the view model so both hold the same value.
                fragment.viewModel().betAmount = betAmount
                val maxBet = state.maxBet
                val minBet = state.minBet
                val limitMode = FormatMode.LIMIT
                // Min and max are formatted with the currency in plain LIMIT mode, regardless of
                // the input's mode, and filled into the min-max string resource in that order.
                val args = arrayOf<Any?>(
                    MoneyFormatter.formatWithCurrency(minBet, currency, limitMode),
                    MoneyFormatter.formatWithCurrency(maxBet, currency, limitMode),
                )
                fragment.binding().limitsText.text = fragment.getString(com.xslots.client.R.string.xgames_bet_min_max, *args)
                val loading = state.loading
                val infoVisible = state.infoVisible
                // While loading, shimmers cover the four buttons and the panel, and the loading
                // view shows. Info text and icon appear only when not loading and infoVisible is
                // set, so loading=true with infoVisible=true hides them.
                if (loading) {
                    fragment.binding().minButtonShimmer.showShimmer()
                    fragment.binding().doubleButtonShimmer.showShimmer()
                    fragment.binding().halfButtonShimmer.showShimmer()
                    fragment.binding().maxButtonShimmer.showShimmer()
                    fragment.binding().betPanelShimmer.showShimmer()
                } else {
                    fragment.binding().minButtonShimmer.hideShimmer()
                    fragment.binding().doubleButtonShimmer.hideShimmer()
                    fragment.binding().halfButtonShimmer.hideShimmer()
                    fragment.binding().maxButtonShimmer.hideShimmer()
                    fragment.binding().betPanelShimmer.hideShimmer()
                }
                fragment.binding().loadingView.visibility = if (loading) View.VISIBLE else View.GONE
                fragment.binding().infoText.visibility = if (!loading && infoVisible) View.VISIBLE else View.GONE
                fragment.binding().infoIcon.visibility = if (!loading && infoVisible) View.VISIBLE else View.GONE
                return Unit
            }
            else -> {
                // Each of the three actions creates a new screen fragment and passes it to
                // openScreen.
                val action = item as GamesBetNavAction
                when (action) {
                    GamesBetNavAction.OPEN_INFO -> fragment.openScreen(GamesBetInfoFragment())
                    GamesBetNavAction.OPEN_SETTINGS -> fragment.openScreen(GamesBetSettingsFragment())
                    GamesBetNavAction.OPEN_HISTORY -> fragment.openScreen(GamesBetHistoryFragment())
                }
                return Unit
            }
        }
    }
}
