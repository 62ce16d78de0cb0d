/*
 * Abstract timestamped node with a next link; subclasses implement link and findNode.
 */
package app.core;

public abstract class LinkedNode {
    public LinkedNode next;
    public long timestamp;

    public abstract void link(LinkedNode linkedNode);

    public abstract LinkedNode findNode(long time);

    public LinkedNode(long time) {
        this.timestamp = time;
    }
}
