/*
 * A View.BaseSavedState that carries a SparseArray of child view states next to the parent's super
 * state. writeToParcel writes the array after the super state, and the Parcel constructor reads it
 * back in the same order. CREATOR is a ClassLoaderCreator, so Android can pass in the class loader
 * used to unmarshal the array entries.
 */
package org.galtalin.uikit.utils.layouts

import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import android.view.View

class IsolatedSavedState : View.BaseSavedState {
    @JvmField
    var viewStates: SparseArray<Any?>? = null

    constructor(superState: Parcelable?) : super(superState)
    @Suppress("DEPRECATION")
    constructor(parcel: Parcel, loader: ClassLoader?) : super(parcel) {
        // When no loader is given, as in the one-argument createFromParcel, it falls back to this
        // class's own loader.
        viewStates = parcel.readSparseArray(loader ?: IsolatedSavedState::class.java.classLoader)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeSparseArray(viewStates)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.ClassLoaderCreator<IsolatedSavedState> = object : Parcelable.ClassLoaderCreator<IsolatedSavedState> {
            override fun createFromParcel(parcel: Parcel, loader: ClassLoader?) = IsolatedSavedState(parcel, loader)

            override fun createFromParcel(parcel: Parcel) = IsolatedSavedState(parcel, null)

            override fun newArray(size: Int): Array<IsolatedSavedState?> = arrayOfNulls(size)
        }
    }
}
