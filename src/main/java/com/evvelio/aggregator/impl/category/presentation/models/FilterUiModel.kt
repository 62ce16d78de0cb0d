/*
 * Selectable filter entry holding an optional image link on top of the shared FilterItemUi fields.
 */
package com.evvelio.aggregator.impl.category.presentation.models

import kotlinx.parcelize.Parcelize

@Parcelize
public data class FilterUiModel(
    override val id: String,
    override val name: String,
    override val isChecked: Boolean,
    public val imageLink: String?,
) : FilterItemUi {

    /**
     * Works through data-class copy, so the id, name and imageLink carry over unchanged.
     */
    override fun withChecked(checked: Boolean): FilterItemUi = copy(isChecked = checked)
}
