/*
 * Read-only window onto a range of a BaseList without copying it. Index i maps to fromIndex + i in
 * the backing list, and the range is checked against the backing size only at construction.
 */
package app.core;

import java.util.List;

public final class ReadOnlySubList extends ReadOnlyList implements IndexedList {
   public final BaseList list;
   public final int fromIndex;
   public final int size;

   public ReadOnlySubList(BaseList list, int fromIndex, int toIndex) {
      super(0);
      this.list = list;
      this.fromIndex = fromIndex;
      // Throws for a bad range before size is set; toIndex itself is excluded.
      ScreenKeys.checkRange(fromIndex, toIndex, list.size());
      this.size = toIndex - fromIndex;
   }

   @Override
   public final int getSize() {
      return this.size;
   }

   @Override
   public final Object get(int index) {
      ScreenKeys.checkIndex(index, this.size);
      // Checked against the window's own size, so indices outside the window are rejected even
      // when the backing list has them.
      return this.list.get(this.fromIndex + index);
   }

   @Override
   public final List subList(int fromIndex, int toIndex) {
      ScreenKeys.checkRange(fromIndex, toIndex, this.size);
      int offset = this.fromIndex;
      // Offsets are composed onto the same backing list. Example: a window over 2..6 given
      // subList(1, 3) becomes a window over 3..5 of the original.
      return new ReadOnlySubList(this.list, fromIndex + offset, offset + toIndex);
   }
}
