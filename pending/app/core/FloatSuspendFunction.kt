/*
 * Small suspend helpers: a vertical scroll through a semantics action, a flow emit, an
 * anchored-state settle, and a VIP cashback calculation written into UI state.
 */
package app.core

import kotlinx.coroutines.flow.update

suspend fun scrollVerticallyBy(owner: ScrollSemanticsOwner, delta: Float): Float {
    val config = owner.node.config
    // Throws IllegalStateException when the node has no scrollByOffset action.
    val scrollBy = checkNotNull(
        config.props.get(SemanticsActionKeys.scrollByOffset) as (suspend (PackedOffset) -> PackedOffset)?
    )
    config.require(SemanticsPropertyKeys.verticalScrollAxisRange)
    // Packs (0, delta): x in the high 32 bits, y in the low 32 bits.
    val x = 0.0f.toRawBits().toLong()
    // For delta 1.0f the raw bits are 0x3F800000, and x is 0, so packed is 0x3F800000.
    val packed = (delta.toRawBits().toLong() and 0xffffffffL) or (x shl 32)
    val result = scrollBy(PackedOffset(packed))
    // Only the low 32 bits, the y part, are read back as the consumed scroll.
    return Float.fromBits((result.packedValue and 0xffffffffL).toInt())
}

suspend fun emitValue(owner: FloatFlowOwner, value: Float) {
    owner.valueFlow.emit(value)
}

suspend fun settleAnchoredState(owner: AnchoredSheetState, velocity: Float) {
    owner.anchoredState.settle(velocity)
}

suspend fun calculateVipCashback(viewModel: VipCashbackViewModel) {
    viewModel.analytics.tracker.logEvent("promo_VIP_cashback_calc")
    val cashback = viewModel.cashbackInteractor.repository.getCashback()
    val balance = viewModel.balanceInteractor.balanceSource().load()
    val currencySymbol = balance.currencySymbol
    // The first three state flags are set to false, and only cashback and the currency symbol
    // change in calculation.
    viewModel.uiState.update { state ->
        state.copy(
            false,
            false,
            false,
            calculation = state.calculation.copy(
                cashback = cashback,
                currencySymbol = currencySymbol
            )
        )
    }
}
