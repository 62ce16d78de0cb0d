/*
 * Turns one flat argument array into a reflective call whose receiver handling is fixed by mode at
 * construction; every mode first checks the argument count.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Calls a reflected method on the first argument, on a checked object instance, or statically,
 * depending on the mode.
 */
public final class MethodInvoker extends MethodHandlerBase {

    public final int mode;

    public MethodInvoker(int count, int mode, Method method, boolean requireStatic) {
        super(method, requireStatic, count);
        this.mode = mode;
    }

    public MethodInvoker(Method method) {
        super(method, false, 6);
        mode = 0;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        switch (mode) {
            case 0: {
                checkArgumentCount(args.length);
                // Mode 0 takes the first element as receiver: {obj, a, b} invokes the method on
                // obj with a and b, and {obj} calls it with no arguments.
                return invokeMethod(args[0], args.length <= 1 ? new Object[0]
                        : ArrayCopy.copyOfRangeObjects(args, 1, args.length));
            }
            case 1: {
                checkArgumentCount(args.length);
                // Mode 1 only checks the first element, then calls with a null receiver and the
                // rest.
                checkInstance(ArgUtil.firstOrNull(args));
                return invokeMethod(null, args.length <= 1 ? new Object[0]
                        : ArrayCopy.copyOfRangeObjects(args, 1, args.length));
            }
            default: {
                checkArgumentCount(args.length);
                return invokeMethod(null, args);
            }
        }
    }
}
