package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Inflation helpers of the list item bindings. */
public final class UiUtils {
    private UiUtils() {
    }

    public static LayoutInflater inflaterFrom(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }

    /** Inflates {@code layoutRes} with the layout params of {@code parent}, attached to it when asked. */
    public static View inflateView(LayoutInflater inflater, ViewGroup owner, int layoutRes, ViewGroup parent, boolean attach) {
        return inflater.inflate(layoutRes, parent, attach);
    }

    /** Logs {@code event} with the one parameter {@code key}={@code value}. */
    public static void sendPair(String key, String value, AnalyticsLogger2 analytics, String event) {
        analytics.logEventWithParams(event, EventParams.of(new kotlin.Pair<>(key, value)));
    }

    /** toString end: value, label, flag, suffix. */
    public static String joinWithBuilder(Object value, String label, String suffix, StringBuilder builder, boolean flag) {
        return builder.append(value).append(label).append(flag).append(suffix).toString();
    }
    public static String joinWithFlags(String prefix, String middle, String end, boolean first, boolean second) { return prefix + first + middle + second + end; }
}
