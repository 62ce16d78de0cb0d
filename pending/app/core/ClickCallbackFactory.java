/*
 * Implements a no-argument Kotlin function whose result depends on the selector fixed at
 * construction. invoke switches on the selector to produce a serializer wrapper, a UI state
 * object, a text paint, a UTC calendar, a state flow, a boxed float, a defaults object or Unit.
 * Cases that construct objects build fresh ones on every call, while the others hand back shared
 * instances.
 */
package app.core;

import android.text.TextPaint;

import com.evvelio.crystal.presentation.views.CrystalStatusView;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.galtalin.uikit.components.lottie_empty.DSLottieEmptyContainer;
import org.galtalin.uikit.compose.color.CustomColors;
import org.galtalin.uikit_aggregator.aggregatorTournamentCardsCollection.DSAggregatorTournamentCardsCollection;

public final class ClickCallbackFactory implements Function0 {
    public final int selector;

    public ClickCallbackFactory(int selector) {
        this.selector = selector;
    }

    /**
     * The first argument is discarded, so two instances with the same selector behave the same
     * whichever constructor made them.
     */
    public ClickCallbackFactory(Object obj, int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // The return type is Object, so a caller must pass the selector whose case yields the type
        // it casts the result to.
        switch (selector) {
            case 0:
                return new SingletonWrapper(CrystalRoundResponseSerializer.INSTANCE, 0);
            case 1:
                int i = CrystalStatusView.DEFAULT_STATE;
                return new CrystalStatusState();
            case 2:
                // Selectors 2 and 27 build the same doubly nested SingletonWrapper, a new one on
                // every call.
                return new SingletonWrapper(new SingletonWrapper(ffa.a_3, 0), 0);
            case 3:
                return new PairValue(NoneValue.INSTANCE, ValueSerializer.INSTANCE);
            case 4:
                return CustomColors.INSTANCE;
            case 5:
                return SharedInstance.INSTANCE;
            case 6:
                int i2 = DSAggregatorTournamentCardsCollection.DEFAULT_STATE;
                return new TournamentCardsState();
            case 7:
                int i3 = DSAggregatorTournamentCardsCollection.DEFAULT_STATE;
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                return new TextPaint();
            case 14:
                int i4 = DSLottieEmptyContainer.DEFAULT_OFFSET;
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                return Unit.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            case 18:
                CurrencyRegistry registry = DatePickerDialogFragment.Companion;
                // Returns a new Calendar set to the current instant in the UTC zone, so its date
                // fields do not shift with the device's default time zone.
                Calendar calendarInstance = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                return calendarInstance;
            case 19:
                CurrencyRegistry registry2 = DatePickerDialogFragment.Companion;
                return Unit.INSTANCE;
            case 20:
                return Unit.INSTANCE;
            case 21:
                return Pattern.compile("");
            case 22:
                return Unit.INSTANCE;
            case 23:
                return Unit.INSTANCE;
            case 24:
                // Boxes the float 1.0 because the function interface returns Object.
                return Float.valueOf(1.0f);
            case 25:
                // Creates a new mutable state flow with an initial value of null, so each invoke
                // yields an independent flow.
                return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
            case 26:
                return DefaultsFactory.create();
            case 27:
                return new SingletonWrapper(new SingletonWrapper(ffa.a_3, 0), 0);
            case 28:
                return new SingletonWrapper(ffa.a_3, 0);
            // Any selector below 0 or above 28 lands here and gets the same single wrapper as
            // selector 28.
            default:
                return new SingletonWrapper(ffa.a_3, 0);
        }
    }
}
