/*
 * Builds or runs one fragment action chosen by index. 0 and 1 build a view model and an adapter.
 * Higher indexes act on the fragment's view model and yield Unit.
 */
package app.core

import kotlin.Unit

class ScreenInitializer(
    val fragment: ChangeLoginFragment,
    val index: Int,
) : () -> Any {
    override fun invoke(): Any = with(fragment) {
        when (index) {
            0 -> LoginRulesViewModel(fragment.viewModelFactory, RulesStoreFactory.create(fragment))
            1 -> ChangeLoginAdapter(fragment)
            2 -> with(fragment) {
                val vm = getViewModel()
                val password = getBinding().passwordField.text.toString()
                // Starts the flow only when the typed password passes validateLogin.
                if (vm.validateLogin(password)) {
                    vm.startFlow(password)
                }
            }
            3 -> fragment.getViewModel().clearScreenState()
            4 -> fragment.getViewModel().clearScreenState()
            else -> with(fragment.getViewModel()) {
                cancelLogin()
                screenState.value = false
            }
        }
    }
}
