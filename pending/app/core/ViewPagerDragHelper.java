/*
 * Bundles a ViewPager2, its scroll adapter and its inner RecyclerView with mutable drag-tracking
 * state: velocity tracker, pointer id, start position, down time and scroll state. The constructor
 * sets only the three views, so the tracking fields start at null or zero.
 */
package app.core;

import android.view.VelocityTracker;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerDragHelper {
    public final PagerScrollAdapter scroller;
    public final ViewPager2 viewPager;
    public final RecyclerView recyclerView;
    public VelocityTracker velocityTracker;
    public int activePointerId;
    public float initialPosition;
    public long downTime;
    public int scrollState;

    public ViewPagerDragHelper(ViewPager2 viewPager, PagerScrollAdapter scroller, PagerRecyclerView recyclerView) {
        this.viewPager = viewPager;
        this.scroller = scroller;
        this.recyclerView = recyclerView;
    }
}
