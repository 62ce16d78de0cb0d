/*
 * Sends a CarouselScrolled event to the event sink whenever a LinearLayoutManager whose p is 0
 * reports a nonzero first scroll delta. The event carries the page size, h1() plus one, the
 * adapter's item count, the screen name and the source id.
 */
package app.core;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class EndlessScrollListener extends ScrollListener {
    public final AppHelper eventSink;
    public final String screenName;
    public final String sourceId;
    public final int pageSize;

    public EndlessScrollListener(AppHelper appHelper, String str, String str2, int i) {
        this.eventSink = appHelper;
        this.screenName = str;
        this.sourceId = str2;
        this.pageSize = i;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        LinearLayoutManager linearLayoutManager = null;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            linearLayoutManager = (LinearLayoutManager) layoutManager;
        }
        // There is no throttling, so each qualifying callback dispatches a new event; a layout
        // manager of another type or a zero delta i sends nothing.
        if (linearLayoutManager != null && linearLayoutManager.p == 0 && i != 0) {
            int h1 = linearLayoutManager.h1() + 1;
            RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
            // A missing adapter is reported as an item count of 0.
            int c = adapter != null ? adapter.getItemCount() : 0;
            int i3 = this.pageSize;
            String str = this.screenName;
            this.eventSink.dispatchEvent(new CarouselScrolled(i3, h1, c, str, this.sourceId));
        }
    }
}
