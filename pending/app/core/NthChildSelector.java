/*
 * Matches an element by its position among its parent's children, in the form step·n+offset. It
 * can count only siblings with one node name, and can count from either end. toString renders the
 * rule in nth-child notation.
 */
package app.core;

import java.util.List;

public final class NthChildSelector implements NodeMatcher {
    public final boolean fromEnd;
    public final boolean ofType;
    public final int offset;
    public final int step;
    public final String typeName;

    public NthChildSelector(int step, int offset, String typeName, boolean fromEnd, boolean ofType) {
        this.step = step;
        this.offset = offset;
        this.fromEnd = fromEnd;
        this.ofType = ofType;
        this.typeName = typeName;
    }

    @Override
    public final boolean matches(StyledElement element) {
        int count;
        int index;
        boolean ofType = this.ofType;
        String string = this.typeName;
        // With ofType set but no typeName, only siblings sharing the element's own node name are
        // counted.
        if (ofType && string == null) {
            string = element.getNodeName();
        }
        ElementContainer parent = element.parent;
        if (parent != null) {
            count = 0;
            index = 0;
            // count ends as the number of counted siblings and index as how many were counted
            // before the element. An element without a parent counts as an only child.
            for (DocumentNode child : (List<DocumentNode>) parent.getChildren()) {
                StyledElement sibling = (StyledElement) child;
                if (sibling == element) {
                    index = count;
                }
                if (string == null || sibling.getNodeName().equals(string)) {
                    count++;
                }
            }
        } else {
            count = 1;
            index = 0;
        }
        boolean fromEnd = this.fromEnd;
        // fromEnd true gives the 1-based position from the first child. False gives count minus
        // index, the 1-based position from the last; for example, index 1 of 4 becomes 3.
        if (fromEnd) {
            index++;
        } else {
            index = count - index;
        }
        int step = this.step;
        int offset = this.offset;
        if (step == 0) {
            if (index != offset) {
                return false;
            }
        } else if ((index - offset) % step != 0 || (Integer.signum(step) != Integer.signum(index - offset) && Integer.signum(index - offset) != 0)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        Object[] objArr;
        String str;
        boolean fromEnd = this.fromEnd;
        String prefix = "";
        if (!fromEnd) {
            prefix = "last-";
        }
        int step = this.step;
        int offset = this.offset;
        boolean ofType = this.ofType;
        if (ofType) {
            str = "nth-%schild(%dn%+d of type <%s>)";
            objArr = new Object[]{prefix, Integer.valueOf(step), Integer.valueOf(offset), this.typeName};
        } else {
            str = "nth-%schild(%dn%+d)";
            objArr = new Object[]{prefix, Integer.valueOf(step), Integer.valueOf(offset)};
        }
        return String.format(str, objArr);
    }
}
