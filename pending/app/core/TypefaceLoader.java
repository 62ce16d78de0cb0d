/*
 * Creates a Typeface from one font family by calling Typeface's createFromFamiliesWithDefault
 * through reflection, using the Method that findFactoryMethod looks up.
 */
package app.core;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class TypefaceLoader extends ReflectiveTypefaceLoader {
    @Override
    public final Typeface createTypeface(Object family) {
        try {
            Object[] objArr = new Object[4];
            // The family goes into a one-element array of fontFamilyClass, with sans-serif as the
            // fallback name and -1 for both int arguments.
            final Object newInstance = Array.newInstance(fontFamilyClass, 1);
            objArr[0] = newInstance;
            objArr[1] = "sans-serif";
            objArr[2] = -1;
            objArr[3] = -1;
            Array.set(newInstance, 0, family);
            return (Typeface) createMethod.invoke(null, objArr);
        } catch (IllegalAccessException | InvocationTargetException e) {
            ErrorLogger.log(e);
            return null;
        }
    }

    @Override
    public final Method findFactoryMethod(Class cls) throws NoSuchMethodException {
        // The parameter array type is derived from cls, and the non-public method is made
        // accessible.
        Method method = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", new Class[]{Array.newInstance(cls, 1).getClass(), String.class, Integer.TYPE, Integer.TYPE});
        method.setAccessible(true);
        return method;
    }
}
