/*
 * Request holder with mutable RequestData that reports one shared class key for its type.
 */
package app.core;

public final class TypedRequest implements Typed {
    public static final ClassKey2 type = new ClassKey2(ClassRefs.factory.kotlinClass(TypedRequest.class));
    public RequestData data;

    @Override
    public final ClassKey2 getType() {
        return type;
    }
}
