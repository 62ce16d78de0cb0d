/*
 * Static helpers used across the app: string building, small integer mappings and arithmetic, hash
 * combining, trace timing, and thin wrappers over Compose, view inflation and analytics. Many
 * helpers call getClass on their arguments only to throw NullPointerException early. Several
 * mappings end in throw null, so an out-of-range input raises NullPointerException.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.Trace;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Pair;

public abstract class BundleHelper implements Pending {
    public static final int[] EMPTY = {};
    /**
     * Source for copyPrefix; its 18 entries cap the prefix length.
     */
    public static final int[] SEQUENCE = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18};

    public static void logException(String str, Throwable th) {
        th.getClass();
        str.getClass();
        th.printStackTrace();
    }

    public static void appendDouble(StringBuilder sb, String str, double d, String str2) {
        sb.append(str);
        sb.append(d);
        sb.append(str2);
    }

    public static void appendStrings(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
    }

    public static boolean bundleKeyEquals(String str, String str2, Bundle bundle) {
        str.getClass();
        bundle.getClass();
        return str.equals(str2);
    }

    /**
     * Turns a 1-based value into a 0-based index, so 3 gives 2; zero throws NullPointerException.
     */
    public static int toIndex(int i) {
        if (i != 0) {
            return i - 1;
        }
        throw null;
    }

    /**
     * Maps a name to 1 through 4. An unmatched name goes to CoroutineErrors.fail and a null name
     * to ErrorReporter3, and 0 is returned if either call comes back.
     */
    public static int parseLevelName(String str) {
        if (str != null) {
            if (str.equals("")) {
                return 1;
            }
            if (str.equals("")) {
                return 2;
            }
            if (str.equals("")) {
                return 3;
            }
            if (str.equals("")) {
                return 4;
            }
            CoroutineErrors.fail("No enum constant com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.".concat(str));
            return 0;
        }
        ErrorReporter3.reportError("Name is null");
        return 0;
    }

    /**
     * Returns the first i values of 1..18, so 3 gives {1, 2, 3}. Above 18, System.arraycopy throws
     * IndexOutOfBoundsException, and a negative i fails at array creation.
     */
    public static int[] copyPrefix(int i) {
        int[] iArr = new int[i];
        System.arraycopy(SEQUENCE, 0, iArr, 0, i);
        return iArr;
    }

    public static int subtractNonZero(int i, int i2) {
        if (i != 0 && i2 != 0) {
            return i - i2;
        }
        throw null;
    }

    public static boolean isEqualTo(int i, int i2) {
        if (i != 0) {
            return i == i2;
        }
        throw null;
    }

    /**
     * Maps 1, 2, 3 and 4 to 1, 0, 3 and 2; any other value throws NullPointerException.
     */
    public static int mapErrorLevelBits(int i) {
        if (i == 1) {
            return 1;
        }
        if (i == 2) {
            return 0;
        }
        if (i == 3) {
            return 3;
        }
        if (i == 4) {
            return 2;
        }
        throw null;
    }

    /**
     * Computes (f - f2) * f3 + f4, for example (5 - 1) * 2 + 3 = 11.
     */
    public static float lerp(float f, float f2, float f3, float f4) {
        return ((f - f2) * f3) + f4;
    }

    /**
     * Integer division truncates toward zero: (7 - 1) / 4 + 2 = 3.
     */
    public static int scaleOffset(int i, int i2, int i3, int i4) {
        return ((i - i2) / i3) + i4;
    }

    /**
     * One hash-combining step, (hash + i) * i2, which wraps on int overflow; hashDate does the
     * same with the Date hash.
     */
    public static int hashLong(int i, int i2, long j) {
        return (Long.hashCode(j) + i) * i2;
    }

    public static int hashDate(Date date, int i, int i2) {
        return (date.hashCode() + i) * i2;
    }

    /**
     * Closes the current trace section before reading the clock; j must come from
     * elapsedRealtimeNanos for the difference to mean anything.
     */
    public static long elapsedSince(long j) {
        Trace.endSection();
        return SystemClock.elapsedRealtimeNanos() - j;
    }

    public static Tag newTag(String str) {
        ArgumentChecks.check(str);
        return new Tag(0);
    }

    public static Modifier combineFlows(DpValue dpValue, DpValue dpValue2, DpValue dpValue3, DpValue dpValue4, Modifier modifier2) {
        return ReflectionAnnotationsKt.withShape(modifier2, new CornerShape(dpValue, dpValue2, dpValue3, dpValue4));
    }

    public static GroupMarker configureStream(int i, Composer composer, boolean z) {
        composer.startGroup(i);
        composer.updateFlag(z);
        return new GroupMarker(0);
    }

    /**
     * The first router is only null-checked; the result wraps the second.
     */
    public static ScreenRouter wrapWith(AppRouter screenController, AppRouter screenController2) {
        screenController.getClass();
        return new ScreenRouter(screenController2);
    }

    public static LayoutInflater inflaterFrom(ViewGroup viewGroup) {
        viewGroup.getClass();
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(viewGroup.getContext());
        layoutInflaterFrom.getClass();
        return layoutInflaterFrom;
    }

    /**
     * viewGroup is only null-checked; inflation uses viewGroup2 as the parent and z as the attach
     * flag.
     */
    public static View inflateView(LayoutInflater layoutInflater, ViewGroup viewGroup, int i, ViewGroup viewGroup2, boolean z) {
        layoutInflater.getClass();
        viewGroup.getClass();
        return layoutInflater.inflate(i, viewGroup2, z);
    }

    public static String buildClassName(Class cls, String str) {
        return new StringBuilder(str).append(cls).toString().toString();
    }

    public static String joinWithBuilder(String str, String str2, String str3, StringBuilder sb, boolean z) {
        sb.append(str);
        sb.append(str2);
        sb.append(z);
        sb.append(str3);
        return sb.toString();
    }

    public static String joinWithFlags(String str, String str2, String str3, boolean z, boolean z2) {
        // The booleans are interleaved: ("a=", ", b=", ".", true, false) yields "a=true,
        // b=false.".
        return new StringBuilder(str).append(z).append(str2).append(z2).append(str3).toString();
    }

    public static String formatInto(Object[] objArr, int i, Locale locale, String str, StringBuilder sb) {
        // Only the first i arguments reach String.format.
        sb.append(String.format(locale, str, Arrays.copyOf(objArr, i)));
        return sb.toString();
    }

    public static StringBuilder concatStrings(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    public static StringBuilder concatThree(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3);
    }

    public static CopyOnWriteArrayList newListenerList(AppRouter screenController) {
        screenController.getClass();
        // CopyOnWriteArrayList iterators work on a snapshot, so entries can be added or removed
        // while the list is being iterated.
        return new CopyOnWriteArrayList();
    }

    public static void bindRange(int i, Composer composer, int i2, NodeUpdater updater) {
        composer.startMarker(i);
        composer.apply(i2, updater);
    }

    public static void sendPair(String str, String str2, AnalyticsLogger2 analyticsLogger2, String str3) {
        // Logs event str3 with a single parameter, str mapped to str2.
        analyticsLogger2.logEventWithParams(str3, EventParams.of(new Pair<>(str, str2)));
    }

    public static void appendAll(String str, String str2, String str3, StringBuilder sb, boolean z) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(z);
    }

    /**
     * The booleans go first: z, str, z2, str2.
     */
    public static void appendInterleaved(String str, String str2, StringBuilder sb, boolean z, boolean z2) {
        sb.append(z);
        sb.append(str);
        sb.append(z2);
        sb.append(str2);
    }
}
