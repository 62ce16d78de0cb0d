/*
 * Supplies an object chosen by the integer kind fixed at construction. Each get() call switches on
 * that kind. Most cases build a new instance, sometimes preset with empty models or fixed
 * GameConfig flags. Case 24 returns Boolean.FALSE, case 15 first reads a BaseStatus from
 * RulesStoreFactory.statusProvider, and any kind outside 0 to 28, negative ones included, returns
 * the shared SettingsHolder.ONE_X_WHEEL_OF_FORTUNE.
 */
package app.core;

public final class ObjectFactory implements InstanceSupplier {
	public final int kind;

	public ObjectFactory(int i) {
		this.kind = i;
	}

	public final Object get() {
		switch (kind) {
			case 0:
				return new FragmentScreens();
			case 1:
				return new InMemoryStore();
			case 2:
				return new SnackbarStyle();
			case 3:
				return new ItemListAdapter();
			case 4:
				return new CodeSender();
			case 5:
				return new SelectionStore();
			case 6:
				return new PendingActions();
			case 7:
				return new GameConfig(SettingsHolder.RESIDENT, false, true, false, true, false, false, false, 960);
			case 8:
				return new MapHolder();
			case 9:
				// The state is returned with a zeroed model holding EmptyItemList.INSTANCE in both
				// list slots, so callers never see a null model.
				final ScratchCardState scratchCardState = new ScratchCardState();
				EmptyItemList emptyList = EmptyItemList.INSTANCE;
				scratchCardState.model = new ScratchCardModel(0L, 0.0d, 0.0d, 0.0d, ScratchCardResult.EMPTY, emptyList, emptyList);
				return scratchCardState;
			case 10:
				return new GameConfig(SettingsHolder.SCRATCH_CARD, true, false, false, false, false, false, false, 960);
			case 11:
				return new RoundCounter();
			case 12:
				return new HistoryStore();
			case 13:
				return new SearchState();
			case 14:
				return new BaseStatus();
			case 15:
				// The cast requires statusProvider to yield a BaseStatus, or a ClassCastException
				// follows.
				final BaseStatus status = (BaseStatus) RulesStoreFactory.statusProvider.get();
				return new LoginParamsMapper(status);
			case 16:
				return new ActiveGameStore();
			case 17:
				final ParameterNameReader reader = new ParameterNameReader(13);
				final CodeSender sender = new CodeSender();
				return new ParameterCodeBinder(reader, sender);
			case 18:
				return new SessionStateHolder();
			case 19:
				return new GameConfig(SettingsHolder.SPIN_AND_WIN, false, false, true, false, false, false, true, 704);
			case 20:
				return new DecimalSums();
			case 21:
				return new GuideState();
			case 22:
				return new PromoHolder();
			case 23:
				final TileMatchingState tileMatchingState = new TileMatchingState();
				EmptyItemList emptyList2 = EmptyItemList.INSTANCE;
				// The field is built from five references to the same EmptyItemList, with status
				// UNKNOWN and BetData.DEFAULT.
				tileMatchingState.model = new TileMatchingModel(0, new TileMatchingField(emptyList2, emptyList2, emptyList2, emptyList2, emptyList2), TileMatchingStatus.UNKNOWN, BetData.DEFAULT, 0L, 0.0d, 0.0d, 0.0d);
				return tileMatchingState;
			case 24:
				return Boolean.FALSE;
			case 25:
				final CounterState counterState = new CounterState();
				counterState.snapshot = new CounterSnapshot(0, 0, 0, 0L);
				return counterState;
			case 26:
				return new LimitsStore();
			case 27:
				final ApplicationGraph graph = new ApplicationGraph(0);
				return new KeySerializer(graph);
			case 28:
				return new LobbyState();
			default:
				return SettingsHolder.ONE_X_WHEEL_OF_FORTUNE;
		}
	}

	/**
	 * The owner argument is ignored and only kind is stored, so it behaves like the one-argument
	 * constructor.
	 */
	public ObjectFactory(Object owner, int i) {
		this.kind = i;
	}
}
