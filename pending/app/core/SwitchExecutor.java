package app.core;

import java.util.concurrent.Executor;

public final class SwitchExecutor implements Executor {
    public final int mode;

    public SwitchExecutor(int i) {
        this.mode = i;
    }

    @Override
    public final void execute(Runnable runnable) {
        // mode 0 hands off to the shared executor, any other mode runs inline
        switch (this.mode) {
            case 0:
                TaskExecutors.getInstance().delegate.executor.execute(runnable);
                return;
            default:
                runnable.run();
                return;
        }
    }
}
