/*
 * Pairs an Intent with its own new TaskCompletionSource, whose Task can report the outcome.
 */
package app.core;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class IntentTask {
    public final TaskCompletionSource completionSource = new TaskCompletionSource<>();
    public final Intent intent;

    public IntentTask(Intent intent) {
        this.intent = intent;
    }
}
