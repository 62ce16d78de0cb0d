/*
 * Scroll request bound to a ScrollController. It scrolls the controller's layout to a position and
 * offset. While the controller has no state yet, it puts an equal task back on the controller's
 * pending list.
 */
package app.core;

public final class DeferredScrollTask implements PendingTask {
    public final ScrollController controller;
    public final int position;
    public final int offset;

    public DeferredScrollTask(ScrollController scrollController, int i, int i2) {
        this.controller = scrollController;
        this.position = i;
        this.offset = i2;
    }

    @Override // app.core.PendingTask
    public final void run() {
        ScrollController scrollController = this.controller;
        AppState appState = scrollController.state;
        int i = this.position;
        int i2 = this.offset;
        // The re-queued copy keeps the same position and offset, so a later run can still apply
        // them.
        if (appState == null) {
            scrollController.pendingTasks.add(new DeferredScrollTask(scrollController, i, i2));
        } else {
            scrollController.layout.scrollTo(i, i2);
        }
    }
}
