/*
 * Sends events, screen views, a user id and user properties to one of three backends chosen by
 * mode: Firebase Analytics, a FontCache text log, or a set holding one logger of each kind that
 * forwards every call to both. The composite constructor builds its two children itself and at
 * once records the ref_id user property. Each public method switches on mode and casts target to
 * match; no other state is shared.
 */
package app.core;


import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Pair;

public final class AnalyticsLogger2 {
    // 0: forwards to a set of loggers, 1: writes to a text log, 2: Firebase Analytics
    public final int mode;
    /**
     * A FirebaseAnalytics instance in mode 2, a FontCache in mode 1, and a Set of two child
     * loggers in mode 0.
     */
    public final Object target;

    public AnalyticsLogger2(final Context context) {
        this.mode = 2;
        final FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
        instance.getClass();
        this.target = instance;
    }

    public AnalyticsLogger2(final FontCache target) {
        this.mode = 1;
        this.target = target;
    }

    /**
     * refId must be non-null: getClass() throws before either child is built, and the same value
     * then becomes the ref_id property, which only the Firebase child keeps.
     */
    public AnalyticsLogger2(final Context context, final String refId, final FontCache fontCache) {
        this.mode = 0;
        refId.getClass();
        this.target = kotlin.collections.SetsKt.setOf(new AnalyticsLogger2[]{new AnalyticsLogger2(context), new AnalyticsLogger2(fontCache)});
        this.setUserProperty("ref_id", refId);
    }

    private final void ignoreScreen(final String screenName) {
    }

    private final void ignoreUserId(final long userId) {
    }

    /**
     * Sends the event with no parameters to Firebase or writes a two-line entry to the text log;
     * the composite repeats the call on each child.
     */
    public final void logEvent(final String eventName) {
        switch (this.mode) {
            case 2: {
                ((FirebaseAnalytics)this.target).logEvent(eventName, null);
                return;
            }
            case 1: {
                ((FontCache)this.target).log("AnalyticsLogger\nEvent: ".concat(eventName));
                return;
            }
            default: {
                for (final AnalyticsLogger2 child : (Set<AnalyticsLogger2>)this.target) {
                    child.logEvent(eventName);
                }
            }
        }
    }

    public final void logEventWithParams(final String eventName, final Map map) {
        switch (this.mode) {
            case 2: {
                map.getClass();
                final Bundle bundle = new Bundle();
                // Firebase gets every parameter as a string: String.valueOf turns numbers into
                // their text and a null value into "null".
                for (final Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
                    bundle.putString((String)entry.getKey(), String.valueOf(entry.getValue()));
                }
                ((FirebaseAnalytics)this.target).logEvent(eventName, bundle);
                return;
            }
            case 1: {
                map.getClass();
                Objects.toString(map);
                ((FontCache)this.target).log("AnalyticsLogger\nEvent: " + eventName + "\nParams: [" + map);
                return;
            }
            default: {
                map.getClass();
                for (final AnalyticsLogger2 child : (Set<AnalyticsLogger2>)this.target) {
                    child.logEventWithParams(eventName, map);
                }
            }
        }
    }

    /**
     * The text log ignores screen changes, Firebase gets a screen_view event with one
     * currentScreen parameter, and the composite forwards, so only its Firebase child records
     * anything.
     */
    public final void setCurrentScreen(final String screenName) {
        final int mode = this.mode;
        if (mode == 1) {
            return;
        }
        if (mode == 2) {
            final Bundle params = BundleFactory.bundleOf(new Pair<>("currentScreen", screenName));
            ((FirebaseAnalytics)this.target).logEvent("screen_view", params);
            return;
        }
        for (final AnalyticsLogger2 child : (Set<AnalyticsLogger2>)this.target) {
            child.setCurrentScreen(screenName);
        }
    }

    public final void setUserId(final long userId) {
        final int mode = this.mode;
        if (mode == 1) {
            return;
        }
        // The id is sent as decimal text; for example, 42 becomes "42".
        if (mode == 2) {
            ((FirebaseAnalytics)this.target).setUserId(String.valueOf(userId));
            return;
        }
        for (final AnalyticsLogger2 child : (Set<AnalyticsLogger2>)this.target) {
            child.setUserId(userId);
        }
    }

    public final void setUserProperty(final String name, final String value) {
        switch (this.mode) {
            // value is null-checked in every mode, so a null value throws even for the text log,
            // which otherwise drops the property.
            case 2: {
                value.getClass();
                ((FirebaseAnalytics)this.target).setUserProperty(name, value);
                return;
            }
            case 1: {
                value.getClass();
                return;
            }
            default: {
                value.getClass();
                for (final AnalyticsLogger2 child : (Set<AnalyticsLogger2>)this.target) {
                    child.setUserProperty(name, value);
                }
            }
        }
    }
}
