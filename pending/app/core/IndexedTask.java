package app.core;

/**
 * A task whose run has no effect beyond reading its index.
 */
public final class IndexedTask implements Task {
   public final int index;

   public IndexedTask(int i) {
      this.index = i;
   }

   private final void onPrepare() {
   }

   private final void onRelease() {
   }

   private final void onReset() {
   }

   // Only reads the index; nothing is done with it.
   @Override
   public final void run() {
      int value = this.index;
   }
}
