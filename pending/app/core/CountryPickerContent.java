/*
 * Supplies the two composable bodies of a country-choice screen as a three-argument callback:
 * variant 0 draws the search bar and any other variant draws the country list. Both read the
 * CountryChoiceFragment's lazily held view models and work out from the Compose change flags
 * whether to recompose. Each also keeps a bound method reference in the composer's slot, so the
 * same callback survives recompositions until the view model instance changes. Each call returns
 * Unit.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CountryPickerContent implements TriFunction {
    public final int variant;

    public final CountryChoiceFragment viewModel;

    public CountryPickerContent(CountryChoiceFragment viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override // app.core.TriFunction
    public final Object combine(Object obj, Object obj2, Object obj3) {
        ComponentTimer companion = SharedExecutorHolder.pool;
        CountryChoiceFragment countryChoiceFragment = this.viewModel;
        switch (this.variant) {
            case 0:
                ScreenScope DrawerValue = (ScreenScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                // Bits 1 and 2 of flags carry the scope parameter's change state. When both are
                // zero the state is unknown, so it is computed here: 4 if the scope changed, 2 if
                // not. For example, flags 0 with an unchanged scope becomes 2.
                if ((flags & 6) == 0) {
                    flags |= composer.hasChanged(DrawerValue) ? 4 : 2;
                }
                // The second argument is false only when bits 0, 1 and 4 together equal 18. Flags
                // 2 gives 2 & 0x13 = 2, which is not 18, so it is true.
                if (composer.shouldCompose(flags & 1, (flags & 0x13) != 18)) {
                    ResourceProvider params = ((SearchUiState) countryChoiceFragment.params.getValue()).searchField;
                    PersonalCountryViewModel countryViewModel = (PersonalCountryViewModel) countryChoiceFragment.countryViewModel.getValue();
                    boolean changed = composer.hasInstanceChanged(countryViewModel);
                    Object stored = composer.getStoredValue();
                    // The onSearchChange reference is rebuilt only when the view model instance
                    // differs or the slot still holds the empty sentinel. Otherwise the stored
                    // reference is reused, so the search bar receives a stable callback.
                    if (changed || stored == companion) {
                        BoundMethodRef searchRef = new BoundMethodRef(1, countryViewModel, PersonalCountryViewModel.class, "onSearchChange",
                                "onSearchChange(Ljava/lang/String;)V", 0, 4);
                        composer.storeValue(searchRef);
                        stored = searchRef;
                    }
                    // flags & 0xe forwards only bits 1 to 3, the scope parameter's change bits, to
                    // the search bar.
                    SharedUtils.searchBar(DrawerValue, params, (Function1) ((CallableRef) stored), composer, flags & 0xe);
                } else {
                    // When composing is not needed, the group is skipped and its earlier content
                    // stays.
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            default:
                LazyDelegate countryViewModelDelegate = countryChoiceFragment.countryViewModel;
                ScreenScope PullToRefreshState = (ScreenScope) obj;
                Composer composer2 = (Composer) obj2;
                int flags2 = (Integer) obj3;
                // Resolves the flags the same way as the search-bar branch, written as one
                // expression.
                int composeFlags = (flags2 & 6) == 0 ? flags2 | (composer2.hasChanged(PullToRefreshState) ? 4 : 2) : flags2;
                if (composer2.shouldCompose(composeFlags & 1, (composeFlags & 0x13) != 18)) {
                    // The loading state comes from regionViewModel's progressFlow, with
                    // Boolean.FALSE passed alongside. The list state comes from the countries flow
                    // mapped through CountryMapper, with an empty CountryListState flagged true
                    // passed alongside.
                    ObservableState loadingState = androidx.compose.runtime.d.a(((RegionViewModel) countryChoiceFragment.regionViewModel.getValue()).progressFlow, Boolean.FALSE, null, composer2, 48, 2);
                    PersonalCountryViewModel countryModel = (PersonalCountryViewModel) countryViewModelDelegate.getValue();
                    CountryListFlow countries = countryModel.countries;
                    CountryMapper mapper = new CountryMapper(countryModel, null, 0);
                    ObservableState listState = androidx.compose.runtime.d.a(new MappedFlow(countries, mapper), new CountryListState(ListDefaults.EMPTY_ITEMS, true), null, composer2, 48, 2);
                    // The view model is fetched again for the click target. hasInstanceChanged
                    // compares it with the remembered instance, so onItemClicked is rebuilt only
                    // for a new instance or an empty slot.
                    PersonalCountryViewModel clickTarget = (PersonalCountryViewModel) countryViewModelDelegate.getValue();
                    boolean changed2 = composer2.hasInstanceChanged(clickTarget);
                    Object stored2 = composer2.getStoredValue();
                    if (changed2 || stored2 == companion) {
                        BoundMethodRef clickRef = new BoundMethodRef(1, clickTarget, PersonalCountryViewModel.class, "onItemClicked",
                                "onItemClicked(Lorg/galtalin/personal/impl/presentation/countries/models/PersonalCountryRedesignUiModel$Item;)V",
                                0, 5);
                        composer2.storeValue(clickRef);
                        stored2 = clickRef;
                    }
                    SharedUtils.countryList(PullToRefreshState, listState, loadingState, (Function1) ((CallableRef) stored2), composer2, composeFlags & 0xe);
                } else {
                    composer2.skipGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
