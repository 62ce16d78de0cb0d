/*
 * Rebuilds RatingModel.Value from a parcel by reading a resolved flag stored as an int, followed
 * by the rating.
 */
package org.galtalin.consultantchat.presentation.dialogs.rate.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class RatingModelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Reads the flag first and the rating second, although the constructor takes them in the
        // opposite order. Any nonzero int counts as true.
        boolean isResolved = parcel.readInt() != 0;
        int rating = parcel.readInt();
        return new RatingModel.Value(rating, isResolved);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new RatingModel.Value[size];
    }
}
