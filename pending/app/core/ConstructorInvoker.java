/*
 * Calls a reflected constructor with the stored instance put in front of the caller's arguments,
 * and gives MemberCaller only the parameter types a caller has to supply. kind sets the layout.
 * For kind 0, the types are taken through ArrayCopy.copyOfRangeObjects over indices 1 up to length
 * minus 1, and call adds instance in front and a null at the end. For kind 1, the types come from
 * SharedUtils.getOuterAwareParameterTypes, and call adds only instance in front.
 */
package app.core;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ConstructorInvoker extends MemberCaller implements Invoker {
    public final int kind;
    public final Object instance;

    public ConstructorInvoker(Constructor constructor, Object obj, int i) {
        // A constructor with two or fewer generic parameters gets an empty type array here, so for
        // kind 0 it takes no caller arguments.
        super(constructor, constructor.getDeclaringClass(), i == 1 ? SharedUtils.getOuterAwareParameterTypes(constructor) : (Type[]) (constructor.getGenericParameterTypes().length <= 2 ? new Type[0] : ArrayCopy.copyOfRangeObjects(constructor.getGenericParameterTypes(), 1, constructor.getGenericParameterTypes().length - 1)));
        this.kind = i;
        this.instance = obj;
    }

    @Override
    public final Object call(Object[] objArr) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        int i = this.kind;
        Object receiver = instance;
        Member member = this.member;
        switch (i) {
            case 0: {
                // Receiver first, then the arguments, then a trailing null.
                checkArgumentCount(objArr.length);
                Constructor constructor = (Constructor) member;
                ArgumentListBuilder builder = new ArgumentListBuilder(3);
                builder.add(receiver);
                builder.addSpread(objArr);
                // Example: two caller arguments a and b become the array [instance, a, b, null],
                // four entries for newInstance.
                builder.add(null);
                ArrayList list = (ArrayList) builder.list;
                return constructor.newInstance(list.toArray(new Object[list.size()]));
            }
            default: {
                // The check counts the instance added in front together with the caller's
                // arguments.
                checkArgumentCount(objArr.length + 1);
                Constructor constructor = (Constructor) member;
                ArgumentListBuilder builder = new ArgumentListBuilder(2);
                builder.add(receiver);
                builder.addSpread(objArr);
                ArrayList list = (ArrayList) builder.list;
                // newInstance wraps anything the constructor throws in InvocationTargetException.
                return constructor.newInstance(list.toArray(new Object[list.size()]));
            }
        }
    }
}
