/*
 * Holds a mutable sort key that orders by order first and then by index, with toString showing
 * both fields.
 */
package app.core;

public final class SortKey implements Comparable {
    public int index;
    public int order;

    @Override
    public final int compareTo(Object o) {
        SortKey sortKey = (SortKey) o;
        int order = this.order;
        int otherOrder = sortKey.order;
        // Compares by subtraction. For example, orders 2 and 5 give -3; equal orders with indexes
        // 4 and 2 give 2, so the index breaks ties.
        return order != otherOrder ? order - otherOrder : this.index - sortKey.index;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Order{order=");
        sb.append(this.order);
        sb.append(", index=");
        // ResourceKeyMapper.finish receives the builder, the index and '}' to complete the
        // "Order{order=..., index=" text.
        return ResourceKeyMapper.finish(sb, this.index, '}');
    }
}
