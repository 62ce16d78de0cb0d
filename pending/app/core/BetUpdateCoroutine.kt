/*
 * Updates a bet-entry screen or records a placed bet, as a suspend block that runs in a coroutine
 * scope. The first constructor carries a typed amount string and a view model. It recomputes that
 * view model's state flow, clamping the amount and setting the button flags. The second
 * constructor carries a coupon view model and a sum. invoke writes that sum into the coupon's bet
 * list for the current slot, resets certain bonuses and sends events. AttributeNames picks which
 * branch invoke takes, so it must match what the constructor stored.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Implements the suspend function type over CoroutineScope, so an instance can be handed directly
 * to a coroutine launcher as its block.
 */
class BetUpdateCoroutine : suspend (CoroutineScope) -> Unit {
    /**
     * Branch selector: 0 treats cachedValue as BetAmountViewModel, 1 as QuickBetViewModel, and any
     * other value takes the coupon branch.
     */
    val AttributeNames: Int
    var cachedValue: Any?
    val amount: Any
    /**
     * Read only by the coupon branch; stays 0.0 when the first constructor is used.
     */
    var sum: Double = 0.0

    /**
     * The view model is cast to a concrete type in invoke according to AttributeNames, so a
     * mismatched pair throws ClassCastException there.
     */
    constructor(AttributeNames: Int, cachedValue: BetViewModelBase, amount: String) {
        this.AttributeNames = AttributeNames
        this.cachedValue = cachedValue
        this.amount = amount
    }

    // Stores a placed bet of the given sum in the coupon.
    constructor(couponViewModel: CouponViewModel, sum: Double) {
        // Any value other than 0 or 1 routes invoke to the coupon branch.
        AttributeNames = 2
        cachedValue = null
        amount = couponViewModel
        this.sum = sum
    }

    /**
     * The scope argument is not used; every branch works only on the stored fields.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        when (AttributeNames) {
            0 -> {
                val input = amount as String
                val viewModel = cachedValue as BetAmountViewModel
                val state = viewModel.state
                val maxLimit = viewModel.maxLimit
                val minLimit = viewModel.minLimit
                val balance = viewModel.balance()
                // Text that does not parse, such as "abc" or "", leaves entered at 0.0. Text such
                // as "12.5" gives 12.5.
                var entered = 0.0
                val parsed = input.toDoubleOrNull()
                if (parsed != null) {
                    entered = parsed
                }
                val corrected = viewModel.correctAmount(entered)
                // With min 10 and enough balance, entering 10 or less sets minReached. A balance
                // below the minimum sets it for any entry.
                val minReached = entered <= minLimit.value() || balance.available < minLimit.value()
                val available = balance.available
                // With 50 available, min 10 and max 100, entering 50 blocks increase, and so does
                // entering 100 or more.
                val increaseBlocked = entered >= available || available < minLimit.value() || entered >= maxLimit.value()
                val maxReached = entered >= maxLimit.value() || balance.available < minLimit.value()
                // When correctAmount leaves the value unchanged, only the hint may be hidden, and
                // only if the text matches AMOUNT_PATTERN. Otherwise the state is left as it is.
                if (corrected == entered) {
                    if (BetAmountViewModel.AMOUNT_PATTERN.matches(input)) {
                        state.update { it.copy(isHintVisible = false) }
                    }
                } else {
                    // The flags come from the raw entered value, while betAmount and isBetEnabled
                    // use the corrected one. A bet is enabled when min <= corrected <= max, both
                    // ends inclusive.
                    state.update {
                        // Read inside the update lambda, which MutableStateFlow.update may rerun
                        // if another writer changes the state concurrently.
                        val min = minLimit.value()
                        it.copy(
                            betAmount = corrected,
                            isMinusDisabled = minReached,
                            isMaxDisabled = maxReached,
                            isPlusDisabled = increaseBlocked,
                            isMinDisabled = minReached,
                            isBetEnabled = corrected <= maxLimit.value() && min <= corrected,
                            isErrorVisible = false,
                            isHintVisible = false,
                        )
                    }
                }
            }
            // Same calculation as branch 0, applied to QuickBetViewModel and its own
            // AMOUNT_PATTERN.
            1 -> {
                val input = amount as String
                val viewModel = cachedValue as QuickBetViewModel
                val state = viewModel.state
                val maxLimit = viewModel.maxLimit
                val minLimit = viewModel.minLimit
                val balance = viewModel.balance()
                var entered = 0.0
                val parsed = input.toDoubleOrNull()
                if (parsed != null) {
                    entered = parsed
                }
                val corrected = viewModel.correctAmount(entered)
                val minReached = entered <= minLimit.value() || balance.available < minLimit.value()
                val available = balance.available
                val increaseBlocked = entered >= available || available < minLimit.value() || entered >= maxLimit.value()
                val maxReached = entered >= maxLimit.value() || balance.available < minLimit.value()
                if (corrected == entered) {
                    if (QuickBetViewModel.AMOUNT_PATTERN.matches(input)) {
                        state.update { it.copy(isHintVisible = false) }
                    }
                } else {
                    state.update {
                        val min = minLimit.value()
                        it.copy(
                            betAmount = corrected,
                            isMinusDisabled = minReached,
                            isMaxDisabled = maxReached,
                            isPlusDisabled = increaseBlocked,
                            isMinDisabled = minReached,
                            isBetEnabled = corrected <= maxLimit.value() && min <= corrected,
                            isErrorVisible = false,
                            isHintVisible = false,
                        )
                    }
                }
            }
            else -> {
                val sum = this.sum
                val viewModel = amount as CouponViewModel
                // With no current slot nothing is stored, no events are sent and the amount
                // history is left unchanged.
                val slot = viewModel.slotStore.source.cache.currentSlot
                if (slot == BetSlot.EMPTY) {
                    return
                }
                val bonusType = viewModel.bonusInteractor.currentBonus().type
                // For these three bonus types, the selected bonus is cleared and an empty-slot
                // event is sent before the bet is stored. The record still keeps the bonusType
                // read above.
                if (bonusType == BonusType.DOUBLE_BONUS || bonusType == BonusType.FREE_BET || bonusType == BonusType.RETURN_HALF) {
                    viewModel.bonusStore.source.cache.selectedBonus.set(NoBonus)
                    viewModel.sendEvent(SlotChangedEvent(BetSlot.EMPTY))
                }
                val currency = viewModel.currencyProvider.currencySymbol()
                val record = BetRecord(this.sum, slot, currency, bonusType, true)
                val bets = viewModel.betStore.source.cache.bets
                // Works on a copy and writes the whole list back. A record for the same slot
                // replaces the first match, so resubmitting slot A with 20 after 10 leaves one
                // entry with 20.
                val list = bets.value.toMutableList()
                val existing = list.firstOrNull { it.slot == record.slot }
                // With no match, existing is null and indexOf yields -1, so the record is
                // appended.
                val index = list.indexOf(existing)
                if (index > -1) {
                    list[index] = record
                } else {
                    list.add(record)
                }
                bets.value = list
                // The sum is added to the history on every call that gets past the empty-slot
                // check, including one that replaced an earlier bet.
                viewModel.amountHistory.add(sum)
                viewModel.sendEvent(BetPlacedEvent(slot, sum))
            }
        }
    }
}
