/*
 * Shows a bottom sheet that lists entries in a recycler view and drives it from
 * AuthEntryPointsViewModel. onInitArguments must run first. It pulls AuthEntryPointsDependencies
 * from the application's dependency map and builds the lateinit factory, which the viewModels
 * delegate needs when the view model is first read. onViewReady then collects the view model's
 * uiState and events flows, each into its own AuthResultHandler, and T() passes STATE_EXPANDED to
 * the sheet behavior after the superclass call.
 */
package app.core

import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.xslots.client.R
import java.util.Collections

class AuthEntryPointsDialog : BaseBottomSheetDialogFragment2<DialogBinding>() {

    override fun n0(): Int = R.style.ThemeOverlay_AppTheme_BottomSheetDialog

    companion object {}

    /**
     * Stays unset until onInitArguments succeeds, so reading viewModel earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var factory: ModelFactory

    private val binding: DialogBinding by viewBinding(this, AuthEntryPointsInflater)

    private val viewModel by viewModels<AuthEntryPointsViewModel> { factory }
    private val adapter by lazy(ProducerLambda(this, 1))
    private var isOnlySocialEntryPoints: Boolean by ScheduleOptions("KEY_PARAMS", 3)

    override val contentBinding: LayoutBinding
        get() = binding

    override fun onBindViews() {
        binding.recyclerView.adapter = adapter as AppDialog
    }

    override fun onInitArguments() {
        val provider = Z().application as? ApplicationComponentProvider
        if (provider != null) {
            val dependencies = provider.dependencyMap()[AuthEntryPointsDependencies::class.java]?.get()
                as? AuthEntryPointsDependencies
            if (dependencies != null) {
                // Only AuthEntryPointsViewModel is mapped, and isOnlySocialEntryPoints is wrapped
                // as its value at this moment, so later changes to the property do not reach the
                // view model.
                factory = ModelFactory(
                    Collections.singletonMap(
                        AuthEntryPointsViewModel::class.java,
                        DependencyFactory(
                            dagger.internal.InstanceFactory.create(isOnlySocialEntryPoints),
                            dagger.internal.InstanceFactory.create(dependencies.secondaryComponent),
                            SourceProvider(dependencies.componentSource, 0),
                            dagger.internal.InstanceFactory.create(dependencies.primaryComponent),
                            4
                        )
                    )
                )
                return
            }
        }
        // Reached when the application is not an ApplicationComponentProvider or its map has no
        // usable AuthEntryPointsDependencies entry; throws IllegalStateException.
        error("Cannot create dependency " + AuthEntryPointsDependencies::class.java)
    }

    override fun onViewReady() {
        val model = viewModel
        ViewModelFlow(4, model.uiState, model).collectOnLifecycle(
            this,
            androidx.lifecycle.Lifecycle.State.DESTROYED,
            AuthResultHandler(this, null, 0)
        )
        // Events go through their own collection and handler, built with a different last
        // argument, so they are handled apart from uiState.
        DerivedFlow(viewModel.events, 4).collectOnLifecycle(
            this,
            androidx.lifecycle.Lifecycle.State.DESTROYED,
            AuthResultHandler(this, null, 1)
        )
    }

    override fun T() {
        super.T()
        bottomSheetBehavior?.apply {
            S0 = true
            c(BottomSheetBehavior.STATE_EXPANDED)
        }
    }
}
