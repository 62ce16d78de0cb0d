/*
 * Supplies one of two background components, chosen by variant. Variant 0 yields a wrapper around
 * a single-thread executor. Any other value builds a PrioritySchedule that maps JobKey values to
 * Config entries. The schedule is returned only if the configured keys cover every JobKey;
 * otherwise an error is reported and null is returned.
 */
package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executors;

public final class BackgroundComponentProvider implements ValueSupplier {
    public final int variant;

    public BackgroundComponentProvider(int i) {
        this.variant = i;
    }

    @Override
    public final Object get() {
        int i = variant;
        if (i == 0) {
            return new ExecutorWrapper(Executors.newSingleThreadExecutor());
        }
        // A ClockSource built with 2 is the clock handed to the schedule.
        ClockSource systemClock = new ClockSource(2);
        HashMap hashMap = new HashMap();
        // set is the empty set, so the null checks on it always pass and the DEFAULT and HIGHEST
        // configs carry no flags.
        Set set = Collections.EMPTY_SET;
        PrioritySchedule schedule = null;
        if (set != null) {
            // DEFAULT and HIGHEST differ only in the first value, 30000 against 1000. VERY_LOW
            // uses 86400000 for both values and requires DEVICE_IDLE.
            Config config = new Config(30000L, 86400000L, set);
            hashMap.put(JobKey.DEFAULT, config);
            if (set != null) {
                Config config2 = new Config(1000L, 86400000L, set);
                hashMap.put(JobKey.HIGHEST, config2);
                if (set != null) {
                    SchedulerFlag[] schedulerConfigFlagArr = new SchedulerFlag[]{SchedulerFlag.DEVICE_IDLE};
                    Set unmodifiableSet = Collections.unmodifiableSet(new HashSet(Arrays.asList(schedulerConfigFlagArr)));
                    if (unmodifiableSet != null) {
                        Config config3 = new Config(86400000L, 86400000L, unmodifiableSet);
                        hashMap.put(JobKey.VERY_LOW, config3);
                        // Three keys are put, so this check passes only when JobKey has at most
                        // three constants. Otherwise the state error is reported and schedule
                        // stays null.
                        if (hashMap.keySet().size() >= JobKey.values().length) {
                            new HashMap();
                            schedule = new PrioritySchedule(systemClock, hashMap);
                        } else {
                            CoroutineErrors.reportStateError("Not all priorities have been configured");
                        }
                    } else {
                        NullChecks.reportNull("Null flags");
                    }
                } else {
                    NullChecks.reportNull("Null flags");
                }
            } else {
                NullChecks.reportNull("Null flags");
            }
        } else {
            NullChecks.reportNull("Null flags");
        }
        return schedule;
    }
}
