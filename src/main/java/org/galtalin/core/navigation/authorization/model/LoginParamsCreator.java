/*
 * Rebuilds AuthParams.Login from a parcel by reading each field in the exact order the writer
 * stored it. Changing that order on either side breaks the round trip.
 */
package org.galtalin.core.navigation.authorization.model;

import app.core.RegistrationBonus;

import android.os.Parcel;
import android.os.Parcelable;

public final class LoginParamsCreator implements Parcelable.Creator<AuthParams.Login> {
    @Override // android.os.Parcelable.Creator
    public final AuthParams.Login createFromParcel(Parcel parcel) {
        boolean registrationBlocked = parcel.readInt() != 0;
        // Each nullable field is preceded by a marker int, where 0 means null and no value
        // follows. The nested SuccessRegistration is read inline by its own creator. The bonus is
        // stored by enum name, so an unknown name makes valueOf throw.
        return new AuthParams.Login(registrationBlocked, parcel.readInt() == 0 ? null : AuthParams.Login.SuccessRegistration.CREATOR.createFromParcel(parcel), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), RegistrationBonus.valueOf(parcel.readString()));
    }

    @Override // android.os.Parcelable.Creator
    public final AuthParams.Login[] newArray(int size) {
        return new AuthParams.Login[size];
    }
}
