/*
 * ComposeHelper whose flag key is the fixed string com.google.firebase.perf.TimeLimitSec. instance
 * is a static slot for a shared object.
 */
package app.core;

public final class TimeLimitSecParameter extends ComposeHelper {

    public static TimeLimitSecParameter instance;

    @Override // app.core.ComposeHelper
    public final String getFlagKey() {
        return "com.google.firebase.perf.TimeLimitSec";
    }
}
