/*
 * Lazily resolves a type argument at a fixed index, using a strategy picked by kind. Kind 0 asks a
 * Function0 for a TypeHolder and turns its Java reflection Type into the type at that index. Kind
 * 1 takes the index-th element of a list as a TypeProjection. Any other kind reads it from an
 * ArgumentsHolder's getArguments() list and rejects null.
 */
package app.core;

import kotlin.Lazy;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class TypeArgumentProvider implements Function0 {
    
    public final int kind;
    public final Object source;
    public final int index;
    
    public TypeArgumentProvider(Object getter, int index, int kind) {
        
        this.kind = kind;
        
        this.source = getter;
        this.index = index;
    }
    
    @Override
    public final Object invoke() {
        
        final int kind = this.kind;
        final int index = this.index;
        final Object source = this.source;
        
        switch (kind) {
            
            case 0: {
                
                final var holder = (TypeHolder) ((Function0) source).invoke();
                // The argument list is computed only if the raw type turns out to be
                // parameterized.
                Lazy argumentsLazy = Lazies.createDelegate(LazySafetyMode.PUBLICATION, new LazyFunction(holder,
                    23));
                
                Type rawType = null;
                {
                    
                    LazySoftVal typeProvider = holder.typeProvider;
                    // Without a typeProvider, rawType stays null; none of the instanceof checks
                    // match it, so control reaches the non-generic failure.
                    if (typeProvider != null) rawType = (Type) typeProvider.invoke();
                }
                
                Type type = null;
                if (rawType instanceof Class) {
                    
                    final var type1 = (Class<?>) rawType;
                    
                    // A class yields its component type when it is an array (String[] gives
                    // String); any other class gives Object, whatever the index.
                    if (type1.isArray()) type = type1.getComponentType();
                    else {
                        
                        type = Object.class;
                    }
                    // getClass() here and in the later branches acts as a null check, throwing
                    // NullPointerException on a null type.
                    type.getClass();
                }
                
                else if (rawType instanceof GenericArrayType) {
                    
                    // An array type has a single argument, so only index 0 is accepted.
                    if (index == 0) {
                        
                        type = ((GenericArrayType) rawType).getGenericComponentType();
                        type.getClass();
                    }
                    else ReflectionErrors.fail(holder, "Array type has been queried for a non-0th argument: ");
                }
                
                else if (rawType instanceof ParameterizedType) {

                    final var argumentsList = (List<Type>) argumentsLazy.getValue();
                    type = argumentsList.get(index);
                    
                    // A wildcard is replaced by a bound. ArrayUtils.lowerBoundOf is tried on the
                    // lower bounds first, and the upper bounds are used only when that yields
                    // null. Java reflection reports no lower bounds for ? extends Number, and
                    // Object as the upper bound of a bare ?.
                    if (type instanceof WildcardType) {
                        
                        final var caretType = (WildcardType) type;
                        
                        Type unsafe = null;
                        {
                            final Type[] lowerBounds = caretType.getLowerBounds();
                            lowerBounds.getClass();
                            unsafe = (Type) ArrayUtils.lowerBoundOf(lowerBounds);
                        }
                        
                        if (unsafe == null) {
                            
                            final Type[] upperBounds = caretType.getUpperBounds();
                            upperBounds.getClass();
                            unsafe = (Type) ArrayUtils.upperBoundOf(upperBounds);
                        }
                        
                        type = unsafe;
                        
                        type.getClass();
                    }
                }
                
                else {
                    
                    ReflectionErrors.fail(holder, "Non-generic type has been queried for arguments: ");
                }
                
                return type;
            }
            
            case 1: {
                
                final var list = (List) source;
                return (TypeProjection) list.get(index);
            }
            
            default: {
                
                final var l = (ArgumentsHolder) source;
                final var input = l.getArguments().get(index);
                
                // A null argument throws NullPointerException here instead of being returned.
                input.getClass();
                return (TypeProjection) input;
            }
        }
    }
}
