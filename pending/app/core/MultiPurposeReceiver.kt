/*
 * Routes each broadcast by the integer type fixed at construction and casts target to whatever
 * type that branch needs, so a mismatched target fails with ClassCastException inside onReceive.
 * Type 0 relays events to EventsLogger, 1 forwards to a payload, 2 updates a charging,
 * battery-level or storage tracker, 3 reports plug state to a capture controller, 4 reacts to a
 * package install or update, and any other value serves a measurement host. Of these branches,
 * only type 0 is wrapped in CrashGuard, both in onReceive and in finalize, where it unregisters
 * itself through FeatureFlagUseCase.
 */
package app.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.BaseBundle
import android.os.Bundle

/**
 * Broadcast receiver whose handling of a broadcast depends on [type]; [target] is the object
 * the broadcast is handed to.
 */
class MultiPurposeReceiver(
    @JvmField val target: Any,
    @JvmField val type: Int,
) : BroadcastReceiver(
    ) {

    /**
     * Builds the event-logging receiver (type 0) on the application context, which finalize later
     * casts back to Context to unregister it.
     */
    constructor(context: Context) : this(context.applicationContext, 0) {

    }

    /**
     * The zero flag is neither stored nor read, so the result matches the two-argument
     * constructor.
     */
    constructor(target: Any, zero: Boolean, type: Int) : this(target, type) {

    }

    override fun onReceive(context: Context?, intent: Intent?) {
        when (type) {
            0 -> {
                // A receiver that CrashGuard lists as crashing ignores all further broadcasts.
                if (this in CrashGuard.crashingObjects) {
                    return
                }
                try {
                    val eventsLogger = EventsLogger(context, null)
                    // A missing intent or extra still yields a name such as "bf_null", because
                    // string templates render null as text.
                    val eventName = "bf_${intent?.getStringExtra("event_name")}"
                    val bundle = Bundle()
                    val eventParams: BaseBundle? = intent?.getBundleExtra("event_args")
                    // Without an event_args bundle there are no keys, and an empty bundle is
                    // logged.
                    val keys = eventParams?.keySet()
                    if (keys != null) {
                        for (key in keys) {
                            // Characters other than letters, digits, space, underscore and hyphen
                            // become hyphens, then leading and trailing spaces and hyphens are
                            // stripped, so "  user.id!" becomes "  user-id-" and then "user-id".
                            // Keys that sanitize alike collide, and the last one put wins. A
                            // non-String value throws ClassCastException, which the catch hands to
                            // CrashGuard, dropping the whole event.
                            bundle.putString(
                                key.replace("[^0-9a-zA-Z _-]".toRegex(), "-").replace("^[ -]*".toRegex(), "")
                                    .replace("[ -]*$".toRegex(), ""),
                                eventParams?.get(key) as String?,
                            )
                        }
                    }
                    // The logger is built before this check, but the event is sent only while
                    // auto-logging is enabled.
                    if (AutoLogSettings.isAutoLogEnabled()) {
                        eventsLogger.logEvent(eventName, bundle)
                    }
                } catch (error: Throwable) {
                    CrashGuard.handleThrowable(this, error)
                }
            }

            // Hands the broadcast to the payload without inspecting the intent.
            1 -> {
                (this.target as PayloadBase).onBroadcast()
            }

            2 -> {
                val tracker = this.target as BroadcastStateTracker
                // kind selects which actions are understood: 0 charging, 1 battery level, any
                // other value storage.
                when (tracker.kind) {
                    0 -> {
                        // intent!! throws on a null intent in all three tracker branches, and an
                        // action outside the listed ones is logged but leaves the state unchanged.
                        val str = intent!!.action
                        if (str != null) {
                            WorkLog.get().debug(ChargingStateTracker.TAG, "Received ".plus(str))
                            when (str) {
                                "android.intent.action.ACTION_POWER_DISCONNECTED" -> {
                                    tracker.setState(false)
                                }

                                "android.os.action.DISCHARGING" -> {
                                    tracker.setState(false)
                                }

                                "android.os.action.CHARGING" -> {
                                    tracker.setState(true)
                                }

                                "android.intent.action.ACTION_POWER_CONNECTED" -> {
                                    tracker.setState(true)
                                }
                            }
                        }
                    }

                    1 -> {
                        val str1 = intent!!.action
                        if (str1 != null) {
                            WorkLog.get().debug(BatteryLevelTracker.TAG, "Received ".plus(str1))
                            when (intent.action) {
                                "android.intent.action.BATTERY_OKAY" -> {
                                    tracker.setState(true)
                                }

                                "android.intent.action.BATTERY_LOW" -> {
                                    tracker.setState(false)
                                }
                            }
                        }
                    }

                    else -> {
                        val str2 = intent!!.action
                        if (str2 != null) {
                            WorkLog.get().debug(StorageStateTracker.TAG, "Received ".plus(str2))
                            when (intent.action) {
                                "android.intent.action.DEVICE_STORAGE_OK" -> {
                                    tracker.setState(true)
                                }

                                "android.intent.action.DEVICE_STORAGE_LOW" -> {
                                    tracker.setState(false)
                                }
                            }
                        }
                    }
                }
            }

            3 -> {
                if ("android.intent.action.BATTERY_CHANGED" == intent!!.action) {
                    // A missing plugged extra defaults to -1 and 0 means no power source, so both
                    // count as unplugged; any positive value counts as plugged.
                    val unplugged = !(intent.getIntExtra("plugged", -1) > 0)
                    val captureController = target as CaptureController
                    // The update runs later on the controller's handler, not inside onReceive.
                    captureController.handler.post(
                        PluggedStateTask(
                            this,
                            unplugged,
                            2,
                        ),
                    )
                }
            }

            4 -> {
                // Here a null intent throws, unlike the final branch, which logs that case.
                if (intent!!.action == "android.intent.action.PACKAGE_ADDED"
                    || intent.action == "android.intent.action.PACKAGE_REPLACED"
                ) {
                    val data: Uri? = intent.data
                    if (data != null) {
                        // Package broadcasts carry a data URI of the form package:<name>, so the
                        // scheme-specific part is the package name.
                        val schemeSpecificPart = data.schemeSpecificPart
                        if (schemeSpecificPart != null && schemeSpecificPart == "com.example.app"
                            && "com.example.app".isNotBlank()
                        ) {
                            (target as MainActivityAction).invoke()
                        }
                    }
                }
            }

            else -> {
                // Unlike the other branches, a null intent or null action is logged as a warning
                // and dropped instead of throwing.
                val measurementHost = this.target as MeasurementHost
                if (intent == null) {
                    val log = measurementHost.log
                    MeasurementHost.ensureInitialized(log)
                    log.warning.write("App receiver called with null intent")
                } else {
                    val action = intent.action
                    if (action == null) {
                        val log = measurementHost.log
                        MeasurementHost.ensureInitialized(log)
                        log.warning.write("App receiver called with null action")
                    } else {
                        // The hash comparisons only narrow the choice; the string equality after
                        // each decides, and an action whose hash matches but whose text differs
                        // falls through to the unknown-action warning.
                        val hashCode = action.hashCode()
                        if (hashCode != -1928239649) {
                            if (hashCode == 1279883384 && action == "com.google.android.gms.measurement.BATCHES_AVAILABLE") {
                                val log = measurementHost.log
                                MeasurementHost.ensureInitialized(log)
                                log.verbose.write("[sgtm] App Receiver notified batches are available")
                                val scheduler = measurementHost.scheduler
                                MeasurementHost.ensureInitialized(scheduler)
                                scheduler.post(MeasurementTask(this, 14))
                                return
                            }
                        } else if (action == "com.google.android.gms.measurement.TRIGGERS_AVAILABLE") {
                            // Triggers are announced only while the TRIGGER_NOTIFICATIONS flag is
                            // enabled; otherwise the broadcast is dropped without any log.
                            TriggerFlags.load()
                            if (!measurementHost.config.isEnabled(
                                    null,
                                    FlagRegistry.TRIGGER_NOTIFICATIONS
                                )
                            ) {
                                return
                            }
                            val log = measurementHost.log
                            MeasurementHost.ensureInitialized(log)
                            log.verbose.write("App receiver notified triggers are available")
                            val scheduler = measurementHost.scheduler
                            MeasurementHost.ensureInitialized(scheduler)
                            scheduler.post(MeasurementTask(measurementHost, 15))
                            return
                        }
                        val log = measurementHost.log
                        MeasurementHost.ensureInitialized(log)
                        log.warning.write("App receiver called with unknown action")
                    }
                }
            }
        }
    }

    companion object {
        @JvmField
        var instance: MultiPurposeReceiver? = null

        /**
         * Reads the public instance field, returning null instead once the class itself is listed
         * as crashing.
         */
        @JvmStatic
        fun getInstance(): MultiPurposeReceiver? {
            if (MultiPurposeReceiver::class.java in CrashGuard.crashingObjects) {
                return null
            }
            try {
                return instance
            } catch (thr: Throwable) {
                CrashGuard.handleThrowable(MultiPurposeReceiver::class.java, thr)
                return null
            }
        }
    }

    protected fun finalize() {
        // Only the event receiver registers itself and has to be unregistered here.
        when (type) {
            // Unregisters through the FeatureFlagUseCase for the target context; failures go to
            // CrashGuard instead of escaping finalize.
            0 -> {
                if (this in CrashGuard.crashingObjects) {
                    return
                }
                try {
                    if (this in CrashGuard.crashingObjects) {
                        return
                    }
                    try {
                        val useCase = FeatureFlagUseCase.getInstance(target as Context)
                        useCase.unregisterReceiver(this)
                    } catch (thr: Throwable) {
                        CrashGuard.handleThrowable(this, thr)
                    }
                } catch (e: Throwable) {
                    CrashGuard.handleThrowable(this, e)
                    return
                }
            }
        }
    }

}
