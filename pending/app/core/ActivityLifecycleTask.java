/*
 * Replays one activity lifecycle event on the tracker's worker thread. Kind 0 is a resume and any
 * other kind is a pause. A resume logs the time and may restart engagement timing at the event
 * time. It then removes any pending background check, clears the stored foreground flag and the
 * backgrounded state, and ends the app session through the session manager when the service is
 * enabled. A pause logs the time and posts a BackgroundCheck 2000 ms later, keeping it on the
 * session job so a quick resume can remove it.
 */
package app.core;

import android.os.SystemClock;

public final class ActivityLifecycleTask implements Runnable {
    /**
     * Selects the branch in run: 0 handles a resume, every other value handles a pause.
     */
    public final int kind;
    /**
     * Event time. It is logged, used as the new engagement start and last time on resume, and
     * handed to the BackgroundCheck on pause.
     */
    public final long timestamp;
    public final ActivityTracker owner;

    public ActivityLifecycleTask(ActivityTracker tracker, long j, int i) {
        this.kind = i;
        this.timestamp = j;
        this.owner = tracker;
    }

    @Override
    public final void run() {
        int i = this.kind;
        ActivityTracker tracker = this.owner;
        switch (i) {
            case 0:
                EngagementTracker engagement = tracker.engagementTracker;
                tracker.checkOnWorkerThread();
                tracker.ensureHandler();
                MeasurementService service = (MeasurementService) tracker.service;
                MeasurementLog log = service.log;
                MeasurementService.ensureInitialized(log);
                LogChannel channel = log.verbose;
                long j = this.timestamp;
                channel.log(j, "Activity resumed, time");
                MeasurementConfig config = service.config;
                // The labeled block lets the flag-off path skip the engagement reset with break
                // reset.
                reset: {
                    // With the flag on, timing restarts only under engagement tracking or while
                    // backgrounded. With it off, it restarts under engagement tracking or when the
                    // stored foreground flag is true.
                    if (config.getBoolean(null, FlagRegistry.RESUME_FLAG)) {
                        if (config.isEngagementTracking() || tracker.backgrounded) {
                            ((ActivityTracker) engagement.owner).checkOnWorkerThread();
                            ((DelayedTask) engagement.delayedTask).cancel();
                            engagement.startTime = j;
                            engagement.lastTime = j;
                        }
                    } else {
                        if (!config.isEngagementTracking()) {
                            MeasurementPrefs prefs = service.prefs;
                            MeasurementService.ensureNotNull(prefs);
                            // This read must come before the flag is cleared further down, or the
                            // stored flag could never trigger a reset.
                            if (!prefs.foregroundFlag.get()) {
                                break reset;
                            }
                        }
                        ((ActivityTracker) engagement.owner).checkOnWorkerThread();
                        ((DelayedTask) engagement.delayedTask).cancel();
                        // Setting start and last time to the same value restarts the measured
                        // interval at zero from the resume time.
                        engagement.startTime = j;
                        engagement.lastTime = j;
                    }
                }
                Job job = tracker.sessionJob;
                ActivityTracker jobTracker = (ActivityTracker) job.tracker;
                jobTracker.checkOnWorkerThread();
                // A pause within the last 2000 ms leaves its BackgroundCheck here. Removing it
                // stops a quick pause and resume from running the background logic.
                BackgroundCheck pending = (BackgroundCheck) job.pendingTask;
                if (pending != null) {
                    jobTracker.handler.removeCallbacks(pending);
                }
                MeasurementPrefs prefs2 = ((MeasurementService) jobTracker.service).prefs;
                MeasurementService.ensureNotNull(prefs2);
                // Cleared only after the engagement block has read it.
                prefs2.foregroundFlag.set(false);
                jobTracker.checkOnWorkerThread();
                jobTracker.backgrounded = false;
                AppSessionManager appSessionManager = tracker.sessionManager;
                ActivityTracker storeTracker = (ActivityTracker) appSessionManager.store;
                storeTracker.checkOnWorkerThread();
                MeasurementService service2 = (MeasurementService) storeTracker.service;
                if (service2.isEnabled()) {
                    service2.clock.getClass();
                    // The second argument is the elapsed realtime only when the flag is on;
                    // otherwise 0L is passed.
                    appSessionManager.endSession(System.currentTimeMillis(), service2.config.getBoolean(null, FlagRegistry.ELAPSED_TIME_FLAG) ? SystemClock.elapsedRealtime() : 0L);
                    break;
                }
                break;
            default:
                tracker.checkOnWorkerThread();
                tracker.ensureHandler();
                MeasurementService service3 = (MeasurementService) tracker.service;
                MeasurementLog log2 = service3.log;
                MeasurementService.ensureInitialized(log2);
                LogChannel channel2 = log2.verbose;
                long j2 = this.timestamp;
                channel2.log(j2, "Activity paused, time");
                Job job2 = tracker.sessionJob;
                ActivityTracker jobTracker2 = (ActivityTracker) job2.tracker;
                ((MeasurementService) jobTracker2.service).clock.getClass();
                long jCurrentTimeMillis = System.currentTimeMillis();
                // The check gets both the current wall-clock time and the event timestamp.
                BackgroundCheck pending2 = new BackgroundCheck(job2, jCurrentTimeMillis, j2);
                // Kept on the job so the resume branch can find it and remove its callbacks.
                job2.pendingTask = pending2;
                // The background check runs only if no resume removes it within 2000 ms.
                jobTracker2.handler.postDelayed(pending2, 2000L);
                if (service3.config.isEngagementTracking()) {
                    ((DelayedTask) tracker.engagementTracker.delayedTask).cancel();
                    break;
                }
                break;
        }
    }
}
