/*
 * Stores serialized events as files, one per event, under per-session directories, and caps how
 * many each session keeps. persistEvent serializes a record and writes it under a name built from
 * a shared counter. It then lists the session's event files and deletes from the start of the
 * sorted list until the count fits the limit read from settings. collectFiles and listSessionIds
 * read the same file store to enumerate report files and session ids. readFile and writeFile are
 * UTF-8 helpers used for the file contents.
 */
package app.core;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class EventPersister {
    public static final int MAX_EVENTS_PER_SESSION = 15;
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * The counter is shared by all persistEvent calls on this instance. Being atomic, concurrent
     * calls each get a distinct, increasing number, so file names do not collide.
     */
    public final AtomicInteger eventCounter = new AtomicInteger(0);
    public final FileStore fileStore;
    public final Dependencies2 settingsProvider;
    public final SessionFileFilter sessionDirectories;
    public static final SerializeEventDataFunction eventSerializer = new SerializeEventDataFunction();
    public static final FileNameComparator nameComparator = new FileNameComparator(4);
    public static final FileNameFilter fileFilter = new FileNameFilter(2);

    public EventPersister(FileStore fileStore, Dependencies2 dependencies2, SessionFileFilter sessionFileFilter) {
        this.fileStore = fileStore;
        this.settingsProvider = dependencies2;
        this.sessionDirectories = sessionFileFilter;
    }

    public static void deleteFiles(List list) {
        for (File file : (List<File>) list) {
            file.delete();
        }
    }

    public static String readFile(File file) throws IOException {
        // Reads in 8 KB chunks until read returns -1. An empty file therefore yields an empty
        // string.
        byte[] bArr = new byte[8192];
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try (FileInputStream fileInputStream = new FileInputStream(file)) {
            while (true) {
                int i3 = fileInputStream.read(bArr);
                if (i3 <= 0) {
                    return new String(byteArrayOutputStream.toByteArray(), UTF_8);
                }
                byteArrayOutputStream.write(bArr, 0, i3);
            }
        }
    }

    public static void writeFile(File file, String str) throws IOException {
        // FileOutputStream is opened without append, so an existing file is overwritten. The
        // writer is closed by try-with-resources even when the write throws.
        try (OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file), UTF_8)) {
            outputStreamWriter.write(str);
        }
    }

    public final ArrayList collectFiles() {
        ArrayList arrayList = new ArrayList();
        FileStore fileStore = this.fileStore;
        // Open and closed session files are merged and sorted together. Native session files are
        // sorted on their own and appended after them, so they always come last.
        arrayList.addAll(FileStore.toList(((File) fileStore.openSessionDirectory).listFiles()));
        arrayList.addAll(FileStore.toList(((File) fileStore.closedSessionDirectory).listFiles()));
        FileNameComparator fileNameComparator = nameComparator;
        Collections.sort(arrayList, fileNameComparator);
        List list = FileStore.toList(((File) fileStore.nativeSessionDirectory).listFiles());
        Collections.sort(list, fileNameComparator);
        arrayList.addAll(list);
        return arrayList;
    }

    public final NavigableSet listSessionIds() {
        // Returns directory names in reverse natural string order; for example, "a", "c", "b" come
        // back as c, b, a.
        return new TreeSet(FileStore.toList(((File) this.fileStore.sessionDirectories).list())).descendingSet();
    }

    public final void persistEvent(EventRecord eventRecord, String str, boolean z13) {
        FileStore fileStore = this.fileStore;
        int i3 = this.settingsProvider.getSettings().sessionSettings.maxEvents;
        eventSerializer.getClass();
        String serialize = SerializeEventDataFunction.serializer.serialize(eventRecord);
        Object[] objArr = new Object[1];
        int andIncrement = this.eventCounter.getAndIncrement();
        Locale locale = Locale.US;
        objArr[0] = andIncrement;
        // The counter is zero-padded to ten digits so string order matches numeric order. For
        // example, counter 42 with the flag set gives "event0000000042_".
        String format = Strings.concat("event", String.format(locale, "%010d", objArr), z13 ? "_" : "");
        try {
            // A failed write is only logged, and the trimming below still runs for the session.
            writeFile(fileStore.getFile(str, format), serialize);
        } catch (IOException e13) {
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + str, e13);
        }
        FileNameFilter sessionFilter = new FileNameFilter(3);
        fileStore.getClass();
        File file = new File((File) fileStore.sessionDirectories, str);
        // Creates the session directory if needed, so the listing below has a directory to read.
        file.mkdirs();
        List list = FileStore.toList(file.listFiles(sessionFilter));
        Collections.sort(list, new FileNameComparator(5));
        int size = list.size();
        // Deletes the oldest events beyond the configured limit
        for (File file2 : (List<File>) list) {
            // Worked example: with a limit of 10 and 13 matching files, the first three in
            // comparator order are deleted, and the loop returns once ten remain.
            if (size <= i3) {
                return;
            }
            FileStore.deleteFile(file2);
            size--;
        }
    }
}
