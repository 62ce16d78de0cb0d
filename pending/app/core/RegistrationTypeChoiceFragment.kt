/*
 * Fragment that shows the list from its view model's state in a RecyclerView. onAttachHook pulls
 * RegistrationTypeChoiceDependencies from the Application and builds the ModelFactory that the
 * viewModel delegate needs. onAttachHookFinished then routes uiState into the adapter and
 * uiEventState into router navigation. onViewReady wires the toolbar's collapse to onCloseClick
 * and attaches the adapter and layout manager.
 */
package app.core

import android.app.Application
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.xslots.client.R

import java.util.Collections

import org.galtalin.registration.api.presentation.RegistrationTypeChoiceParams

class RegistrationTypeChoiceFragment: BaseFragment2(R.layout.fragment_registration_type_choice) {

    /**
     * Assigned only in onAttachHook; if the viewModel delegate calls its presenterFactory before
     * then, reading this lateinit property throws.
     */
    lateinit var modelFactory: ModelFactory

    private val viewBinding by viewBinding6(FragmentRegistrationTypeChoiceBinding::bind)

    private val viewModel: RegistrationTypeChoiceViewModel by viewModel2 (
        presenterFactory = { modelFactory },
        stateClass = RegistrationTypeChoiceViewModel::class,
    )

    private val params: RegistrationTypeChoiceParams by ResourceExtra("KEY_PARAMS_REGISTRATION_TYPE_CHOICE", 23)
    /**
     * NONE skips locking, so the first access must come from the main thread; creating the adapter
     * also reads viewModel, which needs modelFactory to be set.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { RegistrationTypeChoiceAdapter(viewModel) }

    private fun onViewReady() {
        viewBinding.run {
            toolbarRegistrationSelectionType.doOnCollapse {
                viewModel.onCloseClick()
            }
            recyclerSocialList.adapter = adapter
            recyclerSocialList.layoutManager = LinearLayoutManager(requireContext())
        }
    }

    /**
     * Обрабатывает текущее состояние UI из RegistrationTypeChoiceUiState.
     *
     * @param state Текущее состояние экрана выбора типа регистрации, содержащее данные для отображения.
     */
    private fun handleUiState(state: RegistrationTypeChoiceUiState) {
        adapter.setItems(state.list)
    }

    private fun handleEvent(event: RegistrationTypeChoiceEvent) {
        when(event) {
            // NavigateUp leaves the screen; the other event opens registration with both values it
            // carries.
            RegistrationTypeChoiceEvent.NavigateUp -> findRouter(this).exit()
            is RegistrationTypeChoiceEvent.NavigateWithTypeAndMerge -> {
                findRouter(this).openRegistration(
                    fieldType = event.fieldType,
                    merge = event.merge,
                )
            }
        }
    }

    /**
     * Определяет, следует ли отображать нижнюю навигационную панель.
     *
     * @return false, так как на этом экране нет нижней навигационной панели.
     */
    override fun shouldShowNavBar(): Boolean = false

    override fun setupInsets() {
    }

    override fun onDataBound() {
    }

    /**
     * Выполняется при присоединении фрагмента. Выполняет внедрение зависимостей.
     */
    override fun onAttachHook() {
        val application: Application = requireActivity().application
        val holder = application as? DependenciesHolder
        // If the Application is not a DependenciesHolder, or the map lacks the entry, control
        // falls through to the throw below and attaching fails.
        if (holder != null) {
            // The map is keyed by the Class object, and a value of the wrong type becomes null
            // through as?, which also leads to the throw.
            val dependencies = holder.dependencies()[RegistrationTypeChoiceDependencies::class.java]?.get()
                as? RegistrationTypeChoiceDependencies
            if (dependencies != null) {
                val router = findRouter(this)
                val screenName = RegistrationTypeChoiceFragment::class.java.simpleName
                val choiceParams = params
                // The config is wrapped once here so that ConfigProvider receives a provider
                // rather than the raw value.
                val appConfigProvider = dagger.internal.InstanceFactory.create(dependencies.appConfig)
                // Arguments are positional and must follow the provider's constructor order;
                // registrationFeature is passed twice, each time in a FeatureProvider with a
                // different second argument.
                val viewModelProvider = RegistrationTypeChoiceViewModelProvider(
                    dagger.internal.InstanceFactory.create(dependencies.resourceManager),
                    FeatureProvider(dependencies.registrationFeature, 2),
                    FeatureProvider(dependencies.registrationFeature, 1),
                    DispatchersProvider(dependencies.dispatchers, 1),
                    dagger.internal.InstanceFactory.create(router),
                    ConfigProvider(appConfigProvider, 20),
                    dagger.internal.InstanceFactory.create(dependencies.registrationTypesRepository),
                    dagger.internal.InstanceFactory.create(dependencies.authenticator),
                    dagger.internal.InstanceFactory.create(screenName),
                    dagger.internal.InstanceFactory.create(choiceParams),
                    dagger.internal.InstanceFactory.create(dependencies.errorHandler),
                    dagger.internal.InstanceFactory.create(dependencies.logger),
                )
                // singletonMap gives an immutable one-entry map, so this factory can supply only
                // RegistrationTypeChoiceViewModel.
                modelFactory = ModelFactory(
                    Collections.singletonMap(RegistrationTypeChoiceViewModel::class.java, viewModelProvider)
                )
                return
            }
        }
        throw IllegalStateException("Cannot create dependency " + RegistrationTypeChoiceDependencies::class.java)
    }

    /**
     * Выполняется после завершения хука присоединения. Подписывается на источники событий ViewModel.
     */
    override fun onAttachHookFinished() {
        // Both flows are collected in the view lifecycle scope; only uiState passes a lifecycle
        // state, DESTROYED, while uiEventState uses whatever onEach takes by default.
        viewModel.uiState.onEach(
            action = ::handleUiState,
            lifecycleScope = viewLifecycleOwner.lifecycleScope,
            state = Lifecycle.State.DESTROYED,
        )
        viewModel.uiEventState.onEach(
            action = ::handleEvent,
            lifecycleScope = viewLifecycleOwner.lifecycleScope,
        )
    }

    /**
     * Вызывается сразу после создания представления.
     *
     * @param savedInstanceState Сохраненное состояние фрагмента.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        // Hands off to the private no-argument overload, which does not use savedInstanceState.
        onViewReady()
    }

    companion object
}
