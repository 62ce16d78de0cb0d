/*
 * Helpers for Android's JobScheduler: one fetches the system service, the other lists pending jobs
 * and turns any failure into a logged warning and null.
 */
package app.core;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import java.util.List;

public abstract class JobSchedulerCompat {
    public static final String TAG = LogRegistry.tag("SystemJobScheduler");

    public static final JobScheduler getJobScheduler(Context context) {
        context.getClass();
        // A null service fails immediately at the getClass() call below rather than later.
        Object systemService = context.getSystemService("jobscheduler");
        systemService.getClass();
        JobScheduler scheduler = (JobScheduler)systemService;
        // From API level 34 the scheduler is wrapped by JobSchedulerHelper.namespaced; older
        // levels get the plain service.
        if (Build.VERSION.SDK_INT >= 34) {
            return JobSchedulerHelper.namespaced(scheduler);
        }

        return scheduler;
    }

    public static final List getPendingJobs(JobScheduler scheduler) {
        scheduler.getClass();
        try {
            scheduler.getClass();
            List<JobInfo> join = scheduler.getAllPendingJobs();
            join.getClass();
            return join;
        } catch (Throwable error) {
            LogRegistry.get().warning(TAG, "getAllPendingJobs() is not reliable on this device.", error);
            return null;
        }
    }
}
