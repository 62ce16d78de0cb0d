/*
 * Error placeholder type whose message is built from an ErrorKind format and string arguments. The
 * message is computed once in the constructor. withNullability builds a new instance from the same
 * inputs, so it formats the message again. The refine and attribute methods return this instance
 * unchanged, and the attributes are always empty.
 */
package app.core;

import java.util.Arrays;
import java.util.List;

import app.core.s5b;

public final class FormattedConstantType extends ConstantType
{
    public final TypeDescriptor owner;
    public final ErrorConstructorInfo typeConstructor;
    public final ErrorKind format;
    public final List arguments;
    public final String[] formatArgs;
    public final boolean nullable;
    public final String message;

    public FormattedConstantType(TypeDescriptor owner, ErrorConstructorInfo typeConstructor, ErrorKind format, List arguments, boolean nullable, String... formatArgs)
    {
        this.owner = owner;
        this.typeConstructor = typeConstructor;
        this.format = format;
        this.arguments = arguments;
        this.nullable = nullable;
        this.formatArgs = formatArgs;
        // String.format fills format.messageFormat with formatArgs, so a format "Unresolved %s"
        // with the argument "Foo" gives "Unresolved Foo". If there are too few arguments for the
        // format's specifiers, the constructor throws.
        this.message =
            String.format(format.messageFormat, (Object[]) Arrays.copyOf(formatArgs, formatArgs.length));
    }

    @Override
    public final TypeDescriptor getOwner() {
        return owner;
    }

    @Override
    public final ConstantType withNullability(boolean nullable) {
        // The argument array is copied so the new instance does not share it with this one.
        return new FormattedConstantType(owner, typeConstructor, format, arguments, nullable,
            Arrays.copyOf(formatArgs, formatArgs.length));
    }

    @Override
    public final s5b refine(TypeRefiner newAnnotations)
    {
        return this;
    }

    @Override
    public final ConstantType withAttributes(TypeAttributeSet newAttributes)
    {
        return this;
    }

    @Override
    public final TypeAttributeSet getAttributes()
    {
        // This is always the shared empty set, since withAttributes and replaceAttributes ignore
        // their input.
        return TypeAttributeSet.EMPTY;
    }

    @Override
    public final TypeConstructorInfo getTypeConstructor()
    {
        return this.typeConstructor;
    }

    @Override
    public final List getArguments()
    {
        return this.arguments;
    }

    @Override
    public final boolean isNullable() {
        return this.nullable;
    }

    @Override
    public final FlatType replaceAttributes(TypeAttributeSet newAttributes)
    {
        return this;
    }

    @Override
    public final FlatType refineFlat(TypeRefiner newAnnotations)
    {
        return this;
    }

}
