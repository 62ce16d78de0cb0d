package app.core

import android.content.SharedPreferences

/**
 * Confirms a sign-in from a new place (written from `ConfirmNewPlaceViewModel.sendCode`'s call; no file
 * holds it): the code the user got, with the confirmation's guid the sign-in left as USER_TEMPORARY_PASS_TOKEN,
 * goes to the server's code check ([AccountApi3.checkCode]); a wrong code fails with the server's error.
 */
class ConfirmationRepository(
    private val api: AccountApi3,
    val dispatchers: DispatcherProvider,
    private val storage: SharedPreferences,
) {
    suspend fun confirmCode(code: String): CodeResponse =
        api.checkCode(CheckCodeRequest(code, storage.getString("USER_TEMPORARY_PASS_TOKEN", null).orEmpty())).unwrap()
}
