package app.core

import com.github.terrakok.cicerone.Screen

/** Opens the password change screens. */
interface PasswordScreenFactory {
    /** The current-password screen, opened from [navigation]. */
    fun getPasswordChangeFragment(navigation: NavigationEnum): Screen

    /** The new-password screen after the current [password] was checked. */
    fun getChangePasswordScreen(password: String): Screen

    /** The new-password screen of a password restore whose e-mailed code was checked ([result]). */
    fun newPasswordScreen(result: RestoreConfirmed, intention: org.galtalin.security.api.presentation.models.SendEmailIntention.RestorePassword): Screen

    /** The choice among the several accounts ([result]) that hold a restore's e-mail. */
    fun accountChoiceScreen(result: RestoreAccountList, intention: org.galtalin.security.api.presentation.models.SendEmailIntention.RestorePassword): Screen

    /** The new-password screen of the restore [data] for the account ([accountId]) chosen among several. */
    fun newPasswordScreen(data: org.galtalin.security.api.presentation.models.TokenRestoreData, accountId: Long): Screen
}
