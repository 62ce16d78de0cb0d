package app.core

import androidx.lifecycle.ViewModelProvider

/** What the password change screens read from the Application's dependency map. */
interface ChangePasswordDependencies : Dependency {
    val router: AppRouter

    /** Makes the current-password screen's view model. */
    val viewModelFactory: ViewModelProvider.Factory

    /** Makes the new-password screen's view model for the checked [currentPassword], or for a restore's [restoreData] (and its chosen [restoreAccountId]). */
    fun createNewPasswordViewModelFactory(currentPassword: String, restoreData: org.galtalin.security.api.presentation.models.TokenRestoreData? = null, restoreAccountId: Long = -1L): ViewModelProvider.Factory
}
