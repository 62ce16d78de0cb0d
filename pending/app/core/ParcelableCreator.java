/*
 * Acts as the Parcelable creator for three kinds, chosen by type: 0 rebuilds a SnapshotStateList,
 * 1 an AbsSavedState, and any other value a StateIsolator$IsolatedSavedState. The one-argument
 * createFromParcel takes the same paths with a null class loader.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.customview.view.AbsSavedState;

import org.galtalin.uikit.utils.layouts.StateIsolator$IsolatedSavedState;

public final class ParcelableCreator implements Parcelable.ClassLoaderCreator {
    public final int type;

    public ParcelableCreator(int i) {
        this.type = i;
    }

    public static SnapshotStateList readStateList(Parcel parcel, ClassLoader classLoader) {
        // A null loader is replaced with this class's own loader before any value is read.
        if (classLoader == null) {
            classLoader = ParcelableCreator.class.getClassLoader();
        }
        // The parcel holds a count followed by that many values, read in order into a persistent
        // list builder. A count of zero returns a new empty list without using the builder.
        int readInt = parcel.readInt();
        if (readInt == 0) {
            return new SnapshotStateList();
        }
        PersistentListBuilder builder = PersistentVectors.EMPTY.builder();
        for (int i = 0; i < readInt; i++) {
            builder.add(parcel.readValue(classLoader));
        }
        return new SnapshotStateList(builder.build());
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new SnapshotStateList[i];
            case 1:
                return new AbsSavedState[i];
            default:
                return new StateIsolator$IsolatedSavedState[i];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return readStateList(parcel, (ClassLoader) null);
            case 1:
                return createFromParcel(parcel, (ClassLoader) null);
            default:
                return new StateIsolator$IsolatedSavedState(parcel, (ClassLoader) null);
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.type) {
            case 0:
                return readStateList(parcel, classLoader);
            case 1:
                // Only a null superState is accepted, and it yields AbsSavedState.EMPTY_STATE. A
                // non-null one is passed to ErrorReporter.report and null is returned.
                Parcelable readParcelable = parcel.readParcelable(classLoader);
                if (readParcelable == null) {
                    return AbsSavedState.EMPTY_STATE;
                }
                ErrorReporter.report("superState must be null");
                return null;
            default:
                return new StateIsolator$IsolatedSavedState(parcel, classLoader);
        }
    }
}
