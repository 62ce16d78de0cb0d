/*
 * Promoted category entry with the same fields as FilterUiModel but a separate type, so the two
 * can be told apart.
 */
package com.evvelio.aggregator.impl.category.presentation.models

import kotlinx.parcelize.Parcelize

@Parcelize
public data class PromotedCategoryUiModel(
    override val id: String,
    override val name: String,
    override val isChecked: Boolean,
    public val imageLink: String?,
) : FilterItemUi {

    /**
     * Leaves the original instance untouched; only the copy has the new checked flag.
     */
    override fun withChecked(checked: Boolean): FilterItemUi = copy(isChecked = checked)
}
