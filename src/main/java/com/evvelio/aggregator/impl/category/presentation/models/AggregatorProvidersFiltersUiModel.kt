/*
 * Parcelable state for the providers filter screen, holding a partition id, filter categories and
 * promoted categories. Two shared presets cover the no-data state and the loading placeholder.
 * Both presets use the NOT_SET partition id.
 */
package com.evvelio.aggregator.impl.category.presentation.models

import android.os.Parcelable
import app.core.FilterCategoryType
import app.core.PartIdState
import kotlinx.parcelize.Parcelize

@Parcelize
public data class AggregatorProvidersFiltersUiModel(
    public val partitionId: Long,
    public val filtersList: List<FilterCategoryUiModel>,
    public val categoriesList: List<PromotedCategoryUiModel>,
) : Parcelable {

    public companion object {
        @JvmField
        public val EMPTY: AggregatorProvidersFiltersUiModel = AggregatorProvidersFiltersUiModel(
            partitionId = PartIdState.NOT_SET.id(),
            filtersList = emptyList(),
            categoriesList = emptyList(),
        )

        /**
         * Loading placeholder made of one category of type SHIMMERS with empty id, name and items.
         * A renderer can use that type to draw a loading row.
         */
        @JvmField
        public val SHIMMER: AggregatorProvidersFiltersUiModel = AggregatorProvidersFiltersUiModel(
            partitionId = PartIdState.NOT_SET.id(),
            filtersList = listOf(
                FilterCategoryUiModel(
                    id = "",
                    categoryName = "",
                    type = FilterCategoryType.SHIMMERS,
                    filtersList = emptyList(),
                )
            ),
            categoriesList = emptyList(),
        )
    }
}
