/*
 * Restores a StartScreen constant from the name stored in a parcel. valueOf throws
 * IllegalArgumentException for an unknown name and NullPointerException for a null string.
 */
package org.melvorix.slots.presentation.games;

import android.os.Parcel;
import android.os.Parcelable;

public final class StartScreenCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return NavigationGamesFragment.StartScreen.valueOf(parcel.readString());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new NavigationGamesFragment.StartScreen[size];
    }
}
