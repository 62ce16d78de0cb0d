package app.core

import androidx.lifecycle.ViewModelProvider

/**
 * What `AccountChoiceFragment` reads from the Application's dependency map (written from the fragment; the generated
 * graph its modules fed is held by no file): the factory of its [AccountChoiceViewModel] for the choice's data, and the
 * dialog maker of its back confirmation.
 */
interface AccountChoiceDependency : Dependency {
    fun accountChoiceViewModelFactory(data: AccountChoiceData): ViewModelProvider.Factory
    val actionDialogManager: DialogStyleHelper
}
