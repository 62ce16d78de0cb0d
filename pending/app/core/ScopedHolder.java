/*
 * Holds a FileContentReader together with a one-argument factory and a no-argument initializer;
 * the static lock and scopes set are shared by all instances, and no method in this class reads
 * them.
 */
package app.core;

import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScopedHolder {
    public static final Object lock = new Object();
    public static final LinkedHashSet scopes = new LinkedHashSet();
    public final Function1 factory;
    public final Function0 initializer;
    public final FileContentReader reader;

    public ScopedHolder(FileContentReader fileContentReader, Function1 function1, Function0 function0) {
        this.reader = fileContentReader;
        this.factory = function1;
        this.initializer = function0;
    }
}
