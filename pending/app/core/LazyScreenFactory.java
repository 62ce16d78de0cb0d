/*
 * A single Function0 class that yields one of many lazily requested values, chosen by the kind
 * code fixed at construction. The values include serializers wrapped in StableHolder, Unit, a date
 * formatter, default config values and fixed strings. The holder cases and the formatter build a
 * new object on every call. The singleton and constant cases return the same object each time.
 */
package app.core;

import com.evvelio.apple_fortune.presentation.views.AppleFortuneGameView;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyScreenFactory implements Function0 {
    /**
     * Selects the branch in invoke; any value outside 0 to 28, negatives included, falls to the
     * default branch and gets an EntitySerializer holder.
     */
    public final int kind;

    public LazyScreenFactory(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Several codes give equal results: 1, 6, 21, 22, 23 and 26 each wrap ItemSerializer in a
        // new StableHolder with 0, and 9 and 28 both wrap IntValueSerializer.
        switch (this.kind) {
            case 0:
                return new StableHolder(EntrySerializer.INSTANCE, 0);
            case 1:
                return new StableHolder(ItemSerializer.INSTANCE, 0);
            case 2:
                return new StableHolder(RecordSerializer.INSTANCE, 0);
            case 3:
                return new StableHolder(ElementSerializer.INSTANCE, 0);
            case 4:
                return new StableHolder(NodeSerializer.INSTANCE, 0);
            case 5:
                return Unit.INSTANCE;
            case 6:
                return new StableHolder(ItemSerializer.INSTANCE, 0);
            case 7:
                return new StableHolder(ValueSerializer.INSTANCE, 0);
            case 8:
                ImageStyle imageStyle = ImageStyleDefaults.defaultImageStyle;
                return DefaultPattern.INSTANCE;
            case 9:
                return new StableHolder(IntValueSerializer.INSTANCE, 0);
            case 10:
                // SimpleDateFormat is not thread-safe, and each call gets its own instance; the
                // pattern prints hours, minutes and seconds, then day, month and four-digit year,
                // with the locale read at the time of the call.
                return new SimpleDateFormat("HH:mm:ss dd.MM.yyyy", Locale.getDefault());
            case 11:
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                ConfigHolder configHolder = ConfigDefaults.INSTANCE;
                return EmptyConfig.INSTANCE;
            case 17:
                ConfigHolder configHolder2 = ConfigDefaults.INSTANCE;
                return ConfigValues.DEFAULT_VALUE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                // Cases 19 and 20 return fixed names as plain strings, not as wrapped values.
                return "custom";
            case 20:
                return "monochromeWithWhiteIcon";
            case 21:
                return new StableHolder(ItemSerializer.INSTANCE, 0);
            case 22:
                return new StableHolder(ItemSerializer.INSTANCE, 0);
            case 23:
                return new StableHolder(ItemSerializer.INSTANCE, 0);
            case 24:
                int stability = AppleFortuneGameView.STABILITY;
                return Unit.INSTANCE;
            case 25:
                int stability2 = AppleFortuneGameView.STABILITY;
                return Unit.INSTANCE;
            case 26:
                return new StableHolder(ItemSerializer.INSTANCE, 0);
            case 27:
                // Nests one StableHolder inside another around IntValueSerializer, whereas case 28
                // wraps it only once.
                return new StableHolder(new StableHolder(IntValueSerializer.INSTANCE, 0), 0);
            case 28:
                return new StableHolder(IntValueSerializer.INSTANCE, 0);
            default:
                return new StableHolder(EntitySerializer.INSTANCE, 0);
        }
    }
}
