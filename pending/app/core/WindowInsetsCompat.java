/*
 * Wraps platform WindowInsets behind an InsetsImpl chosen by SDK level. Levels 35, 34, 31, 30, 29
 * and 28 each get their own class, and anything older gets the legacy one. The copy constructor
 * picks an implementation only if the running SDK allows it and the source impl is an instance of
 * it, then copies the source data in. toWindowInsetsCompat also attaches root insets and root-view
 * data when the view is attached. The side getters read the impl's system insets, and equals and
 * hashCode delegate to the impl.
 */
package app.core;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;
import java.util.WeakHashMap;

public final class WindowInsetsCompat {
    /**
     * Holds the consumed insets for the running SDK: the 34 variant from SDK 34 up, the 30 variant
     * from SDK 30 up, and otherwise the base one.
     */
    public static WindowInsetsCompat DEFAULT_INSETS;
    public final InsetsImpl impl;

    static {
        int i = Build.VERSION.SDK_INT;
        if (i >= 34) {
            DEFAULT_INSETS = InsetsImpl34.CONSUMED;
        } else if (i >= 30) {
            DEFAULT_INSETS = InsetsImpl30.CONSUMED;
        } else {
            DEFAULT_INSETS = InsetsImpl.CONSUMED;
        }
    }

    public WindowInsetsCompat(WindowInsetsCompat toWindowInsetsCompat) {
        // A null source yields a base InsetsImpl with no copied data.
        if (toWindowInsetsCompat != null) {
            InsetsImpl impl = toWindowInsetsCompat.impl;
            int i = Build.VERSION.SDK_INT;
            // Each branch needs both the SDK level and the source impl's type, so the copy never
            // uses a class that the source impl is not an instance of.
            if (i >= 35 && (impl instanceof InsetsImpl35)) {
                this.impl = new InsetsImpl35(this, (InsetsImpl35) impl);
            } else if (i >= 34 && (impl instanceof InsetsImpl34)) {
                this.impl = new InsetsImpl34(this, (InsetsImpl34) impl);
            } else if (i >= 31 && (impl instanceof InsetsImpl31)) {
                this.impl = new InsetsImpl31(this, (InsetsImpl31) impl);
            } else if (i >= 30 && (impl instanceof InsetsImpl30)) {
                this.impl = new InsetsImpl30(this, (InsetsImpl30) impl);
            } else if (i >= 29 && (impl instanceof InsetsImpl29)) {
                this.impl = new InsetsImpl29(this, (InsetsImpl29) impl);
            } else if (i >= 28 && (impl instanceof InsetsImpl28)) {
                this.impl = new InsetsImpl28(this, (InsetsImpl28) impl);
            } else if (impl instanceof InsetsImplLegacy) {
                this.impl = new InsetsImplLegacy(this, (InsetsImplLegacy) impl);
            } else if (impl instanceof PlatformInsetsImpl) {
                this.impl = new PlatformInsetsImpl(this, (PlatformInsetsImpl) impl);
            } else {
                this.impl = new InsetsImpl(this);
            }
            // copyDataInto runs only after this.impl has been assigned, so the data lands in a
            // fully constructed wrapper.
            impl.copyDataInto(this);
            return;
        }
        this.impl = new InsetsImpl(this);
    }

    /**
     * Subtracts each amount from the matching side and clamps at 0; for example, a left of 10
     * minus 15 gives 0, and a top of 24 minus 4 gives 20.
     */
    public static WindowInsetsSide consumeInsets(WindowInsetsSide insets, int left, int top, int right, int bottom) {
        int max = Math.max(0, insets.left - left);
        int max2 = Math.max(0, insets.top - top);
        int max3 = Math.max(0, insets.right - right);
        int max4 = Math.max(0, insets.bottom - bottom);
        // Nothing taken from any side returns the input itself.
        if (max == insets.left && max2 == insets.top && max3 == insets.right && max4 == insets.bottom) {
            return insets;
        }
        return WindowInsetsSide.of(max, max2, max3, max4);
    }

    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets windowInsets, View view) {
        // Objects.requireNonNull makes a null WindowInsets throw NullPointerException.
        WindowInsetsCompat windowInsetsCompat = new WindowInsetsCompat((WindowInsets) Objects.requireNonNull(windowInsets));
        // Root data is filled in only for an attached view; otherwise the wrapper carries just the
        // given insets.
        if (view != null && view.isAttachedToWindow()) {
            WeakHashMap weakHashMap = ViewCompat.viewRefs;
            WindowInsetsCompat rootInsets = WindowInsetsHelper.getRootWindowInsets(view);
            InsetsImpl impl = windowInsetsCompat.impl;
            impl.setRootWindowInsets(rootInsets);
            View rootView = view.getRootView();
            impl.setRootViewData(rootView);
            impl.applyRootView(rootView);
            impl.refresh();
            impl.setSystemUiVisibility(view.getWindowSystemUiVisibility());
        }
        return windowInsetsCompat;
    }

    /**
     * Each of the four side getters reads getSystemInsets from the impl again on every call.
     */
    public final int getBottom() {
        return this.impl.getSystemInsets().bottom;
    }

    public final int getLeft() {
        return this.impl.getSystemInsets().left;
    }

    public final int getRight() {
        return this.impl.getSystemInsets().right;
    }

    public final int getTop() {
        return this.impl.getSystemInsets().top;
    }

    @Override
    public final int hashCode() {
        InsetsImpl impl = this.impl;
        // Returns 0 for a null impl, which matches equals, where two null impls compare equal
        // through Objects.equals.
        if (impl == null) {
            return 0;
        }
        return impl.hashCode();
    }

    public WindowInsetsCompat(WindowInsets windowInsets) {
        // Levels are tried from newest to oldest, so the first threshold that is met wins; for
        // example, SDK 32 picks InsetsImpl31.
        int i = Build.VERSION.SDK_INT;
        if (i >= 35) {
            this.impl = new InsetsImpl35(this, windowInsets);
            return;
        }
        if (i >= 34) {
            this.impl = new InsetsImpl34(this, windowInsets);
            return;
        }
        if (i >= 31) {
            this.impl = new InsetsImpl31(this, windowInsets);
            return;
        }
        if (i >= 30) {
            this.impl = new InsetsImpl30(this, windowInsets);
            return;
        }
        if (i >= 29) {
            this.impl = new InsetsImpl29(this, windowInsets);
            return;
        }
        if (i >= 28) {
            this.impl = new InsetsImpl28(this, windowInsets);
            return;
        }
        this.impl = new InsetsImplLegacy(this, windowInsets);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowInsetsCompat)) {
            return false;
        }
        return Objects.equals(this.impl, ((WindowInsetsCompat) obj).impl);
    }

    public final WindowInsets toWindowInsets() {
        InsetsImpl impl = this.impl;
        // Only a PlatformInsetsImpl yields a platform object; every other impl returns null.
        if (impl instanceof PlatformInsetsImpl) {
            return ((PlatformInsetsImpl) impl).platformInsets;
        }
        return null;
    }
}
