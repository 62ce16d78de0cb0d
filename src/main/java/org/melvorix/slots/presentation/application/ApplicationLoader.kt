package org.melvorix.slots.presentation.application

import android.app.Application
import app.core.AppComponent
import app.core.ApplicationComponentProvider
import app.core.CiceroneHolder
import app.core.ComponentDependenciesHolder
import app.core.ComponentFactoryHolder
import app.core.DependenciesHolder
import app.core.GiftsComponent
import app.core.GiftsComponentProvider
import app.core.HasDependencies
import javax.inject.Provider

/** The Application: holds the root graph and the navigation, and serves the feature dependencies. */
class ApplicationLoader : Application(), ApplicationComponentProvider, ComponentDependenciesHolder,
    DependenciesHolder, HasDependencies, ComponentFactoryHolder, GiftsComponentProvider {

    val cicerone: CiceroneHolder = CiceroneHolder()

    lateinit var appComponent: AppComponent
        private set

    /** True once the start flow has finished its checks and called [startup]. */
    var isStartedUp: Boolean = false
        private set

    override fun onCreate() {
        super.onCreate()
        instance = this
        appComponent = AppComponent(this)
    }

    fun appComponent(): AppComponent = appComponent

    fun coreDependencies(): AppComponent = appComponent

    override fun giftsComponent(): GiftsComponent = GiftsComponent(appComponent)

    override val dependencies: Map<Class<*>, @JvmSuppressWildcards Provider<Any>>
        get() = appComponent.dependencies

    override fun componentFactories(): Map<Class<*>, @JvmSuppressWildcards Provider<Any>> =
        appComponent.componentFactories

    /** Called by the start flow once the host is known; starts what waits for it. */
    fun startup() {
        if (isStartedUp) return
        isStartedUp = true
        appComponent.onStartup()
    }

    companion object {
        lateinit var instance: ApplicationLoader

        val INSTANCE: ApplicationLoader
            get() = instance
    }
}
