/*
 * Property-reference object for superclasses. Given a ReflectClass, it returns a new list of the
 * supertype classifiers that are themselves ReflectClass instances, in the order getSupertypes
 * yields them.
 */
package app.core;

import java.util.ArrayList;

public final class SuperclassesGetter extends PropertyRefBase {
    public static final SuperclassesGetter INSTANCE = new SuperclassesGetter(1, ClassExtensions.class, "superclasses", "getSuperclasses(Lkotlin/reflect/KClass;)Ljava/util/List;");

    public SuperclassesGetter(int i, Class cls, String str, String str2) {
        super(i, cls, str, str2);
    }

    @Override
    public final Object get(Object p1) {
        ReflectClass klass = (ReflectClass) p1;
        klass.getClass();
        Iterable supertypes = klass.getSupertypes();
        ArrayList those = new ArrayList();
        for (ReflectType supertype : (Iterable<ReflectType>) supertypes) {
            TypeClassifier classifier = supertype.getClassifier();
            // Supertypes whose classifier is not a ReflectClass are skipped, so a class with none
            // returns an empty list.
            ReflectClass declarationDescriptor = classifier instanceof ReflectClass ? (ReflectClass) classifier : null;
            if (declarationDescriptor != null) {
                those.add(declarationDescriptor);
            }
        }
        return those;
    }
}
