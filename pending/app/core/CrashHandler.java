/*
 * Passes every uncaught exception, together with the tag given at construction, to the error log
 * of the owner's measurement service logger.
 */
package app.core;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    public final ServiceHolder owner;
    public final String tag;

    public CrashHandler(ServiceHolder owner, String tag) {
        this.owner = owner;
        this.tag = tag;
    }

    /**
     * synchronized, so crashes on several threads are logged one at a time; checkInitialized runs
     * on the logger before its error log is used.
     */
    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final synchronized void uncaughtException(Thread t, Throwable e) {
        MeasurementLogger logger = ((MeasurementService) this.owner.service).logger;
        MeasurementService.checkInitialized(logger);
        logger.errorLog.log(e, this.tag);
    }
}
