/*
 * Parcelable group of filter items under one category name. Its type tells how the group is shown,
 * as SHIMMER does with SHIMMERS.
 */
package com.evvelio.aggregator.impl.category.presentation.models

import android.os.Parcelable
import app.core.FilterCategoryType
import kotlinx.parcelize.Parcelize

@Parcelize
public data class FilterCategoryUiModel(
    public val id: String,
    public val categoryName: String,
    public val type: FilterCategoryType,
    public val filtersList: List<Parcelable>,
) : Parcelable
