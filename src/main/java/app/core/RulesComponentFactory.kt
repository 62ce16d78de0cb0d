package app.core

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.flow.flow

/** Makes the rules screen's graph from the root graph: the rule's texts through [AppComponent.rulesRepository]. */
class RulesComponentFactory(private val graph: AppComponent) {
    fun create(router: AppRouter, args: RuleArgs): Component = Component(
        viewModelFactory {
            initializer {
                RulesState3({ flow { emit(graph.rulesRepository.loadRules(args.ruleData.id).values.toList()) } }, graph.dispatchers)
            }
        },
        graph.getSnackbarManager(),
    )

    /** The screen's graph; the generated one held the factory in a holder, this one holds it itself. */
    class Component(val presenter: ViewModelProvider.Factory, val router: SnackbarLauncher) {
        val presenterHolder get() = this
    }
}
