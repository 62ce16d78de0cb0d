/*
 * Listener type that is both a composite listener and a one-argument function.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public interface ActionListener extends CompositeListener, Function1 {
}
