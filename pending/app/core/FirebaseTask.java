/*
 * One class serves many callback roles, and the kind fixed at construction decides what several
 * interface methods do. toByteArray serializes a protobuf request into an exact-size array.
 * onCollectionChanged turns on error-reporting features for kinds 2 and 3, while then(Task) and
 * transform return per-kind constants or registrar results; the other instance methods ignore
 * kind. Each static helper throws an exception built from its arguments and never returns
 * normally.
 */
package app.core;

import android.content.pm.PackageInfo;
import android.content.pm.SigningInfo;
import android.content.res.Configuration;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class FirebaseTask implements StateMapper, FidListener, Continuation, OnFailureListener, ResultSource, SuccessContinuation, javax.inject.Provider, PayloadTransformer {
    public final int kind;

    public FirebaseTask(int kind) {
        this.kind = kind;
    }

    @Override
    public Object toByteArray(Object wrappedRequest) {
        ProtoMessage message = (ProtoRequest) wrappedRequest;
        try {
            // The size is computed first so the array is exactly that long; after writing, the
            // stream position must equal it, or IllegalStateException is thrown.
            int size = message.getSerializedSize(null);
            byte[] bArr = new byte[size];
            ArrayOutputStream bufferedCodedOutputStream = new ArrayOutputStream(bArr, size);
            message.writeTo(bufferedCodedOutputStream);
            if (size - bufferedCodedOutputStream.position == 0) {
                return bArr;
            }
            throw new IllegalStateException("Did not write as much data as expected.");
        } catch (IOException e) {
            throw new RuntimeException("Serializing " + ProtoRequest.class.getName() + " to a byte array threw an IOException (should never happen).", e);
        }
    }

    @Override
    public void onCollectionChanged(boolean z) {
        switch (this.kind) {
            case 2:
                FeatureHooks hooks = FeatureHooks.INSTANCE;
                // Kind 2 acts only when the flag is true and the SDK settings report enabled. It
                // then checks crash, error and ANR reporting in that order, each with its own
                // ErrorLogger.
                if (z && SdkSettings.isEnabled()) {
                    FeatureChecker.check(new ErrorLogger(11), FeatureType.CrashReport);
                    FeatureChecker.check(new ErrorLogger(12), FeatureType.ErrorReport);
                    FeatureChecker.check(new ErrorLogger(13), FeatureType.AnrReport);
                    return;
                }
                return;
            case 3:
                FeatureHooks hooks2 = FeatureHooks.INSTANCE;
                // Kind 3 installs a ReportHandler and refreshes the registry only when the flag is
                // true and reportedErrors does not already hold RetryUseCaseKt. A failure is
                // reported against that class instead of propagating.
                if (z && !ErrorTracker.reportedErrors.contains(RetryUseCaseKt.class)) {
                    try {
                        ReportHandler handler = new ReportHandler();
                        HandlerRegistry.handlers.add(handler);
                        HandlerRegistry.refresh();
                    } catch (Throwable th) {
                        ErrorTracker.report(RetryUseCaseKt.class, th);
                    }
                    return;
                }
                return;
            default:
                FeatureHooks hooks3 = FeatureHooks.INSTANCE;
                return;
        }
    }

    @Override
    public Object get() {
        return DialogExtensions.create();
    }

    @Override
    public void onFailure(Exception exc) {
        Log.e("FirebaseCrashlytics", "Error fetching settings.", exc);
    }

    @Override
    public Object then(Task task) {
        switch (this.kind) {
            case 5:
                // Kind 5 maps any task to 403 and every other kind maps it to -1; the task itself
                // is not inspected.
                return 403;
            default:
                return -1;
        }
    }

    @Override
    public Task then(Object obj) {
        FetchedSettings settings = (FetchedSettings) obj;
        // Whatever settings arrive, the result is an already-completed task holding null; an
        // argument that is not FetchedSettings fails the cast.
        return Tasks.forResult(null);
    }

    @Override
    public Object transform(Session container) {
        switch (this.kind) {
            case 0:
                // Kind 0 yields MainThreadExecutor, and 13, 15 and 18 call the installations,
                // performance and second sessions registrar methods. Kinds 14, 16, 17 and any
                // unlisted kind share the default sessions call.
                ExecutorHolder executors = ExecutorsRegistrar.a_3;
                return MainThreadExecutor.INSTANCE;
            case 13:
                return FirebaseInstallationsRegistrar.a(container);
            case 14:
            case 16:
            case 17:
            default:
                return FirebaseSessionsRegistrar.a(container);
            case 15:
                return FirebasePerfRegistrar.a(container);
            case 18:
                return FirebaseSessionsRegistrar.b(container);
        }
    }

    public static final int getFontWeightAdjustment(Configuration configuration) {
        return configuration.fontWeightAdjustment;
    }

    public static final SigningInfo getSigningInfo(PackageInfo packageInfo) {
        return packageInfo.signingInfo;
    }

    public static final void throwClassCast() {
        throw new ClassCastException();
    }

    public static final void throwFileNotFound(Object obj, String str) {
        try {
            // The checked FileNotFoundException is thrown and caught at once, then rethrown
            // through sneakyThrow, so the method needs no throws clause.
            throw new FileNotFoundException(new StringBuilder(str).append(obj).toString());
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static final void throwIllegalArgument(int i, String str) {
        throw new IllegalArgumentException(new StringBuilder(str).append(i).toString());
    }

    public static final void throwIllegalState(String str, Throwable th) {
        throw new IllegalStateException(str, th);
    }

    public static final void throwWithBuilder(StringBuilder sb, Object obj, Object obj2) {
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalStateException(sb.toString());
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
