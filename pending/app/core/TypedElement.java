/*
 * Element type that can report its KotlinType.
 */
package app.core;

public interface TypedElement extends BaseElement {
    KotlinType getType();
}
