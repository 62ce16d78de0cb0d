/*
 * Continuation state for FileContentLoader.readFileContent, holding its label, last result and
 * saved locals (L$0 and inputStream). invokeSuspend stores the result, sets the top bit of label
 * and re-enters readFileContent with this object.
 */
package app.core;

import java.io.FileInputStream;

public final class FileLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public FileInputStream inputStream;
    public int label;
    public Object result;
    public final FileContentLoader this$0;

    public FileLoadContinuation(FileContentLoader fileContentLoader, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = fileContentLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FileContentLoader.readFileContent(this.this$0, this);
    }
}
