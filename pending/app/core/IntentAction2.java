/*
 * Wraps an Intent as an Action whose equality, hash and string form all delegate to that intent.
 */
package app.core;

import android.content.Intent;

public final class IntentAction2 implements Action {
    public final Intent intent;

    public IntentAction2(Intent intent) {
        this.intent = intent;
    }

    @Override
    public final boolean equals(Object other) {
        // Intent does not override equals, so two wrappers match only when they hold the same
        // Intent instance.
        if (this != other) {
            if (other instanceof IntentAction2) {
                IntentAction2 action = (IntentAction2) other;
                return this.intent.equals(action.intent);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.intent.hashCode();
    }

    @Override
    public final String toString() {
        return "Object(intent=" + this.intent + ")";
    }
}
