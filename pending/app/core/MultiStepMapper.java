/*
 * Maps one input to one output in four ways chosen by the selector, with one shared instance per
 * selector. Selector 0 caches the package info read for the measurement package, and selector 1
 * returns an empty string. Selector 2 converts EventParams into a FlagConfig message, and
 * selectors 3 and up rethrow a ServiceException unless it has one particular status code, in which
 * case they return a timestamped report. Every message is built by calling ensureMutable before
 * each setter on the builder's instance, then calling build.
 */
package app.core;

import android.content.Context;

public final class MultiStepMapper implements Function {
    /**
     * Selector 0 reads package info and caches it; the constant names do not change which branch
     * runs.
     */
    public static final MultiStepMapper PACKAGE_NAME_MAPPER = new MultiStepMapper(0);
    public static final MultiStepMapper EMPTY_STRING_MAPPER = new MultiStepMapper(1);
    public static final MultiStepMapper FLAG_CONVERTER = new MultiStepMapper(2);
    public static final MultiStepMapper ERROR_MAPPER = new MultiStepMapper(3);
    public final int selector;

    public MultiStepMapper(int n) {
        this.selector = n;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.selector) {
            default: {
                ServiceException exception = (ServiceException) object;
                // Exceptions with any other status code are rethrown unchanged to the caller of
                // apply.
                if (exception.statusCode != 29514) {
                    throw exception;
                }
                MessageBuilder reportBuilder = ReportBuilder.newBuilder();
                MessageBuilder timeStampBuilder = TimeStamp.newBuilder();
                // The report's timestamp is the wall-clock time in milliseconds when the mapping
                // runs.
                long l = System.currentTimeMillis();
                timeStampBuilder.ensureMutable();
                ((TimeStamp) timeStampBuilder.instance).setTimestamp(l);
                reportBuilder.ensureMutable();
                ((ReportBuilder) reportBuilder.instance).setTimeStamp((TimeStamp) timeStampBuilder.build());
                return (ReportBuilder) reportBuilder.build();
            }
            case 2: {
                EventParams params = (EventParams) object;
                MessageBuilder configBuilder = FlagConfig.newBuilder();
                FlagConfig config;
                // A null params object yields a default FlagConfig with no flags and no name.
                if (params == null) {
                    config = (FlagConfig) configBuilder.build();
                } else {
                    for (FlagEntry flag : (Iterable<FlagEntry>) params.getFlags()) {
                        MessageBuilder flagBuilder = FlagValue.newBuilder();
                        String name = flag.getName();
                        flagBuilder.ensureMutable();
                        ((FlagValue) flagBuilder.instance).setName(name);
                        int valueType = flag.getValueType();
                        // valueType minus one picks the setter: 0 long, 1 boolean, 2 double, 3
                        // string, 4 bytes; for example valueType 3 gives typeIndex 2 and a double
                        // value.
                        int typeIndex = valueType - 1;
                        if (valueType == 0) {
                            throw null;
                        }
                        if (typeIndex != 0) {
                            if (typeIndex != 1) {
                                if (typeIndex != 2) {
                                    if (typeIndex != 3) {
                                        if (typeIndex != 4) {
                                            // An unknown type reports the error and makes the
                                            // whole mapping return null, discarding the flags
                                            // already built.
                                            ErrorReporter.report("No known flag type");
                                            return null;
                                        }
                                        Bytes bytesValue = flag.getBytesValue();
                                        flagBuilder.ensureMutable();
                                        ((FlagValue) flagBuilder.instance).setBytesValue(bytesValue);
                                    } else {
                                        String stringValue = flag.getStringValue();
                                        flagBuilder.ensureMutable();
                                        ((FlagValue) flagBuilder.instance).setStringValue(stringValue);
                                    }
                                } else {
                                    double doubleValue = flag.getDoubleValue();
                                    flagBuilder.ensureMutable();
                                    ((FlagValue) flagBuilder.instance).setDoubleValue(doubleValue);
                                }
                            } else {
                                boolean boolValue = flag.getBoolValue();
                                flagBuilder.ensureMutable();
                                ((FlagValue) flagBuilder.instance).setBoolValue(boolValue);
                            }
                        } else {
                            long longValue = flag.getLongValue();
                            flagBuilder.ensureMutable();
                            ((FlagValue) flagBuilder.instance).setLongValue(longValue);
                        }
                        FlagValue flagValue = (FlagValue) flagBuilder.build();
                        configBuilder.ensureMutable();
                        ((FlagConfig) configBuilder.instance).addFlag(flagValue);
                    }
                    // Name, label and version are always copied after the flags, while the payload
                    // is copied only when hasPayload is true.
                    String name = params.getName();
                    configBuilder.ensureMutable();
                    ((FlagConfig) configBuilder.instance).setName(name);
                    String label = params.getLabel();
                    configBuilder.ensureMutable();
                    ((FlagConfig) configBuilder.instance).setLabel(label);
                    long version = params.getVersion();
                    configBuilder.ensureMutable();
                    ((FlagConfig) configBuilder.instance).setVersion(version);
                    if (params.hasPayload()) {
                        Bytes payload = params.getPayload();
                        configBuilder.ensureMutable();
                        ((FlagConfig) configBuilder.instance).setPayload(payload);
                    }
                    config = (FlagConfig) configBuilder.build();
                }
                return config;
            }
            case 1: {
                Context context = (Context) object;
                ConfigEntry entry = ConfigHolder.entry;
                // Returns an empty string whatever context is passed.
                return "";
            }
            case 0: {
                Context context = (Context) object;
                // First reads the cache without a lock, then checks again inside a lock on the
                // cache class, so only one thread reads package info while others reuse its value;
                // a null read result leaves the cache empty and is retried on the next call.
                String value = MeasurementPackageCache.value;
                if (value == null) {
                    synchronized (MeasurementPackageCache.class) {
                        value = MeasurementPackageCache.value;
                        if (value == null) {
                            value = PackageInfoReader.read(context, "com.google.android.gms.measurement");
                            MeasurementPackageCache.value = value;
                        }
                    }
                }
                return value;
            }
        }
    }
}
