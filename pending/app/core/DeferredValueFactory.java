/*
 * Produces one lazily requested value, chosen by the id fixed at construction. Depending on the
 * id, invoke returns one of several things: a serializer wrapped in NoneValue with flag 0, an enum
 * serializer, zero-filled bounds, a prebuilt default state, or a coroutine scope. It can also
 * return a composition-local default (often null), or Unit after reading static fields so that
 * their classes get initialized. Two ids throw instead. Branches that use new build a fresh object
 * on every call.
 */
package app.core;

import kotlin.reflect.KProperty;
import android.os.Build;

import com.evvelio.ui_core.view.navigation.MainNavigationBar;
import com.xslots.client.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.galtalin.bonus_games.impl.lottery.presentation.views.LotteryView;
import org.galtalin.uikit.components.lottie.LottieView;
import org.galtalin.uikit.components.views.LoadableShapeableImageView;

public final class DeferredValueFactory implements Function0 {
    public final int $id;

    // The given factory is ignored; this instance always produces the case 19 value.
    public DeferredValueFactory(DeferredValueFactory source) {
        this.$id = 19;
    }

    /**
     * Any id outside 0 to 28, negatives included, falls through to the default branch and yields a
     * NoneValue over EmptySerializer.
     */
    public DeferredValueFactory(int i) {
        this.$id = i;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                // Yields true only when the device brand matches the literal exactly, since
                // String.equals is case sensitive.
                return Boolean.valueOf(Build.BRAND.equals("google"));
            case 1:
                return new NoneValue(CommonItemSerializer.INSTANCE, 0);
            case 2:
                return new NoneValue(CommonItemSerializer.INSTANCE, 0);
            case 3:
                LanguageClickStatus[] statuses = LanguageClickStatus.values();
                // getClass acts as a null check on the enum array before the array is handed to
                // the serializer.
                statuses.getClass();
                return new EnumValuesSerializer("org.galtalin.feature.online_call.api.domain.language_selector_block_status.model.LanguageSelectorClickStatus", statuses);
            case 4:
                return new IntBounds(0, 0);
            case 5:
                return new IntSpan(0, 0);
            case 6:
                return new NoneValue(SlotsCashbackLevelSerializer.INSTANCE, 0);
            case 7:
                return new NoneValue(LevelSerializer.INSTANCE, 0);
            case 8:
                return Unit.INSTANCE;
            case 9:
                // Reading the static field only forces the class to be initialized.
                int imageMarker = LoadableShapeableImageView.initMarker;
                return Unit.INSTANCE;
            case 10:
                StaticLocal equalityLocal = EqualityLocalHolder.LOCAL;
                return ModelEqualityDelegate.INSTANCE;
            case 11:
                return ObjectHolder.INSTANCE;
            case 12:
                // Ids 12 and 16 supply composition-local defaults that have no fallback, so
                // reading such a local with no provided value fails with the message shown.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 13:
                // Ids 13, 14 and 17 load a holder's LOCAL field and then return null, so the
                // default they supply is null.
                DynamicLocal nullableLocal = NullableLocalHolder.LOCAL;
                return null;
            case 14:
                DynamicLocal optionalLocal = OptionalLocalHolder.LOCAL;
                return null;
            case 15:
                StaticLocal savedStateLocal = SavedStateLocalHolder.LOCAL;
                return SavedStateValue.DEFAULT;
            case 16:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 17:
                DynamicLocal emptyLocal = EmptyLocalHolder.LOCAL;
                return null;
            case 18:
                // Ids 18 and 19 only read static arrays, which forces their owning classes to
                // initialize; 19 also reads LotteryView's defaults first.
                KProperty[] properties = DelegatingHost.delegatedProperties;
                return Unit.INSTANCE;
            case 19:
                float[] lotteryValues = LotteryView.defaultValues;
                KProperty[] lotteryProperties = DelegatingHost.delegatedProperties;
                return Unit.INSTANCE;
            case 20:
                int lottieMarker = LottieView.initMarker;
                ParentJob parentJob = ResultUtils.createParentJob();
                DispatcherSet dispatchers = DispatcherHolder.INSTANCE;
                // Passes the parent job made in this branch and the main dispatcher to
                // kotlin.coroutines.e.c, then hands the result to ScopeFactory.create. The
                // DispatcherHolder read has no other use in this branch.
                return ScopeFactory.create(kotlin.coroutines.e.c(parentJob, MainDispatcherHolder.INSTANCE.getMain()));
            case 21:
                return new NoneValue(IntValueSerializer.INSTANCE, 0);
            case 22:
                return new NoneValue(CommonItemSerializer.INSTANCE, 0);
            case 23:
                return new NoneValue(BooleanValueSerializer.INSTANCE, 0);
            case 24:
                EmptyItems emptyItems = EmptyItems.INSTANCE;
                EmptyStateKind emptyStateKind = EmptyStateKind.LOTTIE;
                ColorScheme2 colorScheme2 = ColorScheme2.THEME;
                ButtonConfig.Companion.getClass();
                // The button uses the Lottie kind and theme colors, the error text resource for
                // the first text, empty strings for the four later text slots, and zero for the
                // numeric arguments.
                ButtonModel buttonModel = new ButtonModel(emptyStateKind, colorScheme2, R.string.lottie_main_error, 0, R.string.empty_str, R.string.empty_str, R.string.empty_str, R.string.empty_str, 0L);
                // Default state: false for each boolean argument, null for the nullable ones,
                // empty strings for the text arguments, EmptyItems, and the button built above.
                return new MainTasksState(false, false, null, false, false, false, "", emptyItems, "", "", null, buttonModel);
            case 25:
                int navigationMarker = MainNavigationBar.initMarker;
                return Unit.INSTANCE;
            case 26:
                return new NoneValue(IntValueSerializer.INSTANCE, 0);
            case 27:
                return new NoneValue(SlotsSerializer.INSTANCE, 0);
            case 28:
                return new NoneValue(SlotsSerializer.INSTANCE, 0);
            default:
                return new NoneValue(EmptySerializer.INSTANCE, 0);
        }
    }
}
