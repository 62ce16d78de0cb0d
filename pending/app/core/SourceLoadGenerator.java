/*
 * Tries to satisfy a load from cached files. startNext walks each pair of cache key and usable
 * resource class and looks up a cached file for that pair. For the first file found, it tries the
 * file's loaders in turn until a fetcher's data class has a load path, starts that fetcher and
 * returns true. The fetcher replies through onDataReady or onLoadFailed, which pass the current
 * key, request and fetcher to the callback. The index fields persist, so a later startNext resumes
 * where the last one stopped.
 */
package app.core;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class SourceLoadGenerator implements FetcherGenerator, FetchCallback {
    public final GeneratorCallback callback;
    public File currentFile;
    public CacheKey currentKey;
    public ResourceRequestKey currentRequest;
    public final LoadContext loadContext;
    public List loadPaths;
    /**
     * Written in startNext and read by cancel and the callbacks; volatile makes each write visible
     * to readers on other threads.
     */
    public volatile LoadResult loadResult;
    /**
     * Starts at -1 so the first increment selects resource class 0.
     */
    public int pathIndex = -1;
    public int pathPosition;
    public int sourceIndex;

    public SourceLoadGenerator(LoadContext loadContext, GeneratorCallback callback) {
        this.loadContext = loadContext;
        this.callback = callback;
    }

    @Override // app.FetchCallback
    public final void onLoadFailed(Exception exc) {
        // Relies on the loadResult set by startNext, so it is valid only after a fetcher has
        // started.
        this.callback.onFetchFailed(this.currentRequest, exc, this.loadResult.fetcher, 4);
    }

    @Override // app.FetcherGenerator
    public final boolean startNext() {
        boolean z = false;
        // With no cache keys, there is nothing to look up and startNext returns false.
        ArrayList sourceList = this.loadContext.getCacheKeys();
        if (!sourceList.isEmpty()) {
            LoadContext context = this.loadContext;
            LoaderRegistry registry = context.components.registry();
            Class modelClass = context.model.getClass();
            Class resourceClass = context.resourceClass;
            Class transcodeClass = context.transcodeClass;
            ResourceClassCache classCache = registry.classCache;
            // Reuse the pooled lookup key when one is available
            ClassTripleKey lookupKey = (ClassTripleKey) ((AtomicReference) classCache.keyRef).getAndSet(null);
            if (lookupKey == null) {
                lookupKey = new ClassTripleKey(modelClass, resourceClass, transcodeClass);
            } else {
                lookupKey.first = modelClass;
                lookupKey.second = resourceClass;
                lookupKey.third = transcodeClass;
            }
            List resourceClasses;
            synchronized ((LookupMap) classCache.cache) {
                resourceClasses = (List) ((LookupMap) classCache.cache).get(lookupKey);
            }
            ((AtomicReference) classCache.keyRef).set(lookupKey);
            // On a miss, each model class registered for the model is asked for decodable resource
            // classes. A class is kept only if some transcoder reaches the transcode class and the
            // class is not already listed.
            if (resourceClasses == null) {
                ArrayList found = new ArrayList<>();
                resourceClasses = found;
                ModelLoaderTable loaderTable = registry.loaderTable;
                ArrayList modelClasses;
                synchronized (loaderTable) {
                    modelClasses = ((LoaderFactoryIndex) loaderTable.factory).classesFor(modelClass);
                }
                for (Class candidate : (ArrayList<Class>) modelClasses) {
                    for (Class decoded : (ArrayList<Class>) registry.decoderRegistry.getResourceClasses(candidate, resourceClass)) {
                        if (!registry.transcoderRegistry.getTranscodeClasses(decoded, transcodeClass).isEmpty() && !found.contains(decoded)) {
                            found.add(decoded);
                        }
                    }
                }
                ResourceClassCache cacheHolder = registry.classCache;
                List unmodifiable = Collections.unmodifiableList(resourceClasses);
                LookupMap map = (LookupMap) cacheHolder.cache;
                synchronized (map) {
                    ((LookupMap) cacheHolder.cache).put(new ClassTripleKey(modelClass, resourceClass, transcodeClass), unmodifiable);
                }
            }
            if (!resourceClasses.isEmpty()) {
                while (true) {
                    List list = this.loadPaths;
                    if (list != null && this.pathPosition < list.size()) {
                        this.loadResult = null;
                        while (!z && this.pathPosition < this.loadPaths.size()) {
                            List list2 = this.loadPaths;
                            int i = this.pathPosition;
                            // The position advances before the loader runs, so a loader that
                            // yields nothing usable is not retried on a later call.
                            this.pathPosition = i + 1;
                            this.loadResult = ((FileModelLoader) list2.get(i)).buildLoadResult(this.currentFile, this.loadContext.width, this.loadContext.height, this.loadContext.options);
                            if (this.loadResult != null && this.loadContext.findLoadPath(this.loadResult.fetcher.getDataClass()) != null) {
                                this.loadResult.fetcher.loadData(this.loadContext.priority, this);
                                z = true;
                            }
                        }
                        // Returns false when no loader of this file produced a usable fetcher.
                        return z;
                    }
                    // The resource class varies fastest: with 2 keys and 3 classes the order is
                    // (0,0), (0,1), (0,2), (1,0) and so on, and once sourceIndex reaches 2 the
                    // method returns false.
                    int i2 = this.pathIndex + 1;
                    this.pathIndex = i2;
                    if (i2 >= resourceClasses.size()) {
                        int i3 = this.sourceIndex + 1;
                        this.sourceIndex = i3;
                        if (i3 >= sourceList.size()) {
                            return false;
                        }
                        this.pathIndex = 0;
                    }
                    CacheKey sourceKey = (CacheKey) sourceList.get(this.sourceIndex);
                    Class cls = (Class) resourceClasses.get(this.pathIndex);
                    ImageTransform transform = this.loadContext.getTransformation(cls);
                    LoadContext requestContext = this.loadContext;
                    this.currentRequest = new ResourceRequestKey(requestContext.components.pool, sourceKey, requestContext.signature, requestContext.width, requestContext.height, transform, cls, requestContext.options);
                    // The cache is queried with the full request (signature, size, transformation,
                    // resource class, options); a miss leaves loadPaths as it is and the loop
                    // moves to the next pair.
                    this.currentFile = requestContext.cacheProvider.getCache().get(this.currentRequest);
                    File file = this.currentFile;
                    if (file != null) {
                        this.currentKey = sourceKey;
                        this.loadPaths = this.loadContext.components.registry().getLoaders(file);
                        this.pathPosition = 0;
                    }
                }
            }
            // When no resource class is usable, a File target just yields false, while any other
            // target first builds a message naming the model and transcode classes.
            if (!File.class.equals(this.loadContext.transcodeClass)) {
                FirebaseTask.appendTail(new StringBuilder("Failed to find any load path from ").append(this.loadContext.model.getClass()), " to ",
                        this.loadContext.transcodeClass);
                return false;
            }
        }
        return false;
    }

    @Override // app.FetcherGenerator
    public final void cancel() {
        LoadResult result = this.loadResult;
        if (result != null) {
            result.fetcher.cancel();
        }
    }

    @Override // app.FetchCallback
    public final void onDataReady(Object obj) {
        // Passes currentKey, the cache key whose entry produced the file.
        this.callback.onFetchReady(this.currentKey, obj, this.loadResult.fetcher, 4, this.currentRequest);
    }
}
