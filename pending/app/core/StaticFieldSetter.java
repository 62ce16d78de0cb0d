/*
 * Sets a static field by reflection: it checks the argument array, extracts the value, calls
 * Field.set with a null receiver and returns Unit.
 */
package app.core;

import java.lang.reflect.Field;

import kotlin.Unit;

public final class StaticFieldSetter extends FieldAccessorBase implements CallableInvoker {
    @Override
    public final Object call(Object[] objArr) throws IllegalAccessException {
        objArr.getClass();
        checkArguments(objArr);
        ((Field) this.member).set(null, ArgUtil.extractValue(objArr));
        return Unit.INSTANCE;
    }

    public StaticFieldSetter(Field field, boolean z, boolean z2) {
        super(field, z, z2);
    }
}
