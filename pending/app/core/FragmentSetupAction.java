/*
 * Acts as a no-argument function for TournamentsConditionsFragment whose result depends on
 * caseIndex. Index 0 returns the fragment's c0() value; any other index builds and returns a fresh
 * list adapter with two view specs registered on it.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class FragmentSetupAction implements Function0 {
    public final int caseIndex;
    public final TournamentsConditionsFragment fragment;

    public FragmentSetupAction(TournamentsConditionsFragment fragment, int i) {
        this.caseIndex = i;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (this.caseIndex) {
            case 0:
                FragmentCompanion companion = TournamentsConditionsFragment.Companion;
                return this.fragment.c0();
            default:
                FragmentCompanion companion2 = TournamentsConditionsFragment.Companion;
                // The first spec pairs binder 11, RangeSpec(3, 20) and an updater wrapping a
                // fragment-bound updater under FIRST_KEY. The second pairs binder 7, RangeSpec(3,
                // 18) and TypeProvider 28 under SECOND_KEY. Both go into the same registry, with
                // FIRST_KEY's spec registered first.
                FieldStateUpdater fragmentUpdater = new FieldStateUpdater(this.fragment, 2);
                DiffCallback diffCallback = DiffCallback.INSTANCE;
                ModuleBuilder listAdapterTwo = new ListAdapterTwo(diffCallback);
                ViewBinderFactory viewBinderFactory = new ViewBinderFactory(11);
                FieldStateUpdater fieldStateUpdater = new FieldStateUpdater(fragmentUpdater, 9);
                RangeSpec rangeSpec = new RangeSpec(3, 20);
                ValueKey valueKey = ValueKey.FIRST_KEY;
                SpecEntry specEntry = new SpecEntry(viewBinderFactory, rangeSpec, fieldStateUpdater, valueKey);
                SpecRegistry registry = listAdapterTwo.registry;
                registry.register(specEntry);
                ViewBinderFactory viewBinderFactory2 = new ViewBinderFactory(7);
                TypeProvider typeProvider = new TypeProvider(28);
                SpecEntry specEntry2 = new SpecEntry(viewBinderFactory2, new RangeSpec(3, 18), typeProvider, ValueKey.SECOND_KEY);
                registry.register(specEntry2);
                return listAdapterTwo;
        }
    }
}
