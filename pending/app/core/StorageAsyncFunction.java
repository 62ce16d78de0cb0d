/*
 * One FutureFunction type whose opcode, fixed at construction, picks the operation apply runs on
 * the owning ComponentBuilder. Opcode 0 returns the pending future, 1 loads the file at the URI
 * from uriFuture, and 2 saves the input there. Any other value moves an existing file onto the URI
 * given as input. Every result comes back as a future, and IOExceptions in the move step become a
 * failed future rather than being thrown.
 */
package app.core;

import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

public final class StorageAsyncFunction implements FutureFunction {
    public final int opcode;
    public final ComponentBuilder owner;

    public StorageAsyncFunction(ComponentBuilder componentBuilder, int opcode) {
        this.opcode = opcode;
        this.owner = componentBuilder;
    }

    @Override
    public final ListenableFuture apply(Object input) throws IOException {
        ListenableFuture immediateFuture;
        switch (this.opcode) {
            case 0:
                // Reading pendingFuture under owner.lock sees the value last written by code
                // holding that same lock.
                synchronized (this.owner.lock) {
                    immediateFuture = (ListenableFuture) this.owner.pendingFuture;
                }
                return immediateFuture;
            case 1:
                Void unused = (Void) input;
                // The input is ignored; the target URI is read from owner.uriFuture through
                // getDone.
                return FutureUtils.immediateFuture(this.owner.loadFile((Uri) FutureUtils.getDone((ListenableFuture) this.owner.uriFuture)));
            case 2:
                // Once saveFile returns, the result is the completed CompletedFuture.NULL; an
                // IOException from saveFile propagates out of apply.
                this.owner.saveFile((Uri) FutureUtils.getDone((ListenableFuture) this.owner.uriFuture), input);
                return CompletedFuture.NULL;
            default:
                Uri uri = (Uri) input;
                Uri uriBuild = uri.buildUpon().path(String.valueOf(uri.getPath()).concat("")).build();
                try {
                    FileSystemFactory fileSystemFactory = (FileSystemFactory) this.owner.fileFactory;
                    StreamWrapperChain streamWrapperChainChainFor = fileSystemFactory.chainFor(uriBuild);
                    // A file is moved only if one exists at uriBuild; otherwise the step completes
                    // with no change.
                    if (streamWrapperChainChainFor.encoder.exists(streamWrapperChainChainFor.uri)) {
                        StreamWrapperChain streamWrapperChainChainFor2 = fileSystemFactory.chainFor(uriBuild);
                        StreamWrapperChain streamWrapperChainChainFor3 = fileSystemFactory.chainFor(uri);
                        // Both URIs must resolve to the same encoder instance, compared by
                        // reference, or the move is refused.
                        if (streamWrapperChainChainFor2.encoder != streamWrapperChainChainFor3.encoder) {
                            throw new CrossBackendRenameException("Cannot rename file across backends");
                        }
                        streamWrapperChainChainFor2.encoder.move(streamWrapperChainChainFor2.uri, streamWrapperChainChainFor3.uri);
                    }
                    return CompletedFuture.NULL;
                } catch (IOException e) {
                    return FutureUtils.immediateFailedFuture(e);
                }
        }
    }
}
