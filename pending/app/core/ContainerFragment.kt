/*
 * Fragment that shows a ScratchCardFragment and takes its GamesViewModel4 from the factory of a
 * lazily built IsolatedComponent. In injectDependencies it fills appDependency, screenDependency
 * and componentGraph from that same component.
 */
package app.core

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

class ContainerFragment : BaseFragment2() {
    lateinit var screenDependency: ScreenDependency

    private val repository: GamesViewModel4 by viewModels(factoryProducer = { repo.viewModelFactory })

    override fun getVM(): GamesViewModel4 = repository

    override fun onViewCreated(view: AppCompatImageView?) {}

    override fun getViewCreation(): Fragment = ScratchCardFragment()

    private val repo: IsolatedComponent by lazy { IsolatedComponent.from(this) }

    override fun injectDependencies() {
        val isolatedComponent = repo
        appDependency = isolatedComponent.appComponents.provideDependency()
        // screenDependency is lateinit, so reading it before injectDependencies runs throws, and
        // this cast fails if the holder's instance is not a ScreenDependency.
        screenDependency = isolatedComponent.dependencyHolder.instance as ScreenDependency
        val parent = repo.parentComponent
        componentGraph = ComponentGraph3(parent)
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
