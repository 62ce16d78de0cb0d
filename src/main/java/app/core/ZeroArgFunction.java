/*
 * Adds nothing to Function0, so implementations supply only invoke().
 */
package app.core;

import kotlin.jvm.functions.Function0;

public interface ZeroArgFunction extends Function0 {
}
