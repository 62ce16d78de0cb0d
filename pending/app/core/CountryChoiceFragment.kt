package app.core

class CountryChoiceFragment : BaseBottomSheetFragment() {

    companion object {
        val DEFAULT_CONFIG = CellStateValues(14)
        val TAG: String = CountryChoiceFragment::class.java.getName()
    }

    /**
     * Dependencies are created lazily on first access, not at construction.
     */
    val dependencies by lazy(CountryChoiceProducer(this, 0))
    private val countryViewModel: CountryChoiceViewModel by run {
        val factoryProducer = FactoryProducer(CountryChoiceProducer(this, 1), 24)
        // The owner lazy is NONE-mode, so it is not synchronized and must be first read on the
        // main thread.
        val owner = lazy(LazyThreadSafetyMode.NONE, ScreenProducer(ScreenProducer(this, 12), 13))
        ViewModelDelegate(
            CountryChoiceViewModel::class,
            OwnerProducer(owner, 2),
            factoryProducer,
            OwnerProducer(owner, 3)
        )
    }
    val regionViewModel: RegionViewModel by run {
        // The region view model uses its own owner chain, separate from countryViewModel's.
        val owner = lazy(LazyThreadSafetyMode.NONE, ScreenProducer(CountryChoiceProducer(this, 2), 14))
        ViewModelDelegate(
            RegionViewModel::class,
            OwnerProducer(owner, 4),
            DefaultFactoryProducer(6, this, owner),
            OwnerProducer(owner, 5)
        )
    }

    /**
     * Reads screen params stored under this argument key; the fragment must be created with them
     * set.
     */
    val params: CountryChoiceScreenParams by ParamsKeyDelegate("COUNTRY_CHOICE_SCREEN_PARAMS")

    override fun createContent(composer: BetContext): SheetParams {
        // The start group must be matched by the end call below on every path, or composition
        // groups become unbalanced.
        composer.startGroup(-1810114277)
        val sheetParams = SheetParams(
            BaseBottomSheetFragment.rememberSheetState(composer),
            ComposableLambdas.remember(1020346058, CountryPickerContent(this, 0), composer),
            ComposableLambdas.remember(1304331596, CountryPickerContent(this, 1), composer),
            10,
        )
        composer.end(false)
        return sheetParams
    }

    override fun onSetupBehavior() {
        // Events are collected in a scope tied to the view lifecycle owner, so collection stops
        // with the view rather than the fragment.
        val events = countryViewModel.events
        val handler = ActionHandlerLambda(this, null, 17)
        val destroyedState = LifecycleState.DESTROYED
        val lifecycleOwner = FragmentLifecycles.viewOwner(this)
        ButtonStyleMapper.launch(
            AppComponentHolder.scopeOf(lifecycleOwner.provideState()),
            null,
            null,
            SuspendBlock4(events, lifecycleOwner, handler, null),
            3
        )
    }
}
