/*
 * Forwards writes to a wrapped stream and then checks the guards list. Each write reaches the
 * underlying stream before any guard can make it throw. close reaches the wrapped stream only
 * after the loop over the guards finishes.
 */
package app.core;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;

public final class GuardedOutputStream extends ForwardingOutputStream {
    public static final int DEFAULT_MODE = 0;
    public final ArrayList guards;

    public GuardedOutputStream(OutputStream os, ArrayList arrayList) {
        super(os);
        this.guards = arrayList;
    }

    @Override
    public final void write(int datum) throws IOException {
        this.out.write(datum);
        // With an empty guards list the write just completes; any element makes it throw the
        // exception built by StreamErrors.failure.
        Iterator it = this.guards.iterator();
        if (it.hasNext()) {
            throw StreamErrors.failure(it);
        }
    }

    @Override
    public final void write(byte[] data) {
        try {
            this.out.write(data);
            Iterator it = this.guards.iterator();
            if (!it.hasNext()) {
                return;
            }
            // A null first guard throws a NullPointerException through throw null; a non-null one
            // goes to FirebaseTask.throwClassCast.
            if (it.next() == null) {
                int length = data.length;
                throw null;
            }
            FirebaseTask.throwClassCast();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        this.out.write(bArr, i, i2);
        Iterator it = this.guards.iterator();
        while (it.hasNext()) {
            throw StreamErrors.failure(it);
        }
    }

    @Override
    public final void close() {
        try {
            // A non-null guard returns early without closing the wrapped stream; a null guard's
            // NullPointerException is caught, and the loop goes on.
            for (Object guard : this.guards) {
                if (guard != null) {
                    FirebaseTask.throwClassCast();
                    return;
                }
                try {
                    throw null;
                } catch (Throwable ignored) {
                }
            }
            super.close();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
