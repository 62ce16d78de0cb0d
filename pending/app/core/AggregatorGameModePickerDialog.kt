/*
 * A bottom sheet dialog for choosing a game mode, built on BaseBottomSheetFragment. Its game name,
 * balance, currency, demo flag and result key come from delegated argument properties. onCreate
 * builds the view model factory from application-level dependencies before calling super.
 * createContent renders state from the view model and collects its side effects while the sheet is
 * started. Any side effect dismisses the sheet, and onDismiss then posts an empty fragment result
 * under requestKey.
 */
package app.core

import android.content.DialogInterface
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Диалог выбора режима игры.
 */
class AggregatorGameModePickerDialog : BaseBottomSheetFragment() {

    // region Arguments

    private var gameName: String by StringArgument("GAME_NAME_KEY", 24)

    /**
     * onDismiss also uses this value as the fragment result key, so the caller must listen on the
     * same key to learn that the sheet closed.
     */
    private var requestKey: String by StringArgument("GAME_MODE_REQUEST_KEY", 24)

    private var balance: String by StringArgument("BALANCE_KEY", 24)

    private var currency: String by StringArgument("CURRENCY_KEY", 24)

    private var isDemoAvailable: Boolean by BooleanArgument("IS_DEMO_AVAILABLE_KEY", 3)

    // endregion

    lateinit var dependencies: ModelFactory

    /**
     * The factory lambda reads the lateinit dependencies field, which onCreate assigns. Touching
     * viewModel before that throws UninitializedPropertyAccessException.
     */
    private val viewModel by viewModel<AggregatorGameModePickerViewModel> { dependencies }

    override fun onCreate(savedInstanceState: Bundle?) {

        // If the application is not an ApplicationComponentProvider, or no
        // AggregatorGameModePickerDependencies is registered, the chain yields null. error() then
        // throws IllegalStateException, so the sheet cannot be created without these dependencies.
        val applicationComponentProvider = requireActivity().application as? ApplicationComponentProvider

        // Фабрика ViewModel собирается из аргументов и зависимостей приложения
        applicationComponentProvider?.dependencyProviders()
            ?.get(AggregatorGameModePickerDependencies::class.java)
            ?.let { it.get() as? AggregatorGameModePickerDependencies }
            ?.let {
                dependencies = ModelFactory(
                    modelsFactories = mapOf(
                        AggregatorGameModePickerViewModel::class.java to AggregatorGameModePickerViewModelFactory(
                            dagger.internal.InstanceFactory.create(gameName),
                            dagger.internal.InstanceFactory.create(balance),
                            dagger.internal.InstanceFactory.create(currency),
                            dagger.internal.InstanceFactory.create(isDemoAvailable),
                            dagger.internal.InstanceFactory.create(it.router),
                            dagger.internal.InstanceFactory.create(it.analytics),
                            ComponentProvider(it.component, 4),
                            dagger.internal.InstanceFactory.create(it.resourceManager),
                        ),
                    ),
                )
            }
            ?: error("Cannot create dependency " + AggregatorGameModePickerDependencies::class.java)

        // This line is reached only once dependencies has been assigned, because a failed lookup
        // has already thrown above.
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // The dialog window is styled using the activity window as its source. Styling is skipped
        // silently if either window is null.
        activity?.window?.let { window ->
            dialog?.window?.let {
                WindowStyler.applyStyle(
                    window = it,
                    sourceWindow = window,
                )
            }
        }
    }

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        // An empty bundle is posted on every dismissal, including dismissals caused by side
        // effects. The receiver therefore learns only that the sheet closed, not what was chosen.
        setFragmentResult(
            requestKey = requestKey,
            result = bundleOf(),
        )
    }

    private fun handleSideEffects(sideEffect: AggregatorGameModePickerSideEffect) {
        // Every side effect closes the sheet, and its type is never inspected.
        dismiss()
    }

    @Composable
    override fun createContent(): SheetParams {
        // rememberUpdatedState lets the collector below always call the current handler without
        // restarting the LaunchedEffect.
        val onSideEffect by rememberUpdatedState(::handleSideEffects)

        // The effect is keyed on the fragment, so it launches once per composition.
        // repeatOnLifecycle cancels collection when the lifecycle drops below STARTED and restarts
        // it on the next start.
        LaunchedEffect(this) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.sideEffects.collect { onSideEffect(it) }
            }
        }

        val state = viewModel.collectState()

        return SheetParams(
            dep = rememberDimensionProvider(),
            content = { AggregatorGameModePickerContent(state) },
            actions = { AggregatorGameModePickerActions(state, viewModel) },
        )
    }
}
