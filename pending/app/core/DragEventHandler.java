/*
 * Bridges Android view drag events to a tree of drag target nodes rooted at dragState. A drag
 * start (action 1) walks the tree to learn whether any node accepts, then notifies every node in
 * targets. Location, drop, entered and exited events go straight to the root node. A drag end
 * (action 4) walks the tree again and then empties targets. Only the start and drop cases can
 * return true, which tells the view the event was wanted.
 */
package app.core;

import android.view.DragEvent;
import android.view.View;

public final class DragEventHandler implements View.OnDragListener, MarkerContract {
    public final DragTargetNode dragState = new DragTargetNode();
    public final NodeSet targets = new NodeSet(0);
    public final SessionStateAdapter dragCallback = new SessionStateAdapter(this);

    public DragEventHandler() {
        this.dragState.position = 0L;
    }

    @Override
    public final boolean onDrag(View view, DragEvent dragEvent) {
        Wrapper wrapper = new Wrapper(dragEvent, 21);
        int action = dragEvent.getAction();
        NodeSet nodeSet = this.targets;
        TraversalAction continueTraversal = TraversalAction.ContinueTraversal;
        DragTargetNode node = this.dragState;
        switch (action) {
            case 1:
                // The traversal records acceptance in boolRef, and its value after the walk is
                // what this case returns.
                BoolRef boolRef = new BoolRef(0);
                DragStartTraversal traversal = new DragStartTraversal(wrapper, node, boolRef);
                // The root is visited first; its descendants are walked only when that visit asks
                // to continue.
                if (traversal.invoke(node) == continueTraversal) {
                    PaintFactory.traverseDescendants(node, traversal);
                }
                boolean accepted = boolRef.value;
                nodeSet.getClass();
                IndexedIterator it = new IndexedIterator(nodeSet);
                // Every registered target gets onStarted, whether or not any node accepted the
                // drag.
                while (it.hasNext()) {
                    ((DragTargetNode) it.next()).onStarted();
                }
                return accepted;
            case 2:
                node.onMoved(wrapper);
                return false;
            case 3:
                return node.onDrop();
            case 4:
                CallbackDispatcher2 endDispatcher = new CallbackDispatcher2(wrapper, 13);
                if (endDispatcher.invoke(node) == continueTraversal) {
                    PaintFactory.traverseDescendants(node, endDispatcher);
                }
                // Clearing only after the end traversal leaves targets empty for the next drag.
                nodeSet.clear();
                return false;
            case 5:
                node.onEntered();
                return false;
            case 6:
                node.onExited();
                return false;
            default:
                return false;
        }
    }
}
