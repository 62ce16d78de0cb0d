/*
 * Reflection contract for a class, giving its constructors, supertypes, type parameters, names,
 * sealed and inline flags, and a separate isSameDescriptor comparison.
 */
package app.core;

import java.util.Collection;
import java.util.List;

public interface KClass extends DeclarationContainer, AnnotatedElement, TypeArgument {
    Collection getConstructors();

    boolean isSealed();

    List getSupertypes();

    @Override
    int hashCode();

    String getQualifiedName();

    String getSimpleName();

    boolean isInline();

    List getTypeParameters();

    boolean isSameDescriptor(Object obj);
}
