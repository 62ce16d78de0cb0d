/*
 * Declares a single factory method that turns a ComposeHost into a no-argument Kotlin function.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public interface ActionFactory {
    Function0 createAction(ComposeHost action);
}
