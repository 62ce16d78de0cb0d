/*
 * Holds a mutable count of UI items with value equality on that count. Changing uiItemsCount while
 * the object sits in a hash-based collection changes its hash, so it can no longer be found there.
 * A count of 3 prints as MessageListInfo(uiItemsCount=3).
 */
package app.core;

public final class MessageListInfo {
   public int uiItemsCount;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MessageListInfo)) {
         return false;
      } else {
         MessageListInfo info = (MessageListInfo)other;
         return this.uiItemsCount == info.uiItemsCount;
      }
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.uiItemsCount);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("MessageListInfo(uiItemsCount=");
      builder.append(this.uiItemsCount);
      builder.append(')');
      return builder.toString();
   }
}
