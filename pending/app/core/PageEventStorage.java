/*
 * Keeps a snapshot of a paged list: applyEvent folds paging events into a deque of items, an
 * index, an offset and the latest states, and buildEvents turns that snapshot back into one event.
 * Both methods cast the fields to the types the no-argument constructor installs. Before any
 * applyEvent call, buildEvents returns an empty list.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;

import org.jetbrains.annotations.NotNull;

public final class PageEventStorage {
   @NotNull
   public final Object prefetchBuffer;
   @NotNull
   public final List pendingStates;
   public Object loadState;
   public boolean initialized;
   public int currentIndex;
   public int pageOffset;

   public PageEventStorage(@NotNull PrefetchState loadState, @NotNull List prefetchStates) {
      super();
      this.loadState = loadState;
      this.pendingStates = prefetchStates;
      this.prefetchBuffer = new List[prefetchStates.size()];
      // An empty state list is reported, but construction still goes on.
      if (prefetchStates.isEmpty()) {
         Checks.report("NestedPrefetchController shouldn't be created with no states");
      }

   }

   public PageEventStorage() {
      this.pendingStates = new ItemDeque();
      this.prefetchBuffer = new MessagingResourceProvider(2);
   }

   public final void applyEvent(@NotNull PagingEvent event) {
      ItemDeque pending = (ItemDeque) this.pendingStates;
      MessagingResourceProvider buffer = (MessagingResourceProvider) this.prefetchBuffer;
      // Set before the type checks, so any event that gets this far enables buildEvents.
      this.initialized = true;
      if (event instanceof PageLoadedEvent) {
         PageLoadedEvent loaded = (PageLoadedEvent) event;
         buffer.setStates(loaded.state);
         this.loadState = loaded.loadState;
         switch(loaded.loadType.ordinal()) {
         // Ordinal 0 replaces everything: the deque is cleared, then the offset, index and items
         // come from the event.
         case 0:
            pending.clear();
            this.pageOffset = loaded.offset;
            this.currentIndex = loaded.index;
            pending.addAll(loaded.items);
            return;
         // Ordinal 1 prepends and updates only the index, leaving the offset as it is. Example:
         // items [a, b, c] are added first as c, then b, then a, so the deque begins a, b, c.
         case 1:
            this.currentIndex = loaded.index;
            // walk the items backwards so they keep their order at the front
            IntIterator iterator = new IntProgression(loaded.items.size() - 1, 0, -1).iterator();

            while(iterator.hasNext()) {
               int it = iterator.nextInt();
               pending.addFirst(loaded.items.get(it));
            }

            return;
         // Ordinal 2 appends at the end and updates only the offset.
         case 2:
            this.pageOffset = loaded.offset;
            pending.addAll(loaded.items);
            return;
         default:
            ErrorReporter.unreachable();
            return;
         }
      } else if (event instanceof PageFailedEvent) {
         buffer.update(null, ScrollToItemCommand.DEFAULT);
         throw null;
      } else if (event instanceof PageStateEvent) {
         app.core.PageStateEvent stateEvent = (app.core.PageStateEvent) event;
         buffer.setStates(stateEvent.state);
         this.loadState = stateEvent.loadState;
      } else if (event instanceof app.core.PageResetEvent) {
         // A reset drops all items and counters and seeds the deque with one PageItem at position
         // 0 holding the reset data.
         app.core.PageResetEvent resetEvent = (app.core.PageResetEvent) event;
         pending.clear();
         this.pageOffset = 0;
         this.currentIndex = 0;
         pending.addLast(new PageItem(0, resetEvent.data));
      } else {
         ErrorReporter.unreachable();
      }
   }

   @NotNull
   public final List buildEvents() {
      ItemDeque pending = (ItemDeque) this.pendingStates;
      if (!this.initialized) {
         return CollectionsKt.emptyList();
      } else {
         ArrayList events = new ArrayList();
         PageState state = ((MessagingResourceProvider) this.prefetchBuffer).getStates();
         // A non-empty deque is sent as a single REFRESH carrying the pending items with the
         // stored index, offset and both states; with no items, only the states are sent.
         if (!pending.isEmpty()) {
            events.add(new PageLoadedEvent(PageLoadType.REFRESH, CollectionsKt.r0(pending), this.currentIndex, this.pageOffset, state, (PageState) this.loadState));
         } else {
            events.add(new PageStateEvent(state, (PageState) this.loadState));
         }

         return events;
      }
   }
}
