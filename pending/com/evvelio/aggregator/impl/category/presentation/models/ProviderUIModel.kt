/*
 * Parcelable filter entry for one provider, holding both image fields plus a style. Besides the
 * shared id, name and checked state, it carries provider-specific data.
 */
package com.evvelio.aggregator.impl.category.presentation.models

import app.core.ProviderStyle
import kotlinx.parcelize.Parcelize

@Parcelize
public data class ProviderUIModel(
    override val id: String,
    override val name: String,
    override val isChecked: Boolean,
    public val imageLink: String?,
    val imageSrc: String,
    val providerName: String,
    val virtual: Boolean,
    public val providerStyle: ProviderStyle,
) : FilterItemUi {

    /**
     * Returns a copy with every other field unchanged, so callers toggle selection without
     * mutating shared instances.
     */
    override fun withChecked(checked: Boolean): FilterItemUi = copy(isChecked = checked)
}
