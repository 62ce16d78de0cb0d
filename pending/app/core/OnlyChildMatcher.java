/*
 * Decides whether a node is the only child of its parent, or the only child carrying a given type
 * name, by counting the parent's children that pass the name filter.
 */
package app.core;

import java.util.List;

public final class OnlyChildMatcher implements NodeMatcher {
    public final boolean ofType;
    public final String typeName;

    public OnlyChildMatcher(String typeName, boolean ofType) {
        this.ofType = ofType;
        this.typeName = typeName;
    }

    @Override
    public final boolean matches(Node node) {
        String typeName = this.typeName;
        // In of-type mode with no fixed name, the node's own name is used, so the node matches
        // when exactly one child has that name.
        if (this.ofType && typeName == null) {
            typeName = node.getName();
        }
        ParentNode parentNode = node.parent;
        int count;
        if (parentNode != null) {
            count = 0;
            for (Object child : (List<?>) parentNode.getChildren()) {
                Node childNode = (Node) child;
                // A null typeName counts every child. Otherwise only children whose name equals it
                // are counted, whatever ofType says.
                if (typeName != null && !childNode.getName().equals(typeName)) {
                    continue;
                }
                count++;
            }
        } else {
            // a node without a parent counts as the only child
            count = 1;
        }
        return count == 1;
    }

    @Override
    public final String toString() {
        return this.ofType ? StringFormatter.format("only-of-type <", this.typeName, ">") : "only-child";
    }
}
