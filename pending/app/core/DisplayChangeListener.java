/*
 * Display listener whose behaviour depends on a selector passed with its target. With type 0 the
 * target is a DisplayInfoCache, and every add, change or remove event clears the cache's stored
 * info and result under its lock, so the next reader has to rebuild them. With any other type the
 * target is a PreviewView: only change events matter, and its a() method is called when the
 * changed display is the one the view reports.
 */
package app.core;

import android.hardware.display.DisplayManager;
import android.view.Display;

import androidx.camera.view.PreviewView;

public final class DisplayChangeListener implements DisplayManager.DisplayListener {
    public final int type;
    public final Object target;

    public DisplayChangeListener(Object target, int i) {
        this.type = i;
        this.target = target;
    }

    private final void onDisplayAddedInternal(int displayId) {
    }

    private final void onDisplayRemovedInternal(int displayId) {
    }

    @Override
    public final void onDisplayAdded(int displayId) {
        switch (this.type) {
            case 0:
                DisplayInfoCache cache = (DisplayInfoCache) this.target;
                // Both fields are cleared under one lock, so a reader holding the same lock never
                // sees one cleared while the other is stale.
                synchronized (cache.lock) {
                    cache.cachedInfo = null;
                    cache.cachedResult = null;
                }
                break;
        }
    }

    @Override
    public final void onDisplayChanged(int displayId) {
        switch (this.type) {
            case 0:
                DisplayInfoCache cache = (DisplayInfoCache) this.target;
                synchronized (cache.lock) {
                    cache.cachedInfo = null;
                    cache.cachedResult = null;
                }
                break;
            default:
                // Non-zero types ignore added and removed displays; only changes reach this
                // branch.
                PreviewView previewView = (PreviewView) this.target;
                Display display = previewView.getDefaultDisplay();
                // If the view has no display yet, or the event concerns another display ID,
                // nothing happens.
                if (display != null && display.getDisplayId() == displayId) {
                    previewView.a();
                    break;
                }
                break;
        }
    }

    @Override
    public final void onDisplayRemoved(int displayId) {
        switch (this.type) {
            case 0:
                DisplayInfoCache cache = (DisplayInfoCache) this.target;
                synchronized (cache.lock) {
                    cache.cachedInfo = null;
                    cache.cachedResult = null;
                }
                break;
        }
    }
}
