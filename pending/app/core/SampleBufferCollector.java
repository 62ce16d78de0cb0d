/*
 * Receives frame callbacks and fans samples out to one shared SampleBuffer and to per-track
 * buffers grouped by TrackId and BufferKey, while passing configuration to a SampleSink. onData
 * and onState append to the shared buffer. onFrame updates it and each listed per-track buffer
 * from a FrameSnapshot, while onFlush and onState trim per-track buffers up to a timestamp. close
 * releases the sink, then the shared buffer, then each per-track buffer.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class SampleBufferCollector implements AutoCloseable, FrameListener {
    /**
     * Maps TrackId to a Map of BufferKey to SampleBuffer. onFlush and onState skip a track that is
     * missing here, while onFrame reports it.
     */
    public final LinkedHashMap buffersByTrack;
    public final FirebaseTask lock;
    public final TrackFormat format;
    public final SampleBuffer sampleBuffer;
    public final SampleSink sink;
    /**
     * Holds the TrackInfo for each key in buffersByTrack and is passed to every FrameSnapshot.
     */
    public final Set trackKeys;

    public SampleBufferCollector(TrackFormat trackFormat, SampleSink sampleSink) {
        this.format = trackFormat;
        this.sink = sampleSink;
        this.sampleBuffer = new SampleBuffer(BufferConfig.DEFAULT);
        ImmutableMapBuilder immutableMapBuilder = trackFormat.tracks;
        // Sized from the track count so the map need not grow while it is filled.
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapSizing.capacityFor(immutableMapBuilder.size));
        Iterator it = immutableMapBuilder.entrySet().iterator();
        if (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            entry.getKey();
            int i = ((TrackId) entry.getKey()).value;
            TrackEntry trackEntry = (TrackEntry) entry.getValue();
            TrackInfo trackInfo = trackFormat.trackAt(i);
            if (trackInfo == null) {
                Logger2.fail("Required value was null.");
                throw null;
            }
            trackFormat.formatAt(i);
            throw null;
        }
        this.buffersByTrack = linkedHashMap;
        Iterable iterableKeySet = linkedHashMap.keySet();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableKeySet, 10));
        Iterator it2 = iterableKeySet.iterator();
        while (it2.hasNext()) {
            // Each key must resolve to a TrackInfo in format; a null is reported through
            // Logger2.fail with 'Required value was null.', and the constructor then throws.
            TrackInfo trackInfo2 = this.format.trackAt(((TrackId) it2.next()).value);
            if (trackInfo2 == null) {
                Logger2.fail("Required value was null.");
                throw null;
            }
            arrayList.add(trackInfo2);
        }
        this.trackKeys = CollectionsKt.v0(arrayList);
        this.lock = new FirebaseTask(25);
    }

    @Override
    public final void close() {
        this.sink.close();
        this.sampleBuffer.close();
        // Per-track buffers are closed last, after the sink and the shared buffer.
        Iterator it = this.buffersByTrack.values().iterator();
        while (it.hasNext()) {
            Iterator it2 = ((Map) it.next()).values().iterator();
            while (it2.hasNext()) {
                ((SampleBuffer) it2.next()).close();
            }
        }
    }

    @Override
    public final void onConfig(FrameConfig config) {
        this.sink.applyConfig(config);
    }

    @Override
    public final void onData(FrameSession session, long j, FrameData data) {
        this.sampleBuffer.add(data, j);
    }

    @Override
    public final void onFlush(FrameSession session, long j, int i, int i2) {
        // A track with no entry in buffersByTrack makes the flush a no-op.
        Map map = (Map) this.buffersByTrack.get(new TrackId(i));
        if (map != null) {
            if (this.format.formatAt(i) == null) {
                Logger2.fail("Required value was null.");
                return;
            }
            // The buffer id must belong to this track. After that check, every buffer of the track
            // is flushed, not only the one named by i2.
            if (!map.containsKey(new BufferKey(i2))) {
                Logger2.fail("Check failed.");
                return;
            }
            Iterator it = map.values().iterator();
            while (it.hasNext()) {
                ((SampleBuffer) it.next()).flushUntil(j);
            }
        }
    }

    @Override
    public final void onFrame(FrameSession session, long j, long j2) {
        // The shared buffer receives the snapshot payload with j as both its first and third time
        // argument, while per-track buffers receive j2 as the third.
        FrameSnapshot snapshot = new FrameSnapshot(session, j, j2, this.trackKeys);
        this.sampleBuffer.update(j, j2, j, snapshot.payload);
        EntryList entries = snapshot.entries;
        int size = entries.count();
        for (int i = 0; i < size; i++) {
            SnapshotEntry entry = (SnapshotEntry) entries.get(i);
            Map map = (Map) this.buffersByTrack.get(new TrackId(entry.trackId));
            SampleBuffer buffer = map != null ? (SampleBuffer) map.get(new BufferKey(entry.bufferId)) : null;
            // A missing buffer stops processing, so later entries are not updated and the snapshot
            // task does not run.
            if (buffer == null) {
                Logger2.fail("Required value was null.");
                return;
            } else {
                buffer.update(j, j2, j2, entry);
                // A track the session no longer lists is flushed up to the snapshot timestamp
                // right after its last update.
                if (!session.tracks().keySet().contains(new TrackId(entry.trackId))) {
                    buffer.flushUntil(snapshot.timestamp);
                }
            }
        }
        SnapshotTask task = new SnapshotTask(snapshot);
        // An unconfigured session's config is applied to the sink before the snapshot task runs.
        if (!session.isConfigured()) {
            this.sink.applyConfig(session.config());
        }
        task.run();
    }

    @Override
    public final void onState(FrameSession session, long j, FrameState state) {
        Marker marker = new Marker(10);
        this.sampleBuffer.add(marker, j);
        // Only non-terminal states flush per-track buffers, but the marker is appended to the
        // shared buffer in both cases.
        if (!state.isTerminal()) {
            Iterator it = session.tracks().keySet().iterator();
            while (it.hasNext()) {
                Map map = (Map) this.buffersByTrack.get(new TrackId(((TrackId) it.next()).value));
                if (map == null) {
                    continue;
                }
                Iterator it2 = map.values().iterator();
                while (it2.hasNext()) {
                    ((SampleBuffer) it2.next()).flushUntil(j);
                }
            }
        }
    }
}
