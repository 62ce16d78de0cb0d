package org.galtalin.uikit.components.toolbar.base.styles

import android.os.Parcel
import android.os.Parcelable
import android.view.View

/** A navigation bar's saved state: whether its search field was open. */
class NavigationBarSavedState : View.BaseSavedState {
    @JvmField
    var searchFieldVisible: Boolean = false

    constructor(superState: Parcelable) : super(superState)

    private constructor(parcel: Parcel) : super(parcel) {
        searchFieldVisible = parcel.readInt() != 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeInt(if (searchFieldVisible) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<NavigationBarSavedState> {
        override fun createFromParcel(parcel: Parcel) = NavigationBarSavedState(parcel)
        override fun newArray(size: Int) = arrayOfNulls<NavigationBarSavedState>(size)
    }
}
