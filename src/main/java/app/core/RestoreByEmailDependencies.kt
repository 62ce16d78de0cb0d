package app.core

import androidx.lifecycle.ViewModelProvider

/**
 * What `RestoreByEmailFragment` reads from the Application's dependency map: the factory of its
 * [RestorePasswordViewModel] (the generated graph that built it from ~20 sources is held by no file).
 */
interface RestoreByEmailDependencies : Dependency {
    val viewModelFactory: ViewModelProvider.Factory
}
