package org.galtalin.security.impl.navigation.impl

import app.core.NavigationEnum
import app.core.PasswordScreenFactory
import com.github.terrakok.cicerone.Screen

/** The password change screens: the current-password screen, then the new-password one. */
class PasswordScreenFactoryImpl : PasswordScreenFactory {
    override fun getPasswordChangeFragment(navigation: NavigationEnum): Screen = PasswordChangeFragmentScreen(navigation)

    // The checked password reaches the new-password screen without requirements or source (a choice).
    override fun getChangePasswordScreen(password: String): Screen = ChangePasswordScreen(password, emptyList(), NavigationEnum.UNKNOWN)

    // The restore's e-mail and the checked code's token reach the new-password screen.
    override fun newPasswordScreen(result: app.core.RestoreConfirmed, intention: org.galtalin.security.api.presentation.models.SendEmailIntention.RestorePassword): Screen =
        ChangePasswordScreen(intention.email, emptyList(), intention.navigation, org.galtalin.security.api.presentation.models.TokenRestoreData(result.token.token, result.token.guid, app.core.RestoreMethod.RESTORE_BY_EMAIL))

    override fun accountChoiceScreen(result: app.core.RestoreAccountList, intention: org.galtalin.security.api.presentation.models.SendEmailIntention.RestorePassword): Screen =
        app.core.AccountChoiceScreen(org.galtalin.security.api.presentation.models.TokenRestoreData(result.token.token, result.token.guid, app.core.RestoreMethod.RESTORE_BY_EMAIL), result.accounts.toLongArray())

    // The chosen account's new password: no e-mail or source reaches it (a choice).
    override fun newPasswordScreen(data: org.galtalin.security.api.presentation.models.TokenRestoreData, accountId: Long): Screen =
        ChangePasswordScreen("", emptyList(), NavigationEnum.UNKNOWN, data, accountId)
}
