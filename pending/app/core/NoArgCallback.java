/*
 * Combines CompositeListener with Kotlin's zero-argument function type.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public interface NoArgCallback extends CompositeListener, Function0 {
}
