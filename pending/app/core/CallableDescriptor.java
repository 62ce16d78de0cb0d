/*
 * Describes a callable member: its owner, its visibility, and whether it is external, inline or
 * backed by a field.
 */
package app.core;

public interface CallableDescriptor extends DescriptorBase, VisibilityOwner {
    boolean hasBackingField();

    @Override
    VisibilityKind getVisibility();

    PropertyOwner getOwner();

    boolean isExternal();

    boolean isInline();
}
