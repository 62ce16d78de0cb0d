package app.core

/**
 * Tracking event carrying the bet sum, its currency and whether it is a free bet.
 */
data class ChangeBetSumText(
    val freeBet: Boolean,
    val sum: Double,
    val currency: String,
) : BaseTracker()
