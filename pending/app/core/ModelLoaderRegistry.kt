/*
 * Packs many unrelated roles into one class, picked by the integer kind and kept in four untyped
 * slots that each method casts to the types its role needs. In the loader-registry role, entries
 * are appended in order, and lookups walk them while guarding against recursive factory builds.
 * The annotation-visitor roles build argument lists and hand them to a parent visitor or collector
 * when visitEnd runs. Other roles cover a retried paged fetch, a one-time store initialisation
 * guarded by a lock, weak references to loaded resources, and permission checks whose results are
 * cached. The companion holds a lazy singleton plus standalone hex, AES, string-fetch and
 * histogram helpers.
 */
package app.core

import android.Manifest
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import java.io.IOException
import java.io.InputStream
import java.lang.ref.ReferenceQueue
import java.net.ConnectException
import java.net.Socket
import java.util.ArrayDeque
import java.util.Arrays
import java.util.HashMap
import java.util.HashSet
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.delay

/**
 * Facade for accessing model loaders registered with Glide.
 */
class ModelLoaderRegistry : AnnotationArgumentVisitor, AnnotationArrayArgumentVisitor, SocketConnection,
  AnnotationVisitor, StoreComponentFactory {
  // Selects which role this instance plays; the four slots below hold that role's state.
  @JvmField
  var kind: Int = 0
  @JvmField
  var source: Any? = null
  @JvmField
  var cache: Any? = null
  @JvmField
  var registry: Any? = null
  @JvmField
  var listener: Any? = null

  /**
   * Role 26: source maps each enum entry's resolved name to its proto entry, cache is a memoized
   * lookup built from the owning class, and registry is a lazy value supplied by
   * EnumMemberNamesSupplier.
   */
  constructor(descriptor: DeserializedClass) {
    kind = 26
    listener = descriptor
    val enumEntries = descriptor.classProto.enumEntryList
    source = enumEntries.associateBy { NameResolverUtil.getName(descriptor.context.nameResolver, it.nameIndex) }
    val owner = listener as DeserializedClass
    cache = owner.context.components.storageManager
      .createMemoizedFunctionWithNullableValues(EnumEntryFactory(10, this, owner))
    val storageManager = (listener as DeserializedClass).context.components.storageManager
    val supplier = EnumMemberNamesSupplier(this, 3)
    registry = LazyValue(storageManager, supplier)
  }

  /**
   * Generic form that stores all four slots and the kind exactly as given, so the caller must pass
   * values matching what that kind's methods later cast them to.
   */
  constructor(source: Any?, cache: Any?, registry: Any?, listener: Any?, kind: Int) {
    this.kind = kind
    this.source = source
    this.cache = cache
    this.registry = registry
    this.listener = listener
  }

  /**
   * These data-layer constructors only fix the kind and store their four collaborators in order;
   * the casts in methods such as loadItems rely on this slot order.
   */
  constructor(source: LocalDataSource, cache: RemoteDataSource, registry: MappingRules, listener: SyncScheduler) {
    kind = 21
    this.source = source
    this.cache = cache
    this.registry = registry
    this.listener = listener
  }

  constructor(source: CatalogDao, cache: DeviceInfo, registry: CatalogCache?, listener: CoroutineDispatchers?) {
    kind = 18
    this.source = source
    this.cache = cache
    this.registry = registry
    this.listener = listener
  }

  constructor(source: ContentDao, cache: ContentRemote, registry: DeviceInfo, listener: CoroutineDispatchers) {
    kind = 19
    this.source = source
    this.cache = cache
    this.registry = registry
    this.listener = listener
  }

  constructor(source: StringsVersionStore, cache: DeviceInfo, registry: StringsDao, listener: CoroutineDispatchers) {
    kind = 9
    this.source = source
    this.cache = cache
    this.registry = registry
    this.listener = listener
  }

  constructor(source: ContentApi?, cache: DeviceInfo, registry: PlaybackDao, listener: CoroutineDispatchers?) {
    kind = 7
    this.source = source
    this.cache = cache
    this.registry = registry
    this.listener = listener
  }

  constructor(source: FavoritesDao, cache: FavoritesRemote, registry: DeviceInfo, listener: CoroutineDispatchers) {
    kind = 29
    this.source = source
    this.cache = cache
    this.registry = registry
    this.listener = listener
  }

  constructor(source: UserSettings, cache: AuthRepository, registry: CoroutineDispatchers, listener: AnalyticsTracker) {
    kind = 8
    this.source = source
    this.cache = cache
    this.registry = registry
    this.listener = listener
  }

  /**
   * Role 6 is the one loadItems uses: source is the API, cache the device info and listener the
   * profile store.
   */
  constructor(source: ContentApi?, cache: DeviceInfo, registry: ContentCache, listener: ProfileStore) {
    kind = 6
    this.source = source
    this.cache = cache
    this.registry = registry
    this.listener = listener
  }

  constructor(source: ApiProvider?, cache: StringsVersionStore?, registry: DeviceInfo, listener: CoroutineDispatchers?) {
    kind = 27
    this.source = source
    this.cache = cache
    this.registry = registry
    this.listener = listener
  }

  constructor(source: Context, cache: NotificationRepository, registry: DeviceInfo, listener: WorkScheduler) {
    kind = 17
    this.source = source
    this.cache = cache
    this.registry = registry
    this.listener = listener
  }

  /**
   * Loader-registry role: source holds entries in registration order, registry holds entries whose
   * factory is currently building, listener is the pool handed to MultiModelLoader and cache is
   * the default factory.
   */
  constructor(pool: ThrowablePool?) {
    kind = 2
    source = ArrayList<LoaderEntry>()
    registry = HashSet<LoaderEntry>()
    listener = pool
    cache = DEFAULT_FACTORY
  }

  @Throws(IOException::class)
  constructor(socket: Socket?) {
    // Socket role: registry and listener wrap this instance as a byte source and sink, which
    // source() and sink() return, and toString shows the socket.
    kind = 25
    source = socket
    cache = AtomicInteger()
    registry = SocketSource(this)
    listener = SocketSink(this)
  }

  constructor(
    uris: ArrayList<*>?,
    thumbnailLoader: ThumbnailLoader?,
    mediaQuery: MediaQuery?,
    contentResolver: ContentResolver?
  ) {
    kind = 3
    source = thumbnailLoader
    cache = mediaQuery
    registry = contentResolver
    listener = uris
  }

  constructor(luminanceSource: LuminanceSource?) {
    // Role 1 starts with an empty byte buffer and 32 zeroed integer buckets.
    kind = 1
    source = luminanceSource
    cache = EMPTY_BYTES
    registry = IntArray(32)
  }

  constructor(source: ChatRepository, cache: ChatRemote, registry: ChatCache, listener: UserRepository) {
    kind = 16
    this.source = source
    this.cache = cache
    this.registry = registry
    this.listener = listener
  }

  constructor(collector: AnnotationCollector?, signature: MemberSignature?) {
    // Parameter or member annotation role: registry and listener both refer to the collector,
    // source is the member signature, and cache gathers annotations until visitEnd.
    kind = 4
    listener = collector
    registry = collector
    source = signature
    cache = ArrayList<Any?>()
  }

  constructor(kind: Int) {
    this.kind = kind
    when (kind) {
      5 -> {
        // Role 5 starts a ReferenceCleaner on its own single-thread executor as soon as it is
        // built, passing this instance, so the weak-reference map and queue must be set first.
        val executor: Executor = Executors.newSingleThreadExecutor(WorkerThreadFactory(0))
        cache = HashMap<ResourceKey?, ResourceWeakReference?>()
        registry = ReferenceQueue<EngineResource?>()
        source = executor
        executor.execute(ReferenceCleaner(this, 0))
      }
      28 -> {
        // Role 28 keeps the adjacency map in cache, which topologicalVisit reads.
        source = ListPool(10)
        cache = AdjacencyMap(0)
        registry = ArrayList<Any?>()
        listener = HashSet<Any?>()
      }
      else -> {
        // Any other kind, including the singleton's kind 0, leaves three slots null and keeps an
        // empty deque in listener.
        source = null
        cache = null
        registry = null
        listener = ArrayDeque<Any?>()
      }
    }
  }

  constructor(source: SettingsDataSource, cache: QuotaTracker, registry: ReportBuilder) {
    kind = 15
    this.source = source
    this.cache = cache
    this.registry = registry
    // listener is a flow created here from a LoadBlock over this instance, so the three
    // collaborators must be assigned before it.
    listener = FlowBuilder.create(LoadBlock(this, null, 28))
  }

  constructor(loader: AnnotationLoader?, name: Name?, visitor: ArgumentVisitor?) {
    // Array-argument role: elements collect in source, and visitEnd attaches them to the parent
    // visitor under the name held in registry.
    kind = 14
    cache = loader
    registry = name
    listener = visitor
    source = ArrayList<Any?>()
  }

  constructor(visitor: ArgumentVisitor?, parent: ModelLoaderRegistry?, annotations: ArrayList<*>?) {
    // Nested-annotation role: source is also the inner visitor, so the delegating visit methods
    // forward to it, and registry is the parent whose source list gets the finished annotation.
    kind = 13
    cache = visitor
    registry = parent
    listener = annotations
    source = visitor
  }

  constructor(kind: Int, bare: Boolean) {
    // Sets only the kind, leaving every slot null; hasAccessNetworkStatePermission and
    // hasWakeLockPermission use a null slot to mean not checked yet.
    this.kind = kind
  }

  constructor(store: DataStoreCore?, initTasks: List<Any?>) {
    // Store-init role: initTasks is copied with toList, so later changes to the caller's list do
    // not affect doRun.
    kind = 24
    listener = store
    source = MutexLockImpl()
    cache = CompletableSignal()
    registry = initTasks.toList()
  }

  @Synchronized
  fun getRegisteredLoaders(modelClass: Class<*>?): ArrayList<Any?> {
    // Returns each distinct data class whose entry accepts the model class, in registration order;
    // contains makes this linear per entry, which keeps the first occurrence only.
    val allowedClasses = ArrayList<Any?>()
    for (entry in source as ArrayList<LoaderEntry>) {
      // Avoid adding duplicates.
      if (!allowedClasses.contains(entry.dataClass) && entry.modelClass.isAssignableFrom(modelClass)) {
        allowedClasses.add(entry.dataClass)
      }
    }
    return allowedClasses
  }

  suspend fun loadItems(
    since: Long,
    includeIds: List<Any?>?,
    excludeIds: List<Any?>?,
    enabledOnly: Boolean,
    sortOrder: String?,
    query: String?,
    locale: String?,
    offset: Int,
    limit: Int,
    detailed: Boolean
  ): List<Any?> {
    // Counts failures; a failure that is not rethrown at once is retried after three seconds until
    // the fourth, so the API is called at most four times.
    var attempt = 0
    // Terminal HTTP errors are only rethrown at once when this is set.
    val rethrowTerminal = false
    while (true) {
      try {
        val api = source as ContentApi
        val deviceInfo = cache as DeviceInfo
        val versionCode = deviceInfo.appVersionCode()
        val profile = (listener as ProfileStore).current()
        val profileCode = profile?.code?.toIntOrNull()
        val language = deviceInfo.languageCode()
        // The plain path sends all filters in one QueryParams object and maps entries; the
        // detailed path passes them as separate arguments and maps items, and a missing list
        // becomes empty.
        val items: List<Any?>? = if (!detailed) {
          val params = QueryParams.build(
            since, versionCode, profileCode, query, language, offset, limit, enabledOnly, includeIds, excludeIds,
            sortOrder
          )
          val page = api.queryByParams(params).body() as EntriesPage
          page.entries?.map { Mappers.toEntry(it, locale, false) }
        } else {
          val page = api.query(
            since, profileCode, query, includeIds, excludeIds, sortOrder, versionCode, limit, offset, enabledOnly,
            language
          ).body() as ItemsPage
          page.items?.map { Mappers.toItem(it, locale) }
        }
        return items ?: emptyList()
      } catch (error: Throwable) {
        // Cancellation is rethrown so the coroutine stops instead of retrying, and a
        // ConnectException also fails on the first try.
        if (error is CancellationException || error is ConnectException ||
          (rethrowTerminal && error is HttpStatusException && error.isTerminal)
        ) {
          throw error
        }
        // HTTP errors count as permanent when rejected or terminal; for other errors the
        // classifier decides, and anything not transient is permanent.
        val permanent = if (error is HttpStatusException) {
          error.isRejected || error.isTerminal
        } else {
          !ErrorClassifier.isTransient(error)
        }
        // Example: three transient failures leave attempt at 3 and each waits; a fourth makes
        // attempt 4, which exceeds 3 and is thrown.
        attempt++
        if (attempt > 3 || permanent) {
          throw error
        }
        println("error ($attempt): $error")
        delay(3000L)
      }
    }
  }

  fun hasAccessNetworkStatePermission(context: Context): Boolean {
    // The permission is checked once and the Boolean is stored in registry, so later calls return
    // it without using the context they are given.
    if (registry == null) {
      registry = context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) ==
        PackageManager.PERMISSION_GRANTED
    }
    // The hint is logged only when the permission is missing and debug logging is enabled for the
    // tag.
    if (!(registry as Boolean) && Log.isLoggable(TAG, Log.DEBUG)) {
      Log.d(
        TAG,
        "Missing Permission: android.permission.ACCESS_NETWORK_STATE " +
          "this should normally be included by the manifest merger, but may needed " +
          "to be manually added to your manifest"
      )
    }
    return registry as Boolean
  }

  fun hasWakeLockPermission(context: Context): Boolean {
    // Same caching as the network-state check, but the result is stored in cache.
    if (cache == null) {
      cache =
        context.checkCallingOrSelfPermission(Manifest.permission.WAKE_LOCK) ==
          PackageManager.PERMISSION_GRANTED
    }
    if (!(cache as Boolean) && Log.isLoggable(TAG, Log.DEBUG)) {
      Log.d(
        TAG,
        "Missing Permission: android.permission.WAKE_LOCK " +
          "this should normally be included by the manifest merger, but may needed " +
          "to be manually added to your manifest"
      )
    }
    return cache as Boolean
  }

  fun removeInputStreamLoaders(): ArrayList<Any?> {
    // Holds this instance's monitor, the same one the synchronized lookups use, so no lookup sees
    // the list mid-change.
    val ans = synchronized(this) {
      val tmp = ArrayList<Any?>()
      val it = (source as ArrayList<LoaderEntry>).iterator()
      while (it.hasNext()) {
        val entry = it.next()
        // Matches entries whose model type accepts RemoteUrl and whose data type accepts
        // InputStream; removal goes through the iterator so the loop does not fail on concurrent
        // modification.
        if (entry.modelClass.isAssignableFrom(RemoteUrl::class.java) &&
          entry.dataClass.isAssignableFrom(InputStream::class.java)
        ) {
          it.remove()
          tmp.add(entry.factory)
        }
      }
      tmp
    }
    return ans
  }

  suspend fun runIfNeeded() {
    // Fast path without the lock once initialisation has completed.
    if ((cache as CompletableSignal).isCompleted) {
      return
    }
    val lock = source as MutexLockImpl
    lock.lock()
    try {
      // Checked again under the lock so that, when callers race, only the first runs doRun and the
      // rest return here.
      if ((cache as CompletableSignal).isCompleted) {
        return
      }
      // The signal is completed only after doRun returns normally, so if it throws, the next
      // caller runs it again.
      doRun()
      (cache as CompletableSignal).complete(Unit)
    } finally {
      lock.unlock(null)
    }
  }

  fun toBundle(): Bundle {
    // Only the colours that are set are written, under the browser Custom Tabs extra keys, so
    // unset colours leave those keys absent.
    val bundle = Bundle()
    val toolbarColor = source as Int?
    if (toolbarColor != null) {
      bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor)
    }
    val secondaryToolbarColor = cache as Int?
    if (secondaryToolbarColor != null) {
      bundle.putInt("android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR", secondaryToolbarColor)
    }
    val navigationBarColor = registry as Int?
    if (navigationBarColor != null) {
      bundle.putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR", navigationBarColor)
    }
    val navigationBarDividerColor = listener as Int?
    if (navigationBarDividerColor != null) {
      bundle.putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_DIVIDER_COLOR", navigationBarDividerColor)
    }
    return bundle
  }

  fun visitParameterAnnotation(index: Int, classId: ClassId, sourceElement: SourceElement): ArgumentVisitor {
    val signature = source as MemberSignature
    // Each parameter gets its own key, the member signature plus "@" and the index, so annotations
    // for parameter 2 go under signature@2.
    val parameterSignature = MemberSignature(signature.signature + "@" + index)
    val collector = listener as AnnotationCollector
    val memberAnnotations = collector.memberAnnotations as HashMap<MemberSignature, MutableList<Any?>>
    // Gets or creates the parameter's list, so the loader's visitor appends into the list held in
    // the collector's map.
    var list = memberAnnotations[parameterSignature]
    if (list == null) {
      list = ArrayList()
      memberAnnotations.put(parameterSignature, list)
    }
    return (collector.loader as AnnotationLoader).loadAnnotationIfNotSpecial(classId, sourceElement, list)
  }

  override fun sink(): ByteSink? {
    return listener as SocketSink?
  }

  override fun visitAnnotation(classId: ClassId, sourceElement: SourceElement): AnnotationArgumentVisitor? {
    return ((registry as AnnotationCollector).loader as AnnotationLoader)
      .loadAnnotationIfNotSpecial(classId, sourceElement, cache as ArrayList<Any?>)
  }

  override fun source(): ByteSource? {
    return registry as SocketSource?
  }

  /**
   * Closing the socket is the only way this role cancels; it ends any blocked reads or writes on
   * it.
   */
  override fun cancel() {
    (source as Socket).close()
  }

  override fun visitEnd() {
    when (kind) {
      // A member's list is recorded only when it holds at least one annotation, so unannotated
      // members get no map entry.
      4 -> {
        val annotations = cache as ArrayList<Any?>
        if (!annotations.isEmpty()) {
          ((registry as AnnotationCollector).memberAnnotations as HashMap<MemberSignature?, Any?>)
            .put(source as MemberSignature?, annotations)
        }
      }
      // The inner visitor finishes first; then the single built descriptor is wrapped and appended
      // to the parent's element list, and single throws unless exactly one was produced.
      13 -> {
        (cache as ArgumentVisitor).visitEnd()
        ((registry as ModelLoaderRegistry).source as ArrayList<Any?>)
          .add(AnnotationValue((listener as ArrayList<*>).single() as AnnotationDescriptor))
      }
      else -> {
        val visitor = listener as ArgumentVisitor
        val name = registry as Name
        val elements = source as ArrayList<Any?>
        // When the annotation class declares a parameter with this name, the compacted elements
        // become a typed array value of that parameter's type.
        val parameter = DescriptorLookup.findValueParameter(name, visitor.annotationClass as ClassDescriptor)
        if (parameter != null) {
          val arguments = visitor.arguments as HashMap<Name?, Any?>
          val values = CollectionUtils.compact(elements)
          val type = parameter.type
          arguments.put(name, TypedArrayValue(values, type))
        } else if ((visitor.loader as AnnotationLoader).isRepeatableContainer(visitor.annotationClassId as ClassId) &&
          name.asString() == "value"
        ) {
          // Otherwise, for a "value" argument of a repeatable-annotation container, the nested
          // annotations are unwrapped and added straight to the result, and other element kinds
          // are dropped.
          val annotationValues = ArrayList<Any?>()
          for (element in elements) {
            if (element is AnnotationValue) {
              annotationValues.add(element)
            }
          }
          val result = visitor.result as MutableCollection<AnnotationDescriptor?>
          for (value in annotationValues) {
            result.add((value as AnnotationValue).value as AnnotationDescriptor?)
          }
        }
      }
    }
  }

  override fun createReader(): StoreReader {
    // Fetches the shared store from the provider each time, so readers and editors see whatever it
    // currently supplies.
    return StoreReader((listener as StoreProvider).get() as SharedStore)
  }

  override fun visitClassLiteral(value: ClassLiteral) {
    (source as ArrayList<Any?>).add(ClassValue(NormalClassValue(value)))
  }

  override fun visitEnum(name: Name?, enumClassId: ClassId, enumEntryName: Name) {
    (source as ArgumentVisitor).visitEnum(name, enumClassId, enumEntryName)
  }

  override fun visit(name: Name?, value: Any?) {
    (source as ArgumentVisitor).visit(name, value)
  }

  override fun visitAnnotation(classId: ClassId, name: Name?): AnnotationArgumentVisitor? {
    return (source as ArgumentVisitor).visitAnnotation(classId, name)
  }

  override fun createBuilder(): StoreBuilder {
    return StoreBuilder()
  }

  override fun visitArray(name: Name?): AnnotationArrayArgumentVisitor? {
    return (source as ArgumentVisitor).visitArray(name)
  }

  override fun visitEnum(enumClassId: ClassId, enumEntryName: Name) {
    (source as ArrayList<Any?>).add(EnumValue(enumClassId, enumEntryName))
  }

  override fun visit(value: Any?) {
    val elements = source as ArrayList<Any?>
    val loader = cache as AnnotationLoader
    val name = registry as Name?
    var constant: ConstantValue? = ConstantValues.create(loader.module as ModuleDescriptor, value)
    if (constant == null) {
      val message = "Unsupported annotation argument: $name"
      constant = ErrorValue(message)
    }
    elements.add(constant)
  }

  override fun visitAnnotation(classId: ClassId): AnnotationArgumentVisitor? {
    // Nested annotation: the loader fills list, and the kind-13 wrapper adds the result to this
    // source list when its visitEnd runs.
    val list = ArrayList<Any?>()
    val visitor = (cache as AnnotationLoader).loadAnnotation(classId, SourceElements.NO_SOURCE, list)
    return ModelLoaderRegistry(visitor, this, list)
  }

  override fun visitClassLiteral(name: Name?, value: ClassLiteral) {
    (source as ArgumentVisitor).visitClassLiteral(name, value)
  }

  override fun createEditor(): StoreEditor {
    return StoreEditor((listener as StoreProvider).get() as SharedStore)
  }

  @Synchronized
  fun putReference(key: ResourceKey?, memoryCache: EngineResource?) {
    // The new weak reference is registered with the queue in registry, which lets the cleaner
    // learn when the resource is collected.
    val new = ResourceWeakReference(key, memoryCache, registry as ReferenceQueue<EngineResource?>?)
    val old = (cache as HashMap<ResourceKey?, ResourceWeakReference?>).put(key, new)
    // A replaced reference has its resource dropped and is cleared, so it keeps nothing alive.
    if (old != null) {
      old.resource = null
      old.clear()
    }
  }

  @Synchronized
  fun addLoader(modelClass: Class<*>?, dataClass: Class<*>?, factory: ModelLoaderFactory?) {
    val entry = LoaderEntry(modelClass, dataClass, factory)
    (source as ArrayList<LoaderEntry>).add(entry)
  }

  @Synchronized
  fun buildLoader(modelClass: Class<*>?, dataClass: Class<*>?): ModelLoader {
    return try {
      val ans = ArrayList<Any?>()
      // Notes that a matching entry was skipped because it was already building, which decides
      // between the empty loader and an exception.
      var set = false
      for (entry in source as ArrayList<LoaderEntry>) {
        if ((registry as HashSet<LoaderEntry>).contains(entry)) {
          set = true
          continue
        }
        // The entry stays in the in-progress set only while its factory builds; a factory that
        // calls back here for the same types will have that entry skipped instead of recursing.
        if (entry.modelClass.isAssignableFrom(modelClass) && entry.dataClass.isAssignableFrom(dataClass)) {
          (registry as HashSet<LoaderEntry>).add(entry)
          ans.add(entry.factory.build(this))
          (registry as HashSet<LoaderEntry>).remove(entry)
        }
      }
      // Example: two matching factories give a MultiModelLoader over both; one gives that loader;
      // none, with only in-progress entries skipped, gives the shared empty loader; none at all
      // throws.
      if (ans.size > 1) {
        MultiModelLoader(2, ans, listener as ThrowablePool?)
      } else if (ans.size == 1) {
        ans[0] as ModelLoader
      } else if (set) {
        EMPTY_MODEL_LOADER
      } else {
        throw NoModelLoaderException("Failed to find any ModelLoaders for model: $modelClass and data: $dataClass")
      }
    } catch (e: Throwable) {
      (registry as HashSet<LoaderEntry>).clear()
      throw e
    }
  }

  override fun toString(): String {
    return when (kind) {
      25 -> (source as Socket).toString()
      else -> super.toString()
    }
  }

  @Synchronized
  fun getLoaders(modelClass: Class<*>?): ArrayList<Any?> {
    return try {
      val ans = ArrayList<Any?>()
      for (entry in source as ArrayList<LoaderEntry>) {
        // Avoid stack overflow recursively creating model loaders by only creating loaders in
        // recursive requests if they haven't been created earlier in the chain. For example:
        // If a ModelLoader.buildLoaders call is triggered by a ModelLoader.handles call
        // on the same ModelLoaderFactory, then the subsequent query for a ModelLoader
        // would trigger infinite recursion.
        if ((registry as HashSet<LoaderEntry>).contains(entry)) {
          continue
        }
        // Unlike buildLoader, this matches on model class alone and returns an empty list rather
        // than failing when nothing matches.
        if (entry.modelClass.isAssignableFrom(modelClass)) {
          (registry as HashSet<LoaderEntry>).add(entry)
          ans.add(entry.factory.build(this))
          (registry as HashSet<LoaderEntry>).remove(entry)
        }
      }
      ans
    } catch (e: Throwable) {
      (registry as HashSet<LoaderEntry>).clear()
      throw e
    }
  }

  fun removeReference(ref: ResourceWeakReference) {
    var resource: Resource? = null
    // The map entry is removed and the resource read under the lock, but the listener is called
    // after the lock is released.
    synchronized(this) {
      (cache as HashMap<ResourceKey?, ResourceWeakReference?>).remove(ref.key)
      // Nothing is handed back when the reference is not cacheable or its resource is already
      // gone.
      if (!ref.isCacheable) {
        return
      }
      resource = ref.resource
      if (resource == null) {
        return
      }
    }
    val newResource = EngineResource(
      resource,
      true,
      false,
      ref.key,
      listener as ResourceListener?
    )
    (listener as ResourceListener).onResourceReleased(ref.key, newResource)
  }

  fun topologicalVisit(node: Any?, visited: ArrayList<Any?>, nodesInCurrentPath: HashSet<Any?>) {
    // Depth-first post-order: a node joins visited only after all its neighbours, so each node
    // follows the nodes it points to.
    if (visited.contains(node)) {
      return
    }
    // A node already on the current path means a cycle; Failures.fail reports it and the return
    // stops walking that node again.
    if (nodesInCurrentPath.contains(node)) {
      Failures.fail("This graph contains cyclic dependencies")
      return
    }
    nodesInCurrentPath.add(node)
    val neighbors = (cache as AdjacencyMap).get(node) as ArrayList<Any?>?
    if (neighbors != null) {
      for (i in neighbors.indices) {
        topologicalVisit(neighbors[i], visited, nodesInCurrentPath)
      }
    }
    nodesInCurrentPath.remove(node)
    visited.add(node)
  }

  suspend fun doRun() {
    val store = listener as DataStoreCore
    val initTasks = registry as List<Any?>?
    val state = if (initTasks != null && !initTasks.isEmpty()) {
      store.coordinator().lock(InitTransaction(store, this, null)) as CachedState
    } else {
      DataStoreCore.readDataOrHandleCorruption(store, false) as CachedState
    }
    (listener as DataStoreCore).inMemoryCache.tryUpdate(state)
  }

  companion object {
    private const val TAG = "FirebaseMessaging"

    @JvmField
    var instance: ModelLoaderRegistry? = null
    @JvmField
    val EMPTY_BYTES = ByteArray(0)
    @JvmField
    val DEFAULT_FACTORY = MultiLoaderFactory()
    @JvmField
    val EMPTY_MODEL_LOADER = EmptyModelLoader(2)

    @JvmStatic
    @Synchronized
    fun getInstance(): ModelLoaderRegistry? {
      // Lazy singleton built with kind 0, guarded by the companion's monitor so concurrent first
      // calls create one instance.
      if (instance == null) {
        instance = ModelLoaderRegistry(0)
      }
      return instance
    }

    @JvmStatic
    fun hexToBytes(hex: String): ByteArray {
      val length = hex.length
      // Each pair of hex digits yields one byte: "a3" gives (10 shl 4) + 3 = 163, stored as -93.
      val bytes = ByteArray(length / 2)
      var i = 0
      while (i < length) {
        val high = Character.digit(hex[i], 16) shl 4
        bytes[i / 2] = (Character.digit(hex[i + 1], 16) + high).toByte()
        i += 2
      }
      return bytes
    }

    @JvmStatic
    suspend fun fetchAppStrings(owner: ModelLoaderRegistry, slots: Boolean, appVersion: String): List<AppString> {
      val store = owner.cache as StringsVersionStore
      val language = (owner.registry as DeviceInfo).languageCode()
      val type = if (slots) StringsType.SLOTS_APP_STRINGS else StringsType.APP_STRINGS
      val projectId = if (slots) 207 else 54
      val setId = if (slots) 55587 else 25123
      // If the stored app version differs from appVersion, since is 0 and the whole set is
      // fetched; otherwise only changes after the stored version are asked for.
      val since = if ((store.prefs as PreferenceStore).getString("PREV_SLOTS_APP_VERSION", "") != appVersion) {
        0L
      } else {
        store.getVersion(type, language)
      }
      val api = ((owner.source as ApiProvider).factory as ApiFactory).invoke() as StringsApi
      val payload = api.getStrings(projectId, setId, language, since).body() as StringsPayload
      val version = payload.version
      // The received version is saved per type and language so the next call with the same app
      // version asks only for newer strings.
      if (version != null) {
        val newVersion = version.toLong()
        Objects.toString(type)
        store.saveVersion(type, newVersion, language)
      }
      // Each item takes its key and the text of its first value, missing parts become empty, and
      // entries with an empty key or text are filtered out.
      val strings = payload.items
        ?.map { entry ->
          AppString(language, entry.key ?: "", (entry.values?.firstOrNull() as StringValue?)?.text ?: "")
        }
        ?.filter { it.key.length > 0 && it.value.length > 0 }
      return strings ?: emptyList()
    }

    @JvmStatic
    fun encrypt(plainText: String, keyHex: String): String {
      try {
        // The first 32 hex characters give a 16-byte AES key and the next 32 a 16-byte IV, so
        // keyHex needs at least 64 characters.
        val key = hexToBytes(keyHex.substring(0, 32))
        val iv = hexToBytes(keyHex.substring(32, 64))
        val keySpec = SecretKeySpec(key, "AES")
        val ivSpec = IvParameterSpec(iv)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)
        val encrypted = cipher.doFinal(plainText.toByteArray(Charsets.UTF_8))
        val encoded = ByteEncoder.encode(encrypted)
        // Key and IV bytes are zeroed before returning; any exception along the way makes the
        // result an empty string.
        Arrays.fill(key, 0.toByte())
        Arrays.fill(iv, 0.toByte())
        return encoded
      } catch (e: Exception) {
        return ""
      }
    }

    @JvmStatic
    @Throws(NotFoundException::class)
    fun estimateBlackPoint(buckets: IntArray): Int {
      val numBuckets = buckets.size
      var maxBucketCount = 0
      var firstPeak = 0
      var firstPeakSize = 0
      // The first peak is the lowest index holding the largest count, because only a strictly
      // greater count replaces it.
      for (x in 0 until numBuckets) {
        val count = buckets[x]
        if (count > firstPeakSize) {
          firstPeak = x
          firstPeakSize = count
        }
        if (count > maxBucketCount) {
          maxBucketCount = count
        }
      }
      var secondPeak = 0
      var secondPeakScore = 0
      for (x in 0 until numBuckets) {
        val distanceToBiggest = x - firstPeak
        // Favour peaks that are both tall and far from the first one.
        val score = buckets[x] * distanceToBiggest * distanceToBiggest
        if (score > secondPeakScore) {
          secondPeak = x
          secondPeakScore = score
        }
      }
      val highPeak: Int
      val lowPeak: Int
      if (firstPeak <= secondPeak) {
        highPeak = secondPeak
        lowPeak = firstPeak
      } else {
        highPeak = firstPeak
        lowPeak = secondPeak
      }
      // Peaks must lie more than numBuckets/16 apart, 2 buckets for 32, or no black point is
      // reported.
      if (highPeak - lowPeak <= numBuckets / 16) {
        throw NotFoundException.getNotFoundInstance()
      }
      var bestValley = highPeak - 1
      var bestValleyScore = -1
      var x = highPeak - 1
      while (x > lowPeak) {
        val fromLow = x - lowPeak
        // Scores each bucket between the peaks by how far it falls below the tallest count, times
        // its distance to the high peak, times the square of its distance to the low peak.
        val score = (maxBucketCount - buckets[x]) * ((highPeak - x) * (fromLow * fromLow))
        if (score > bestValleyScore) {
          bestValley = x
          bestValleyScore = score
        }
        x--
      }
      // Shifting by 3 scales the bucket index by 8, so valley bucket 12 returns 96.
      return bestValley shl 3
    }
  }
}
