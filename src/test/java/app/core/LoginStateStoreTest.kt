package app.core

import androidx.lifecycle.SavedStateHandle
import org.galtalin.login.api.presentation.AuthLoginParams
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The login screen's state: signing in by phone sends the dialling code and the number's digits as the login. */
@RunWith(RobolectricTestRunner::class)
class LoginStateStoreTest {
    @Test
    fun phoneLoginSendsCodeAndDigits() {
        val saved = SavedStateHandle(mapOf("KEY_LOGIN_BY_PHONE" to true, "KEY_PHONE_CODE" to "7", "KEY_PASSWORD" to "secret"))
        val settings = LoginSettings(false, true, true, true)
        val store = LoginStateStore(
            saved, AuthLoginParams(null, false, null, false, false, false),
            { RemoteConfigModel(settings, listOf(11)) }, { types, _ -> types.map(::AuthEntryPointModel) },
            MessagingSettings(MessagingConfig(RuntimeEnvironment.getApplication())),
        )

        store.updatePhoneNumber(" 912 345-67")

        assertEquals(LoginCredentials("+791234567", "secret", "+7", "91234567"), store.buildState())
        assertEquals(" 912 345-67", saved.get<String>("KEY_PHONE"))
    }
}
