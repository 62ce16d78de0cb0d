/*
 * Holds what is needed to run background tasks for a set of keys: a LazyStorage built over an
 * IdFactory for the context and name, the key set, an executor and a task factory. runTasks
 * submits a RunTaskCallable to the executor only when there is at least one key and SettingsFlags
 * reports the context available.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.concurrent.Executor;

public final class SessionTaskRunner implements TaskProvider, Marker11 {
    public final LazyStorage optOutEnabledFlow;
    public final Set keys;
    public final Executor executor;
    public final TaskFactory taskFactory;
    public final Context context;

    public SessionTaskRunner(Context context, String str, Set set, TaskFactory taskFactory, Executor executor) {
        this.optOutEnabledFlow = new LazyStorage(new IdFactory(1, context, str));
        this.keys = set;
        this.executor = executor;
        this.taskFactory = taskFactory;
        this.context = context;
    }

    public final void runTasks() {
        if (this.keys.size() <= 0) {
            Tasks.forResult(null);
            return;
        }
        if (!SettingsFlags.isAvailable(this.context)) {
            Tasks.forResult(null);
            return;
        }
        RunTaskCallable taskExecutor = new RunTaskCallable(this, 1);
        Tasks.call(this.executor, taskExecutor);
    }
}
