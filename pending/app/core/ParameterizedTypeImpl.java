/*
 * Represents a parameterized type such as a generic class with its arguments, built from an owner,
 * a raw type and type arguments. The constructor checks the arguments and stores its own copy of
 * the array, and getActualTypeArguments returns another copy, so callers and this instance never
 * share that array. Equality with any ParameterizedType is decided by TypeUtils.typesEqual.
 */
package app.core;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

public final class ParameterizedTypeImpl implements ParameterizedType {
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type ownerType, Type rawType, Type... typeArguments) {
        // An owner type must be given exactly when the raw class is nested
        if ((rawType instanceof Class) && (ownerType == null) != (((Class) rawType).getEnclosingClass() == null)) {
            ErrorLogger2.fail();
            throw null;
        }
        for (Type typeArgument : typeArguments) {
            // A null argument throws NullPointerException with this message; each argument is then
            // passed to TypeUtils.checkNotPrimitive.
            Objects.requireNonNull(typeArgument, "typeArgument == null");
            TypeUtils.checkNotPrimitive(typeArgument);
        }
        this.ownerType = ownerType;
        this.rawType = rawType;
        // Cloned after the checks, so later writes to the caller's varargs array do not reach this
        // instance.
        this.typeArguments = (Type[]) typeArguments.clone();
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ParameterizedType) && TypeUtils.typesEqual(this, (ParameterizedType) obj);
    }

    @Override
    public final Type[] getActualTypeArguments() {
        return (Type[]) this.typeArguments.clone();
    }

    @Override
    public final Type getOwnerType() {
        return this.ownerType;
    }

    @Override
    public final Type getRawType() {
        return this.rawType;
    }

    @Override
    public final int hashCode() {
        // A missing owner contributes 0 to the XOR.
        int hash = Arrays.hashCode(this.typeArguments) ^ this.rawType.hashCode();
        Type type = this.ownerType;
        return (type != null ? type.hashCode() : 0) ^ hash;
    }

    @Override
    public final String toString() {
        Type[] arguments = this.typeArguments;
        int length = arguments.length;
        Type type = this.rawType;
        // With no arguments only the raw type is printed, without brackets; with two arguments the
        // result has the form raw<a, b>.
        if (length == 0) {
            return TypeUtils.typeToString(type);
        }
        // Thirty characters per type is only an initial capacity; the builder still grows if the
        // names are longer.
        StringBuilder sb = new StringBuilder((arguments.length + 1) * 30);
        sb.append(TypeUtils.typeToString(type));
        sb.append("<");
        sb.append(TypeUtils.typeToString(arguments[0]));
        for (int i = 1; i < arguments.length; i++) {
            sb.append(", ");
            sb.append(TypeUtils.typeToString(arguments[i]));
        }
        sb.append(">");
        return sb.toString();
    }
}
