package app.core

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The account choice of a password restore whose e-mail several accounts hold (written from `AccountChoiceFragment`'s
 * calls; no file holds it): it lists the accounts ([userFilterList]); the picked one goes on to its new password with
 * the checked restore's token, and a confirmed back leaves the restore for the sign-in screen.
 */
class AccountChoiceViewModel(
    private val data: AccountChoiceData,
    private val router: AppRouter,
    private val passwordScreenFactory: PasswordScreenFactory,
) : BaseViewModel() {

    val userFilterList: StateFlow<List<Long>> = MutableStateFlow(data.accounts)

    fun onAccountSelected(accountId: Long) {
        router.replaceScreen(passwordScreenFactory.newPasswordScreen(data.tokenRestoreData, accountId))
    }

    fun onBackConfirmed() {
        router.backTo(org.galtalin.core.navigation.router.authorization.screen.Authorization.Login.Screen(AuthScreenParams(LoginCommand.params, 5)))
    }
}
