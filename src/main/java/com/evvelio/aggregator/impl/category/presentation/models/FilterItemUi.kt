/*
 * Common contract for selectable filter entries. Being sealed limits its implementations to this
 * module and package.
 */
package com.evvelio.aggregator.impl.category.presentation.models

import android.os.Parcelable

public sealed interface FilterItemUi : Parcelable {

    public val id: String

    public val name: String

    public val isChecked: Boolean

    /**
     * Implementations return a copy with the new checked value.
     */
    public fun withChecked(checked: Boolean): FilterItemUi
}
