package app.core

/** Makes the deep-link entry activity's graph, fed by the root graph. */
class IntentForwardingComponentFactory(private val graph: AppComponent) : Dependency {
    fun create(source: CommandSource): IntentForwardingComponent =
        IntentForwardingComponent(IntentForwardingViewModelProvider { HandleDeepLinkUseCase(graph.deepLinks) })
}

/** The deep-link entry activity's graph: the provider of its view model. */
class IntentForwardingComponent(@JvmField val viewModelProvider: IntentForwardingViewModelProvider)

/** A source of commands handed to a feature graph when it is made. */
abstract class CommandSource
