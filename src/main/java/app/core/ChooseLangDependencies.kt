package app.core

import androidx.lifecycle.ViewModelProvider

/** What the language confirmation sheet (`ChooseLangDialog`) looks up in the Application's map. */
fun interface ChooseLangDependencies : Dependency {
    fun chooseLangComponent(): ChooseLangComponent
}

/** The language confirmation sheet's graph: its view models' factory and the dialog helper it shows the caution with. */
class ChooseLangComponent(private val viewModelFactory: ViewModelProvider.Factory, val actionDialogManager: DialogStyleHelper) {
    fun viewModelFactory(): ViewModelProvider.Factory = viewModelFactory
}
