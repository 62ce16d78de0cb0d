/*
 * Acts as several unrelated callbacks that share one untyped payload field: a split strategy on a
 * Delimiter, a binder call passing a status callback, a stack of long scopes with checks, and a
 * task continuation running a recaptcha action. Each role casts payload to its own type, so an
 * instance serves only the role matching what was stored.
 */
package app.core;

import android.os.Parcel;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Iterator;

public final class RecaptchaTokenHandler implements Continuation, SplitStrategy, RemoteCall {

    /**
     * Must be a Delimiter, StatusListener, ArrayDeque of Long or RecaptchaAction, depending on the
     * method called.
     */
    public Object payload;

    @Override
    public Iterator iterator(TextSplitter splitter, CharSequence charSequence) {
        Delimiter delimiter = (Delimiter) this.payload;
        return new SplitIterator(splitter, charSequence, delimiter, 1);
    }

    @Override
    public void accept(Object obj, Object obj2) {
        TaskCompletionSource task = (TaskCompletionSource) obj2;
        BaseProxy proxy = (PhenotypeServiceStub) ((PhenotypeServiceClient) obj).getService();
        TaskResultCallback resultCallback = new TaskResultCallback((StatusListener) this.payload, task);
        Parcel data = proxy.obtainData();
        ParcelWriter.writeBinder(data, resultCallback);
        // Only resultCallback receives the TaskCompletionSource; the parcel goes out with
        // transaction code 27 and the task is not completed here.
        proxy.transact(data, 27);
    }

    public void assertStackEmpty() throws IOException {
        ArrayDeque arrayDeque = (ArrayDeque) this.payload;
        if (!arrayDeque.isEmpty()) {
            StringBuilder sb = new StringBuilder("data item not completed, stackSize: ");
            sb.append(arrayDeque.size());
            sb.append(" scope: ");
            sb.append(currentScope());
            throw new IOException(sb.toString());
        }
    }

    /**
     * Throws only when the top scope is -1 or -2 and differs from j; other mismatches return
     * silently, so top -1 with j 5 throws while top 3 with j 5 does not.
     */
    public void checkScope(long j) throws IOException {
        long jCurrentScope = currentScope();
        if (jCurrentScope != j) {
            if (jCurrentScope != -1L) {
                if (jCurrentScope != -2L) {
                    return;
                }
                jCurrentScope = -2L;
            }
            StringBuilder sbR = ResourceKeyMapper.startBuilder("expected non-string scope or scope ", j, " but found ");
            sbR.append(jCurrentScope);
            throw new IOException(sbR.toString());
        }
    }

    public long currentScope() {
        ArrayDeque arrayDeque = (ArrayDeque) this.payload;
        return arrayDeque.isEmpty() ? 0L : ((Long) arrayDeque.peek()).longValue();
    }

    /**
     * An AppException failure becomes a successful task holding an empty string and is logged at
     * info level; other failures pass on as failed tasks.
     */
    @Override
    public Object then(Task task) {
        if (task.isSuccessful()) {
            return ((RecaptchaTasksClient) task.getResult()).executeTask((RecaptchaAction) this.payload);
        }
        Exception exception = task.getException();
        NullChecks.checkNotNull(exception);
        if (!(exception instanceof AppException)) {
            return Tasks.forException(exception);
        }
        if (Log.isLoggable("RecaptchaHandler", 4)) {
            Log.i("RecaptchaHandler", "Ignoring error related to fetching recaptcha config - " + exception.getMessage());
        }
        return Tasks.forResult("");
    }
}
