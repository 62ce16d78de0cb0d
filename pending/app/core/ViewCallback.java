package app.core;

import android.os.LocaleList;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One class for three callbacks: case 0 reads the enabled state, case 1 builds the locale list and
 * case 2 handles hover events. Any other index requests a view update.
 */
public final class ViewCallback extends AbstractDeviceInfoSupplier implements Function0 {
    public final int caseIndex;
    public final ComposeHostView view;

    public ViewCallback(ComposeHostView abstractComposeView, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.view = abstractComposeView;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                Boolean bool = (Boolean) ((kotlinx.coroutines.flow.MutableStateFlow) this.view.enabledState).getValue();
                return bool;
            }
            case 1: {
                LocaleList list = this.view.getConfiguration().getLocales();
                LocaleListHolder localeListCompat = new LocaleListHolder(new PlatformLocales(list));
                // An empty configuration locale list falls back to the system default, so the
                // result is not empty on that path.
                if (list.isEmpty()) {
                    LocaleList defaultLocales = LocaleList.getDefault();
                    localeListCompat = new LocaleListHolder(new PlatformLocales(defaultLocales));
                }

                PlatformLocales compat = localeListCompat.locales;
                int size = compat.localeList.size();
                ArrayList wrappers = new ArrayList(size);

                for (int index = 0; index < size; ++index) {
                    wrappers.add(new LocaleKey(Objects.requireNonNull(compat.localeList.get(index))));
                }

                return new LocaleGroup(wrappers);
            }
            case 2: {
                MotionEvent event = this.view.lastMotionEvent;

                if (event != null) {
                    // Action codes 7 and 9 are hover move and hover enter; they record the time
                    // and post the hover runnable. Hover exit (8) and all others are ignored.
                    switch (event.getActionMasked()) {
                        case 7:
                        case 9:
                            this.view.lastHoverEventTime = SystemClock.uptimeMillis();
                            this.view.post(this.view.hoverRunnable);
                            break;
                        case 8:
                        default:
                            break;
                    }
                }

                return Unit.INSTANCE;
            }
        }

        ComposeHostView.requestUpdate(this.view);
        return null;
    }
}
