/*
 * Holds a node's children, text and sets of names, tags and ids in public fields. The interface
 * accessors read and write those fields directly, so a caller that changes a returned collection
 * changes the node's own state. Alternates are always reported as null, and ignoring tags has no
 * effect.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class AbstractContainerNode extends ElementNode implements ConditionalNode, ContainerNode {
    /**
     * Starts empty; addChild appends in call order and keeps duplicates.
     */
    public List children = new ArrayList();
    public HashSet names = null;
    public String text = null;
    public HashSet tags = null;
    public HashSet ids = null;

    @Override
    public final Set getAlternates() {
        return null;
    }

    @Override
    public final String getText() {
        return this.text;
    }

    @Override
    public void addChild(ChildNode textNode) throws NodeException {
        this.children.add(textNode);
    }

    @Override
    public final void setNames(HashSet hashSet) {
        this.names = hashSet;
    }

    @Override
    public final Set getNames() {
        return this.names;
    }

    @Override
    public final void setIds(HashSet hashSet) {
        this.ids = hashSet;
    }

    @Override
    public final List getChildren() {
        return this.children;
    }

    @Override
    public final void setText(String str) {
        this.text = str;
    }

    @Override
    public final void setTags(HashSet hashSet) {
        this.tags = hashSet;
    }

    @Override
    public final void ignoreTags(HashSet hashSet) {
    }

    @Override
    public final Set getTags() {
        return this.tags;
    }

    @Override
    public final Set getIds() {
        return this.ids;
    }
}
