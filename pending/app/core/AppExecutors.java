/*
 * Hands out Executor objects that run a Runnable according to an integer mode. A shared instance,
 * created lazily, posts tasks to the main handler, and two static instances run tasks at once on
 * the calling thread.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Executor that contains different ways of running tasks you want to run.
 */
public final class AppExecutors implements Executor {
    public static volatile AppExecutors instance;
    public static Context appContext;

    public static final AppExecutors directExecutor = new AppExecutors(3);

    public static final AppExecutors inlineExecutor = new AppExecutors(4);

    // 0 posts to the main handler, 1 starts a new thread, anything else runs on the calling thread
    public final int mode;

    public AppExecutors(int mode) {
        this.mode = mode;
    }

    /**
     * Uses double-checked locking on the class, so only the first call stores the application
     * context and creates the mode-0 instance. Later calls return that instance and ignore their
     * argument. The volatile field lets other threads see the instance once it is published.
     */
    public static AppExecutors getInstance(Context context) {
        if (instance == null) {
            synchronized (AppExecutors.class) {
                if (instance == null) {
                    Context applicationContext = context.getApplicationContext();
                    Guards.checkNotNull(applicationContext);
                    appContext = applicationContext;
                    instance = new AppExecutors(0);
                }
            }
        }
        return instance;
    }

    @Override
    public final void execute(Runnable r) {
        switch (mode) {
            case 0:
                MainHandler.handler.post(r);
                break;
            case 1:
                new Thread(r).start();
                break;
            case 2:
                r.run();
                break;
            case 3:
                r.run();
                break;
            default:
                r.run();
                break;
        }
    }

}
