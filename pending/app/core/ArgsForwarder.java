/*
 * Row operation that writes the component holder's first three values, in order, into the target
 * row; its shared default instance is built with 3, 0 and 2.
 */
package app.core;

public final class ArgsForwarder extends RowOperation {
    public static final ArgsForwarder DEFAULT_INSTANCE = new ArgsForwarder(3, 0, 2);

    public ArgsForwarder(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void fillRow(ComponentHolder componentHolder, RowTarget rowTarget, OperationState operationState, OperationResources operationResources, OperationOptions operationOptions) {
        // Only indices 0, 1 and 2 are read, so the holder needs at least three values; state,
        // resources and options play no part.
        rowTarget.write(componentHolder.valueAt(0), componentHolder.valueAt(1), componentHolder.valueAt(2));
    }
}
