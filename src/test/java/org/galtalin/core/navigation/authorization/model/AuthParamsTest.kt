package org.galtalin.core.navigation.authorization.model

import android.app.Application
import android.os.Parcel
import android.os.Parcelable
import app.core.RegistrationBonus
import app.core.RegistrationType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The login and registration screens' params survive a parcel (each creator reads in write order). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthParamsTest {
    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun loginAfterRegistrationAndRegistrationParamsComeBackEqual() {
        val registered = AuthParams.Login.SuccessRegistration(1234567L, "secret", "5551234", null)
        val login = AuthParams.Login(false, registered, true, false, true, false, true, 7, RegistrationBonus.DEFAULT)
        assertEquals(login, roundTrip(login, AuthParams.Login.CREATOR))
        val withCountry = registered.copy(countryId = 225)
        assertEquals(withCountry, roundTrip(withCountry, AuthParams.Login.SuccessRegistration.CREATOR))
        val registration = AuthParams.Registration(null, RegistrationBonus.DEFAULT, true, listOf(RegistrationType.PHONE, RegistrationType.FULL))
        assertEquals(registration, roundTrip(registration, AuthParams.Registration.CREATOR))
    }
}
