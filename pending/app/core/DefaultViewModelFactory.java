/*
 * Creates view models from a class. c maps the nwa key to a Java class, b drops the extras and
 * defers to a, and a builds the instance through TextAppearances.newInstance.
 */
package app.core;

import app.core.g1l;
import app.core.nwa;
import app.core.z0l;

public class DefaultViewModelFactory implements g1l {
    public static DefaultViewModelFactory INSTANCE;

    @Override
    public z0l a(Class modelClass) {
        return TextAppearances.newInstance(modelClass);
    }

    @Override
    public z0l b(Class modelClass, CreationParams extras) {
        return a(modelClass);
    }

    @Override
    public final z0l c(nwa modelClass, CreationParams extras) {
        return b(ClassMapping.javaClassOf(modelClass), extras);
    }
}
