/*
 * Downloads the URL given at construction into a destination file on an AsyncTask background
 * thread, then, back on the main thread, hands the file to the callback only when the download
 * succeeded. Each entry point first checks whether CrashShield.crashingObjects contains this task
 * and, if so, does nothing. Throwables that escape are passed to CrashShield.handleThrowable
 * instead of propagating.
 */
package app.core;

import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Set;

import kotlin.io.ByteStreamsKt;

public final class FileDownloadTask extends AsyncTask {
    public final DownloadCallback callback;
    public final File destination;
    public final String url;

    public FileDownloadTask(String str, File file, DownloadCallback downloadCallback) {
        this.url = str;
        this.destination = file;
        this.callback = downloadCallback;
    }

    /**
     * Runs on the main thread with the value from doInBackground. A null result fails when
     * unboxed, and that throwable is caught below and handed to CrashShield, so the callback is
     * not called.
     */
    @Override
    public void onPostExecute(Object result) {
        Set crashingObjects = CrashShield.crashingObjects;
        if (!crashingObjects.contains(this)) {
            try {
                boolean booleanValue = (Boolean) result;
                if (!crashingObjects.contains(this) && booleanValue) {
                    try {
                        this.callback.onDownloaded(this.destination);
                    } catch (Throwable t) {
                        CrashShield.handleThrowable(this, t);
                    }
                }
            } catch (Throwable t) {
                CrashShield.handleThrowable(this, t);
            }
        }
    }

    /**
     * Returns TRUE once the whole body is written, FALSE when any Exception occurs (malformed URL,
     * network or file error), and null when the task is already listed in CrashShield.
     */
    public final Boolean download(String... strArr) {
        if (CrashShield.crashingObjects.contains(this)) {
            return null;
        }
        try {
            try {
                URL sourceUrl = new URL(this.url);
                int contentLength = ((URLConnection) FirebasePerfUrlConnection.instrument(sourceUrl.openConnection())).getContentLength();
                DataInputStream dataInputStream = new DataInputStream(FirebasePerfUrlConnection.openStream(sourceUrl));
                byte[] bArr;
                try {
                    // getContentLength returns -1 when the length is unknown; with a known length,
                    // readFully throws EOFException if the stream ends early, which yields FALSE.
                    if (contentLength >= 0) {
                        bArr = new byte[contentLength];
                        dataInputStream.readFully(bArr);
                    } else {
                        // No length was sent (e.g. chunked transfer), so the body is read to its end.
                        bArr = ByteStreamsKt.readBytes(dataInputStream);
                    }
                } finally {
                    dataInputStream.close();
                }
                // The whole body is held in memory before the file is opened; FileOutputStream
                // creates or overwrites the destination.
                DataOutputStream dataOutputStream = new DataOutputStream(new FileOutputStream(this.destination));
                try {
                    dataOutputStream.write(bArr);
                    dataOutputStream.flush();
                } finally {
                    dataOutputStream.close();
                }
                return Boolean.TRUE;
            } catch (Exception e) {
                return Boolean.FALSE;
            }
        } catch (Throwable t) {
            CrashShield.handleThrowable(this, t);
            return null;
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        if (CrashShield.crashingObjects.contains(this)) {
            return null;
        }
        try {
            return download((String[]) params);
        } catch (Throwable t) {
            CrashShield.handleThrowable(this, t);
            return null;
        }
    }
}
