package app.core

import dagger.internal.InstanceFactory
import javax.inject.Provider

/** What the gifts and bonuses screen takes from the root graph. */
class GiftsComponent(graph: AppComponent) {
    val routerProvider: Provider<GiftsRouter> = InstanceFactory.create(GiftsRouter(graph))
    val analyticsTracker: AnalyticsTracker = graph.analyticsTracker
}
