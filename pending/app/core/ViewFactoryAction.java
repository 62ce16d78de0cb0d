/*
 * A Function0 whose invoke does one of several unrelated jobs, picked by mode and fed by two
 * object slots and an int argument. Mode 0 starts a bottom page load, modes 1 and 4 build a view
 * or an image helper from an AttributeSet, mode 2 builds child field descriptors, mode 3 resets an
 * HTTP/2 stream, and any other mode runs a scheduler task. The constructor taking a prefix and a
 * StructDescriptor fixes mode 2; the other two take the mode explicitly.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Settings;

import org.galtalin.uikit.components.lottie_empty.DSLottieEmptyContainer;
import org.galtalin.uikit.components.lottie_empty.DsLottieEmpty;
import org.galtalin.uikit.components.views.LoadableShapeableImageView;

public final class ViewFactoryAction implements Function0 {
    public final Object first;
    public final int argument;
    public final Object second;
    public final int mode;

    public ViewFactoryAction(int count, String prefix, StructDescriptor descriptor) {
        this.mode = 2;
        this.argument = count;
        this.first = prefix;
        this.second = descriptor;
    }

    public ViewFactoryAction(Object first, int argument, Object second, int mode) {
        this.mode = mode;
        this.first = first;
        this.argument = argument;
        this.second = second;
    }

    /**
     * Differs from the previous constructor only by typing the second slot as AttributeSet, which
     * modes 1 and 4 cast it back to.
     */
    public ViewFactoryAction(Object first, AttributeSet attrs, int argument, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = attrs;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                PageStateController pageState = (PageStateController) this.first;
                Function0 onComplete = (Function0) this.second;
                // Skips the load when one is already flagged or the stored bottom job is still
                // active, so repeated invocations do not start parallel bottom loads.
                if (!pageState.isBottomLoading) {
                    kotlinx.coroutines.Job loadJob = pageState.bottomLoadJob;
                    if (loadJob == null || !loadJob.isActive()) {
                        // The top, top-load and refresh jobs are cancelled first, so only the
                        // bottom load keeps running.
                        Lifecycles.cancel(pageState.topJob);
                        Lifecycles.cancel(pageState.topLoadJob);
                        Lifecycles.cancel(pageState.refreshJob);
                        zmi stateFlow = pageState.stateFlow;
                        Object value;
                        // Retry until the state update is applied without a concurrent change.
                        while (!stateFlow.m(value = stateFlow.getValue(),
                                CollectionsKt.a0((List) value, kotlin.collections.a_2.c(PageDirection.TOP)))) {
                        }
                        // The new job is stored so the isActive check above blocks another load
                        // until this one finishes; argument and onComplete are handed to the task.
                        pageState.bottomLoadJob = CoroutineLauncher.launch(pageState.coroutineScope, PageLoadContext.INSTANCE, null, null,
                                new SuspendTask(pageState, this.argument, onComplete, null, 5), 14);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Context context = (Context) this.first;
                AttributeSet attrs = (AttributeSet) this.second;
                int defaultStyle = DSLottieEmptyContainer.DEFAULT_STYLE;
                // argument is used as the default style for the DsLottieEmpty view, which then
                // gets a freshly generated id.
                View view = new DsLottieEmpty(context, attrs, this.argument);
                view.setId(ViewUtils.generateViewId());
                return view;
            }
            case 2: {
                String prefix = (String) this.first;
                DescriptorBase descriptor = (StructDescriptor) this.second;
                FieldDescriptor[] descriptors = new FieldDescriptor[this.argument];
                // argument must not exceed the length of elementNames; for example, prefix "Bet"
                // with elements "a" and "b" and argument 2 yields descriptors named "Bet.a" and
                // "Bet.b", while argument 0 yields an empty array.
                for (int i = 0; i < this.argument; i++) {
                    descriptors[i] = SupportUtils.buildDescriptorSimple(prefix + "." + descriptor.elementNames[i], DescriptorKind.DEFAULT, new FieldDescriptor[0]);
                }
                return descriptors;
            }
            case 3: {
                Http2Connection connection = (Http2Connection) this.first;
                ErrorCode errorCode = (ErrorCode) this.second;
                Settings settings = Http2Connection.DEFAULT_SETTINGS;
                try {
                    // argument is the stream id reset with errorCode; if the write fails, the
                    // whole connection is closed with PROTOCOL_ERROR.
                    connection.writer.rstStream(this.argument, errorCode);
                } catch (IOException e) {
                    ErrorCode protocolError = ErrorCode.PROTOCOL_ERROR;
                    connection.close(protocolError, protocolError, e);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                LoadableShapeableImageView imageView = (LoadableShapeableImageView) this.first;
                AttributeSet attrs = (AttributeSet) this.second;
                int defaultStyle = LoadableShapeableImageView.DEFAULT_STYLE;
                CardLoadHelper helper = new CardLoadHelper(imageView);
                // The helper applies the image view's attributes with argument as the default
                // style, and the helper, not the view, is returned.
                helper.applyAttributes(attrs, this.argument);
                return helper;
            }
            default:
                // Any other mode treats the slots as a TaskScheduler and a TaskLambda and returns
                // whatever runTask returns.
                return TaskScheduler.runTask((TaskScheduler) this.first, this.argument, (TaskLambda) this.second);
        }
    }
}
