/*
 * Picker row model for a currency, with selection, last-item and tint values, whose id fulfils
 * StableIdItem.
 */
package app.core

data class CurrencyItem constructor(

    val description: String,
    val isLastItem: Boolean,
    val selected: Boolean,

    private val id: Int,
    val tintAttr: Int) : StableIdItem {

    override fun getId(): Int = this.id

    /**
     * The label reads Currency rather than the class name.
     */
    override fun toString(): String =
        "Currency(description=${this.description}, isLastItem=${this.isLastItem}, selected=${this.selected}, id=${this.id}, tintAttr=${this.tintAttr})"
}
