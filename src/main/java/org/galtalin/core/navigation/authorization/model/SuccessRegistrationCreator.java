package org.galtalin.core.navigation.authorization.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class SuccessRegistrationCreator implements Parcelable.Creator<AuthParams.Login.SuccessRegistration> {
    @Override // android.os.Parcelable.Creator
    public final AuthParams.Login.SuccessRegistration createFromParcel(Parcel parcel) {
        // Read in write order: login, password, phone body, then countryId behind a presence int.
        long login = parcel.readLong();
        String password = parcel.readString();
        String phoneBody = parcel.readString();
        return new AuthParams.Login.SuccessRegistration(login, password, phoneBody, parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
    }

    @Override // android.os.Parcelable.Creator
    public final AuthParams.Login.SuccessRegistration[] newArray(int size) {
        return new AuthParams.Login.SuccessRegistration[size];
    }
}
