/*
 * View holder item that passes 17 to its base and wraps a reflected Field, rejecting null.
 * describeField gets its text from AnimationSpec.fieldDescription.
 */
package app.core;

import java.lang.reflect.Field;

public final class FieldAccessor2 extends BaseViewHolderItem {
    public final Field field;

    public FieldAccessor2(Field field) {
        super(17);
        field.getClass();
        this.field = field;
    }

    @Override // app.core.BaseViewHolderItem
    public final String describeField() {
        return AnimationSpec.fieldDescription(this.field);
    }
}
