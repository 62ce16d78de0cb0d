/*
 * Rebuilds AuthParams.Registration from a parcel in a fixed order. The reads are an optional
 * analytics int, the bonus enum name, a flag, and then a length-prefixed list of registration type
 * names.
 */
package org.galtalin.core.navigation.authorization.model;

import app.core.RegistrationBonus;
import app.core.RegistrationType;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class RegistrationParamsCreator implements Parcelable.Creator<AuthParams.Registration> {
    @Override // android.os.Parcelable.Creator
    public final AuthParams.Registration createFromParcel(Parcel parcel) {
        // A 0 marker means null and no value follows. Any other marker is followed by the int
        // itself.
        Integer analyticsTypeNotify = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        RegistrationBonus registrationBonus = RegistrationBonus.valueOf(parcel.readString());
        boolean isPaySystemNext = parcel.readInt() != 0;
        // The length prefix sets how many names are read. For example, 3 reads three strings, and
        // 0 yields an empty list. A negative value makes the ArrayList constructor throw.
        int size = parcel.readInt();
        ArrayList registrationTypes = new ArrayList(size);
        for (int i = 0; i != size; i++) {
            // Types are stored by enum name, and valueOf throws for a name outside
            // RegistrationType.
            registrationTypes.add(RegistrationType.valueOf(parcel.readString()));
        }
        return new AuthParams.Registration(analyticsTypeNotify, registrationBonus, isPaySystemNext, registrationTypes);
    }

    @Override // android.os.Parcelable.Creator
    public final AuthParams.Registration[] newArray(int size) {
        return new AuthParams.Registration[size];
    }
}
