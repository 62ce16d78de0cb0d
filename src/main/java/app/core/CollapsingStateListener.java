/*
 * Turns AppBarLayout offset changes into PanelState transitions and callbacks. Every callback
 * field must be set before the first event, since each one is invoked without a null check.
 * onOffsetChanged receives every raw offset. EXPANDED and COLLAPSED fire their callbacks only on
 * entry, while the in-between states fire on every event.
 */
package app.core;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CollapsingStateListener implements AppBarLayout.OnOffsetChangedListener {
    public int lastOffset;
    public Function0 onCollapsed;
    public Function0 onExpanded;
    public Function0 onIdleDown;
    public Function0 onIdleUp;
    public Function1 onOffsetChanged;
    /**
     * Starts as null, so the first fully expanded or fully collapsed event always fires its
     * callback.
     */
    public PanelState state;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        this.onOffsetChanged.invoke(offset);
        if (offset == 0) {
            PanelState current = this.state;
            PanelState expanded = PanelState.EXPANDED;
            if (current != expanded) {
                this.onExpanded.invoke();
            }
            this.lastOffset = offset;
            this.state = expanded;
            return;
        }
        // Offsets are zero or negative here, so with a scroll range of 300, an offset of -300
        // collapses the panel.
        if (Math.abs(offset) >= appBarLayout.getTotalScrollRange()) {
            PanelState current = this.state;
            PanelState collapsed = PanelState.COLLAPSED;
            if (current != collapsed) {
                this.onCollapsed.invoke();
            }
            this.lastOffset = offset;
            this.state = collapsed;
            return;
        }
        // From last -100 to now -150 gives IDLE_UP; the same or a larger offset gives IDLE_DOWN.
        if (this.lastOffset > offset) {
            this.state = PanelState.IDLE_UP;
            this.onIdleUp.invoke();
        } else {
            this.state = PanelState.IDLE_DOWN;
            this.onIdleDown.invoke();
        }
        this.lastOffset = offset;
    }
}
