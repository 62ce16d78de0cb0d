/*
 * Suspend inline extensions on PreviewDataSource and GameSession that choose a bet amount, pass it
 * to handleBetInput and then atomically rewrite getMonthlyTotal with new limits, the bet and
 * enable flags. The pair holds a limit d and the composition limits. Both choose the same amount,
 * since the extra !p test in the PreviewDataSource branch always holds there.
 */
package app.core

suspend inline fun PreviewDataSource.rateUpdate(pair: Pair<Double, Vector3Value>, p: Boolean) {
    val eligibleCompositions = eligibleCompositions
    val getMonthlyTotal2 = getMonthlyTotal
    val (d, compositionLimits) = pair
    val maxDomesticComposition = maxAllowed.resolveQuery()

    // Default when the current bet is 0.0 or p is set, else the stored bet if nonzero, else the
    // current bet; for example bet 2.0, stored 5.0 and p false give 5.0.
    val amount = if (getMonthlyTotal2.value.bet == 0.0 || p) {
        compositionLimits.defaultValue
    } else if (eligibleCompositions.storedBet() != 0.0 && !p) {
        eligibleCompositions.storedBet()
    } else {
        getMonthlyTotal2.value.bet
    }

    handleBetInput(amount.toString())

    // For example maxValue 100, d 40 and amount 50 give true, because 50 reaches min(100, 40).
    val isEnoughMoney =
        amount >= minOf(compositionLimits.maxValue, d)
    // True only when amount is at or below minValue.
    val canSetMax = compositionLimits.minValue >= amount
    setLoading(false)
    while (true) {
        val prevValue = getMonthlyTotal2.value
        // A failed swap means another writer changed the state, so the loop rereads it and
        // rebuilds the copy, keeping the fields set elsewhere.
        val isSuccess = getMonthlyTotal2.compareAndSet(
            prevValue, prevValue.copy(
                realLimit = compositionLimits.minValue,
                maxComposition = compositionLimits.maxValue,
                maxDomesticComposition = maxDomesticComposition,
                bet = amount,
                minusEnabled = canSetMax,
                betMinEnabled = isEnoughMoney,
                betMaxEnabled = isEnoughMoney,
                aboveSixtyEnabled = canSetMax,
                aboveOneHundredPercent = amount <= compositionLimits.maxValue && compositionLimits.minValue <= amount,
                isConnectionError = false,
                isSpinPossible = false,
            )
        )
        if (isSuccess) {
            break
        }
    }
}

suspend inline fun GameSession.rateUpdate(pair: Pair<Double, Vector3Value>, p: Boolean) {
    val eligibleCompositions = eligibleCompositions
    val getMonthlyTotal2 = getMonthlyTotal
    val (d, compositionLimits) = pair
    val maxDomesticComposition = maxAllowed.resolveQuery()

    // Same amount choice as the PreviewDataSource version.
    val amount = if (getMonthlyTotal2.value.bet == 0.0 || p) {
        compositionLimits.defaultValue
    } else if (eligibleCompositions.storedBet() != 0.0) {
        eligibleCompositions.storedBet()
    } else {
        getMonthlyTotal2.value.bet
    }

    handleBetInput(amount.toString())

    val isEnoughMoney =
        amount >= minOf(compositionLimits.maxValue, d)
    val canSetMax = compositionLimits.minValue >= amount

    setLoading(false)
    while (true) {
        val prevValue = getMonthlyTotal2.value
        val isSuccess = getMonthlyTotal2.compareAndSet(
            prevValue, prevValue.copy(
                realLimit = compositionLimits.minValue,
                maxComposition = compositionLimits.maxValue,
                maxDomesticComposition = maxDomesticComposition,
                bet = amount,
                minusEnabled = canSetMax,
                betMinEnabled = isEnoughMoney,
                betMaxEnabled = isEnoughMoney,
                aboveSixtyEnabled = canSetMax,
                aboveOneHundredPercent = amount <= compositionLimits.maxValue && compositionLimits.minValue <= amount,
                isConnectionError = false,
                isSpinPossible = false,
            )
        )
        if (isSuccess) {
            break
        }
    }
}
