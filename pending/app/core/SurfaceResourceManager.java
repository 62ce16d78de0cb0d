/*
 * Manages per-stream surfaces, and the outputs created from them, for one session configuration.
 * Under one lock it keeps the surface table keyed by stream, the outputs keyed by surface, and the
 * started and closed flags. createOutputs fills the outputs, while stopOutputs and close take and
 * clear them and then release them outside the lock. updateOutputSurfaces publishes the current
 * surfaces to the camera controller. After close, createOutputs throws and further close calls do
 * nothing.
 */
package app.core;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.view.Surface;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;

public final class SurfaceResourceManager implements AutoCloseable {
    public boolean closed;
    public final SessionConfig config;
    public final ValueProvider camera;
    public final Map surfaceMap;
    public final OutputFactory surfaceFactory;
    /**
     * Guards closed, started, surfaces and outputs; release work and controller calls happen after
     * it is let go.
     */
    public final Object lock;
    public final LinkedHashMap surfaces;
    public boolean started;
    public final LinkedHashMap outputs;

    public SurfaceResourceManager(SessionConfig config2, CameraProvider camera2, OutputFactory surfaceFactory2, Map surfaceMap2) {
        camera2.getClass();
        surfaceMap2.getClass();
        this.config = config2;
        this.camera = camera2;
        this.surfaceFactory = surfaceFactory2;
        this.surfaceMap = surfaceMap2;
        this.lock = new Object();
        // Every key of surfaceMap starts with a null surface, so the table lists all streams
        // before any surface exists; each StreamSpec value must be non-null.
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) surfaceMap2.entrySet()) {
            Object key = entry.getKey();
            ((StreamSpec) entry.getValue()).getClass();
            linkedHashMap.put(key, null);
        }
        this.surfaces = linkedHashMap;
        this.outputs = new LinkedHashMap<>();
        // started is true from construction, before createOutputs has run.
        this.started = true;
    }

    @Override
    public final void close() {
        try {
            List closeables;
            // The closed check and the closed set both happen under the lock, so only the first
            // close call releases anything.
            synchronized (this.lock) {
                if (this.closed) {
                    return;
                }
                this.closed = true;
                this.surfaces.clear();
                // The values are handed to r0 and the map is cleared while locked. Releasing
                // happens after the lock is let go, so slow shutdowns do not hold it.
                closeables = CollectionsKt.r0((Iterable) this.outputs.values());
                this.outputs.clear();
            }
            for (Object next : closeables) {
                // AutoCloseable is tested first. An exception from its close ends the loop and
                // propagates unchecked.
                if (next instanceof AutoCloseable) {
                    ((AutoCloseable) next).close();
                } else if (next instanceof ExecutorService) {
                    ExecutorService executorService = (ExecutorService) next;
                    // The common pool is never shut down; other executors are shut down and waited
                    // on until they terminate.
                    if (executorService != ForkJoinPool.commonPool()) {
                        boolean isTerminated = executorService.isTerminated();
                        if (!isTerminated) {
                            executorService.shutdown();
                            boolean interrupted = false;
                            while (!isTerminated) {
                                try {
                                    // Waits in one-day slices until termination. The first
                                    // interrupt triggers shutdownNow, and the waiting continues.
                                    isTerminated = executorService.awaitTermination(1, TimeUnit.DAYS);
                                } catch (InterruptedException ignored) {
                                    if (!interrupted) {
                                        executorService.shutdownNow();
                                        interrupted = true;
                                    }
                                }
                            }
                            // The interrupt swallowed while waiting is restored on the thread once
                            // the executor has terminated.
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                } else if (next instanceof TypedArray) {
                    ((TypedArray) next).recycle();
                } else if (next instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever) next).release();
                } else if (next instanceof MediaDrm) {
                    ((MediaDrm) next).release();
                } else {
                    // A value of any other type goes to ErrorLogger2.fail and the loop stops,
                    // leaving later entries unreleased.
                    ErrorLogger2.fail();
                    break;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds a stream-to-surface map from the config. A stream missing a surface is skipped when
     * its output config has a deferredSpec; without one, the loop stops with an empty map.
     */
    public final void updateOutputSurfaces() {
        Map surfaceIdToSurface;
        synchronized (this.lock) {
            surfaceIdToSurface = new LinkedHashMap<>();
            configs:
            for (OutputConfig next : (List<OutputConfig>) this.config.outputConfigs) {
                Iterator it = next.streams.iterator();
                while (it.hasNext()) {
                    StreamConfig stream = (StreamConfig) it.next();
                    Surface surface = (Surface) this.surfaces.get(new StreamId(stream.streamId));
                    if (surface != null) {
                        surfaceIdToSurface.put(new StreamId(stream.streamId), surface);
                    } else if (next.deferredSpec == null) {
                        // A required stream has no surface yet, so nothing is published.
                        surfaceIdToSurface = EmptyMaps.EMPTY;
                        break configs;
                    }
                }
            }
        }
        // An empty map publishes nothing and leaves the controller's previous surfaceMap in place.
        if (!surfaceIdToSurface.isEmpty()) {
            CameraController controller = (CameraController) this.camera.get();
            controller.getClass();
            SurfaceListener listener;
            // The map is stored under the controller's own lock, and storing is skipped if the
            // controller is closed. The listener is read there but called only after that lock is
            // released.
            synchronized (controller.lock) {
                if (controller.isClosed()) {
                    return;
                }
                controller.surfaceMap = surfaceIdToSurface;
                listener = controller.listener;
            }
            if (listener != null) {
                listener.onSurfacesChanged(surfaceIdToSurface);
            }
        }
    }

    /**
     * Works like close, but leaves closed and surfaces untouched and clears started, so
     * createOutputs can run again afterwards.
     */
    public final void stopOutputs() {
        try {
            List closeables;
            synchronized (this.lock) {
                this.started = false;
                closeables = CollectionsKt.r0((Iterable) this.outputs.values());
                this.outputs.clear();
            }
            for (Object next : closeables) {
                if (next instanceof AutoCloseable) {
                    ((AutoCloseable) next).close();
                } else if (next instanceof ExecutorService) {
                    ExecutorService executorService = (ExecutorService) next;
                    if (executorService != ForkJoinPool.commonPool()) {
                        boolean isTerminated = executorService.isTerminated();
                        if (!isTerminated) {
                            executorService.shutdown();
                            boolean interrupted = false;
                            while (!isTerminated) {
                                try {
                                    isTerminated = executorService.awaitTermination(1, TimeUnit.DAYS);
                                } catch (InterruptedException ignored) {
                                    if (!interrupted) {
                                        executorService.shutdownNow();
                                        interrupted = true;
                                    }
                                }
                            }
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                } else if (next instanceof TypedArray) {
                    ((TypedArray) next).recycle();
                } else if (next instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever) next).release();
                } else if (next instanceof MediaDrm) {
                    ((MediaDrm) next).release();
                } else {
                    ErrorLogger2.fail();
                    break;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Creates one output per non-null surface through surfaceFactory, keyed by surface, and a
     * surface already in outputs gets its entry replaced. Calling it after close throws
     * IllegalStateException.
     */
    public final void createOutputs() {
        synchronized (this.lock) {
            if (!this.closed) {
                for (Surface surface : (Collection<Surface>) this.surfaces.values()) {
                    if (surface == null) {
                        continue;
                    }
                    this.outputs.put(surface, this.surfaceFactory.create(surface));
                }
                this.started = true;
                return;
            }
            throw new IllegalStateException("Check failed.");
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
