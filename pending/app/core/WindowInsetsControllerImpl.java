/*
 * Controls system bar appearance and behavior by one of two routes. When a Window is held, it
 * reads and writes the decor view's legacy system UI visibility flags and keeps the behavior in a
 * view tag; otherwise it uses the platform WindowInsetsController. show and hide split off the IME
 * bit and hand it to the keyboard controller held by the LocalizationProvider, passing the
 * remaining types to the insets controller.
 */
package app.core;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class WindowInsetsControllerImpl extends InsetsControllerBase {

    public final LocalizationProvider behavior;
    public final WindowInsetsController insetsController;

    public final Window window;

    public WindowInsetsControllerImpl(Window window, LocalizationProvider localizationProvider) {
        this.insetsController = window.getInsetsController();
        this.behavior = localizationProvider;
        this.window = window;
    }

    /**
     * If a window exists, checks visibilityFlag among the decor view's visibility bits; otherwise
     * checks appearanceFlag among the controller's appearance bits.
     */
    public final boolean hasSystemBarFlag(int visibilityFlag, int appearanceFlag) {
        Window window = this.window;
        if (window != null) {
            if ((window.getDecorView().getSystemUiVisibility() & visibilityFlag) == 0) {
                return false;
            }
        } else {
            // No-op update before reading the appearance flags
            this.insetsController.setSystemBarsAppearance(0, 0);
            if ((this.insetsController.getSystemBarsAppearance() & appearanceFlag) == 0) {
                return false;
            }
        }
        return true;
    }

    public final void clearSystemUiFlag(int flag) {
        View decorView = this.window.getDecorView();
        // Clears only the given bits and keeps every other visibility flag.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & (~flag));
    }

    @Override
    public int getSystemBarsBehavior() {
        Window window = this.window;
        if (window == null) {
            return this.insetsController.getSystemBarsBehavior();
        }
        // In window mode, the behavior lives only in a decor view tag written by
        // setSystemBarsBehavior; before any write it reads as 1.
        Object tag = window.getDecorView().getTag(R.id.tag_window_behavior);
        return tag != null ? ((Integer) tag).intValue() : 1;
    }

    @Override
    public final void hide(int types) {
        // Type bit 8 goes to the keyboard controller and is masked out with & -9 before the
        // remaining types reach the insets controller.
        if ((types & 8) != 0) {
            ((ImeController) this.behavior.keyboardController).hideKeyboard();
        }
        this.insetsController.hide(types & (-9));
    }

    @Override
    public boolean isAppearanceLightStatusBars() {
        // Light status bars map to visibility flag 8192 or appearance bit 8, while light
        // navigation bars use 16 on both routes.
        return hasSystemBarFlag(8192, 8);
    }

    @Override
    public boolean isAppearanceLightNavigationBars() {
        return hasSystemBarFlag(16, 16);
    }

    @Override
    public void setAppearanceLightStatusBars(boolean light) {
        Window window = this.window;
        if (window != null) {
            if (light) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
                return;
            } else {
                clearSystemUiFlag(8192);
                return;
            }
        }
        if (light) {
            this.insetsController.setSystemBarsAppearance(8, 8);
        } else {
            this.insetsController.setSystemBarsAppearance(0, 8);
        }
    }

    @Override
    public void setAppearanceLightNavigationBars(boolean light) {
        Window window = this.window;
        if (window != null) {
            if (light) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 16);
                return;
            } else {
                clearSystemUiFlag(16);
                return;
            }
        }
        if (light) {
            this.insetsController.setSystemBarsAppearance(16, 16);
        } else {
            this.insetsController.setSystemBarsAppearance(0, 16);
        }
    }

    @Override
    public void setSystemBarsBehavior(int barsBehavior) {
        Window window = this.window;
        if (window == null) {
            this.insetsController.setSystemBarsBehavior(barsBehavior);
            return;
        }
        window.getDecorView().setTag(R.id.tag_window_behavior, Integer.valueOf(barsBehavior));
        // Window mode maps the behavior onto two visibility flags: 0 clears both 2048 and 4096
        // (6144 is their sum), 1 keeps only 2048, 2 keeps only 4096, and any other value is only
        // stored in the tag.
        if (barsBehavior == 0) {
            clearSystemUiFlag(6144);
            return;
        }
        if (barsBehavior == 1) {
            clearSystemUiFlag(4096);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 2048);
        } else {
            if (barsBehavior != 2) {
                return;
            }
            clearSystemUiFlag(2048);
            View decorView2 = window.getDecorView();
            decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() | 4096);
        }
    }

    @Override
    public final void show(int types) {
        if ((types & 8) != 0) {
            ((ImeController) this.behavior.keyboardController).showKeyboard();
        }
        this.insetsController.show(types & (-9));
    }
}
