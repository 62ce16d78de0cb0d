/*
 * Describes a serialized type's shape: its name, its kind and its indexed elements, each with a
 * name, annotations, a nested descriptor and optionality. The defaults report non-nullable,
 * non-inline and no annotations.
 */
package app.core;

import kotlin.collections.EmptyList;
import java.util.List;

public interface DescriptorSchema {
    default boolean isNullable() {
        return false;
    }

    default List getAnnotations() {
        return EmptyList.INSTANCE;
    }

    default boolean isInline() {
        return false;
    }

    String getSerialName();

    int getElementIndex(String name);

    int getElementsCount();

    String getElementName(int index);

    List getElementAnnotations(int index);

    DescriptorSchema getElementDescriptor(int index);

    boolean isElementOptional(int index);

    TextPadding getKind();
}
