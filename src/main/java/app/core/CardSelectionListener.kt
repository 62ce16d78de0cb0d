package app.core

/** Told which card (a suit, or a colour) the player picked on the lucky card's choice view. */
fun interface CardSelectionListener {
    fun onSelectedTypeChanged(type: CardSuitCode)
}
