/*
 * Wraps one delegate object behind many callback and factory interfaces, with kind recording which
 * role an instance plays. Each constructor fixes kind and fills delegate, either with a passed
 * dependency or with a value it builds, such as a composite info source, a quirk lookup or an
 * error-correcting wrapper. Every method then casts delegate to the type it needs, so calling a
 * method that does not match the constructor used fails with ClassCastException. Canvas helpers
 * read and write sizes and pivots packed as two float bit patterns in one Long. Only
 * onApplyWindowInsets branches on kind after construction.
 */
package app.core

import android.content.Context
import android.os.Parcelable
import android.preference.PreferenceManager
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.camera.camera2.compat.quirk.CloseCameraDeviceOnCameraGraphCloseQuirk
import androidx.fragment.app.Fragment
import com.google.android.gms.common.ConnectionResult
import java.io.File
import java.io.IOException
import java.security.GeneralSecurityException
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class WrappedDelegate :
    MenuCallback,
    ComponentFactory,
    KeyframeSource,
    ConnectionFailedListener,
    StateFactory,
    Callback,
    ResultProvider,
    FragmentStateDelegate,
    InsetsListener
 {
    // Set once by each constructor; onApplyWindowInsets treats 4 as the loading dialog and any
    // other value as the start fragment.
    @JvmField val kind: Int
    // Its runtime type must match what the calling method casts it to; getSavedState may replace
    // it with a cached value.
    @JvmField var delegate: Any? = null

    // Kinds 1, 14, 16 and 18 build their own delegate, 9 leaves it null, and every other kind
    // starts with an empty HashSet.
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            1 -> {
                // Starts from the shared default so the composite still gets a second factory when
                // the reflective lookup fails.
                var descriptorFactory: MessageInfoSource? = defaultFactory
                try {
                    // Calls the static getInstance by reflection; any exception, including a
                    // missing class, leaves the default in place.
                    descriptorFactory = Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                        .getDeclaredMethod("getInstance").invoke(null) as MessageInfoSource?
                } catch (e: Exception) {
                    // Falls back to the default factory when the descriptor factory is missing.
                }
                val composite = CompositeInfoSource()
                composite.factories = arrayOf(GeneratedInfoFactory.instance, descriptorFactory)
                delegate = composite
            }
            9 -> {}
            14 -> {
                // The nullable cast lets delegate stay null when no such quirk is returned.
                delegate = DeviceQuirkRegistry.getQuirks()
                    .get(CloseCameraDeviceOnCameraGraphCloseQuirk::class.java) as CloseCameraDeviceOnCameraGraphCloseQuirk?
            }
            16 -> delegate = DefaultStore()
            18 -> {
                val field = FiniteField.maxiCodeField
                delegate = ValueWrapper(field)
            }
            else -> { delegate = HashSet<Any?>() }
        }
    }

    constructor(client: ServiceClient) { kind = 8; delegate = client }
    constructor(controller: ScreenController) { kind = 24; delegate = controller }
    constructor(source: StoredValueSource) { kind = 13; delegate = source }
    constructor(binder: ItemBinder) { kind = 28; delegate = binder }
    constructor(handler: ResultHandler) { kind = 20; delegate = handler }
    constructor(repository: PreviewRepository) { kind = 27; delegate = repository }
    constructor(observer: StateObserver) { kind = 22; delegate = observer }
    constructor(preferences: DictionaryPreferences) { kind = 19; delegate = preferences }
    constructor(settings: ApiSettings) {
        kind = 7
        delegate = ApiFactory(settings, 4)
    }

    // Reads context, keyset name and preference file name from the builder, but keeps only the
    // builder's keysetStore as delegate.
    constructor(builder: Repository2) {
        kind = 2
        val context = builder.context as Context
        val keysetName = builder.keysetName as String?
        val prefFileName = builder.prefFileName as String?
        if (keysetName == null) {
            ExceptionUtils.fail("keysetName cannot be null")
            throw NullPointerException()
        }
        val applicationContext = context.applicationContext
        // Without a file name the default shared preferences are used; otherwise the named file is
        // opened with mode 0, private.
        if (prefFileName == null) {
            PreferenceManager.getDefaultSharedPreferences(applicationContext).edit()
        } else {
            applicationContext.getSharedPreferences(prefFileName, 0).edit()
        }
        delegate = builder.keysetStore as KeysetStore
    }

    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    // Holds this object's monitor and then the store's, so concurrent callers build the keyset
    // message one at a time.
    @Synchronized
    @Throws(GeneralSecurityException::class)
    fun getKeysetHandle(): Keyset {
        val store = delegate as KeysetStore
        return synchronized(store) {
            Keyset.fromKeyset((store.builder as KeysetMessageBuilder).build() as KeysetMessage)
        }
    }

    // Pulls a fresh value from every provider on each call and passes them in the order
    // GameScreenModel's constructor expects; adding a dependency means changing both places.
    override fun buildComponent(o: Any?): ScreenModel {
        val args = o as GameArgs
        val providers = delegate as GameScreenProviders
        return GameScreenModel(
            args,
            providers.navigatorProvider.get() as Navigator2,
            providers.sessionStoreProvider.get() as SessionStore,
            providers.appScopeProvider.get() as DispatcherProvider,
            providers.gameRulesProvider.get() as GameRulesRepository,
            providers.coroutineRunnerProvider.get() as CoroutineRunner,
            providers.transactionProvider.get() as TransactionRepository,
            providers.fallbackSourceProvider.get() as FallbackSource,
            providers.balanceSinkProvider.get() as BalanceSink,
            providers.balanceProvider.get() as Balance,
            providers.currencyFormatterProvider.get() as CurrencyFormatter,
            providers.historyProvider.get() as HistoryRepository,
            providers.balanceUpdaterProvider.get() as BalanceUpdater,
            providers.betRoundInteractorProvider.get() as BetRoundInteractor,
            providers.availabilityCheckerProvider.get() as GameAvailabilityChecker,
            providers.errorHandlerProvider.get() as ErrorHandler5,
            providers.gameStateStoreProvider.get() as GameStateStore,
            providers.chatRepositoryProvider.get() as ChatRepository,
            providers.eventTrackerProvider.get() as EventTracker,
            providers.sessionManagerProvider.get() as GameSessionManager,
            providers.gameConfigProvider.get() as GameConfig,
            providers.queryResolverProvider.get() as QueryResolver
        )
    }

    override fun onConnectionFailed(result: ConnectionResult) {
        // Code 0 equals ConnectionResult.SUCCESS; in that case the client requests its remote
        // service with its own scopes instead of reporting a failure.
        val success = result.errorCode == 0
        val client = delegate as ServiceClient
        if (success) {
            client.getRemoteService(null, client.getScopes())
            return
        }
        // Failures are forwarded only when the client has a listener; otherwise they are dropped.
        client.connectionFailedListener?.onConnectionFailed(result)
    }

    fun clearDelegate() { delegate as RequiredDependency }

    override fun onMenuChanged(menu: MenuModel) {
        val callback = (delegate as ActionMenuView).mMenuBuilderCallback ?: return
        callback.onMenuChanged(menu)
    }

    // Returns false at once when the menu view has no item click listener; otherwise the result
    // comes from the provider and toolbar chain below.
    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        val listener = (delegate as ActionMenuView).mOnMenuItemClickListener
        if (listener != null) {
            val toolbar = (listener as ToolbarMenuItemClickListener).toolbar as Toolbar
            // A CopyOnWriteArrayList iterator walks a snapshot, so providers added or removed
            // during dispatch do not affect this pass.
            val iterator = (toolbar.mMenuHostHelper.mMenuProviders as CopyOnWriteArrayList<*>).iterator()
            // Menu providers get the first chance; the toolbar's own listener handles the rest.
            var handled: Boolean
            while (true) {
                if (!iterator.hasNext()) {
                    val clickListener = toolbar.mOnMenuItemClickListener
                    handled = clickListener?.onMenuItemClick(item) ?: false
                    break
                }
                // The first provider whose handler returns true ends the loop, skipping later
                // providers and the toolbar listener.
                if ((iterator.next() as MenuItemHandler).target.handle()) {
                    handled = true
                    break
                }
            }
            return handled
        }
        return false
    }

    // The response resumes the waiting continuation; onFailure below resumes it with the
    // IOException instead.
    override fun onResponse(call: Call, response: Response) {
         val continuation = delegate as CallContinuation
         continuation.resume(response, CancellationHandlers.ignore)
    }

    // True only for exactly one static keyframe; an empty list or two static keyframes give false.
    override fun isSingleEntry(): Boolean {
         val keyframes = delegate as ArrayList<*>
         return keyframes.size == 1 && (keyframes[0] as KeyframeValue).isStatic()
    }

    // adjustFromBounds calls this with clip op 1 and a rectangle starting at the origin.
    fun applyTransform(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
         (delegate as CanvasDrawContext).transform().clipRect(left, top, right, bottom, clipOp)
    }

    // Builds a new ComposedState on every call from four sources, two callbacks and the account
    // repository.
    override fun createState(): Any {
         val dependencies = delegate as StateDependencies
         return ComposedState(
             dependencies.firstSource as StateSource,
             dependencies.secondSource as StateSource,
             dependencies.thirdSource as StateSource,
             dependencies.fourthSource as StateSource,
             dependencies.firstCallback as StateCallback,
             dependencies.secondCallback as StateCallback,
             dependencies.scope as AccountRepository,
         )
    }

    // The first keyframe decides: static yields a static animation over the whole list, anything
    // else a path animation; an empty list throws IndexOutOfBoundsException.
    override fun createAdapter(): KeyframeAnimation {
         val keyframes = delegate as ArrayList<*>
         if ((keyframes[0] as KeyframeValue).isStatic()) {
             return StaticKeyframeAnimation(1, keyframes)
         }
         return PathAnimation(keyframes)
    }

    override fun onFailure(call: Call, e: IOException) {
         val continuation = delegate as CallContinuation
         continuation.resumeWith(Result.failure(e))
    }

    override fun getItems(): List<*> {
         return delegate as ArrayList<*>
    }

    override fun provide(): TaskResult {
         CollectionsUtils.check((delegate as ResultSource).produce())
         return TaskResult()
    }

     // Goes through getSavedState, so the fragment arguments are read only until a value is
     // cached.
     override fun restoreState(property: PropertyReference, o: Any?): Any? {
         return getSavedState(o as Fragment, property)
     }

     override fun onApplyWindowInsets(view: View, insets: WindowInsetsData): WindowInsetsData {
         when (kind) {
             4 -> {
                 // Pads the dialog content at the bottom by the type-2 inset, zeroes its top
                 // padding and keeps the side padding.
                 val content = (delegate as GameLoadingDialog).requireView()
                 val bottom = insets.impl.getInsets(2).bottom
                 content.setPadding(content.paddingLeft, 0, content.paddingRight, bottom)
                 return WindowInsetsData.CONSUMED
             }
             else -> {
                 val fragment = delegate as AppStartFragment
                 // Instead of padding, the start fragment's bottom content is moved up by the same
                 // bottom inset.
                 fragment.binding.content.setBottomContentTranslationY(
                     -(insets.impl.getInsets(2).bottom.toFloat())
                 )
                 return WindowInsetsData.CONSUMED
             }
         }
     }

    @Throws(ChecksumError::class)
    fun decodeBytes(bytes: ByteArray, start: Int, dataCount: Int, ecCount: Int, mode: Int): Int {
         // For 10 data and 10 error-correction codewords in mode 1, total is 20, step 2, and
         // values gets the 10 even offsets 0, 2, ..., 18; correction then runs with 5
         // error-correction codewords.
         val total = dataCount + ecCount
         // Mode 0 uses every codeword; modes 1 and 2 pick the even or the odd ones.
         val step = if (mode == 0) 1 else 2
         val values = IntArray(total / step)
         for (offset in 0 until total) {
             if (mode == 0 || offset % 2 == mode - 1) {
                 // Masking with 0xFF turns the signed byte into 0..255, so a byte of -1 becomes
                 // 255.
                 values[offset / step] = bytes[offset + start].toInt() and 0xFF
             }
         }
         // Any CorrectionFailure is reported as a ChecksumError; otherwise the result is returned
         // to the caller as is.
         val corrected = try {
             (delegate as ValueWrapper).correctErrors(values, ecCount / step)
         } catch (e: CorrectionFailure) {
             throw ChecksumError.getInstance()
         }
         // Writes back only offsets below dataCount, so the error-correction codewords in bytes
         // are left as they were.
         for (offset in 0 until dataCount) {
             if (mode == 0 || offset % 2 == mode - 1) {
                 bytes[offset + start] = values[offset / step].toByte()
             }
         }
         return corrected
     }

     // With no stored version the default equals the given one, so the check passes and the stored
     // timestamp, or 0, is returned.
     fun getLastUpdate(language: DictionaryLanguage, version: String): Long {
         val preferences = delegate as DictionaryPreferences
         val code = language.code
         if (TextUtils.equals(version, preferences.getString("dictionaries_last_lng_update_" + code, version))) {
             return preferences.getPreferences().getLong(code, 0L)
         }
         return 0L
     }

     // The first call reads DIALOG_FIELDS from the fragment arguments into delegate; later calls
     // return the cached value without touching the fragment.
     fun getSavedState(fragment: Fragment, property: PropertyReference): Parcelable? {
         val current = delegate as Parcelable?
         if (current == null) {
             val arguments = fragment.arguments
             val parcelable: Parcelable? = arguments?.getParcelable("DIALOG_FIELDS")
             delegate = parcelable
             if (parcelable != null) {
                 return parcelable
             }
             // Reached when the arguments are null or hold no DIALOG_FIELDS entry.
             ExceptionUtils.fail("Returning value can not be null. Please, specify non null default value")
         }
         return current
     }

     // Shrinks the stored size by the four insets and moves the origin to left, top: a 100 x 50
     // size with insets 10, 5, 20, 5 becomes 70 x 40 and is translated by (10, 5).
     fun setBoundsRect(left: Float, top: Float, right: Float, bottom: Float) {
         val context = delegate as CanvasDrawContext
         val transform = context.transform()
         // The size is a packed pair of float bits: width in the high half, height in the low half.
         val width = Float.fromBits((context.packedSize() shr 32).toInt()) - (right + left)
         val height = Float.fromBits((context.packedSize() and 0xffffffffL).toInt()) - (bottom + top)
         val size = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
         // Written as not-greater-or-equal so a NaN width or height is rejected along with
         // negative ones.
         if (!(Float.fromBits((size shr 32).toInt()) >= 0.0F)
             || !(Float.fromBits((size and 0xffffffffL).toInt()) >= 0.0F)) {
             InlineErrors.throwIllegalArgument("Width and height must be greater than or equal to zero")
         }
         context.updateSize(size)
         transform.translate(left, top)
     }

    // A missing stored value defaults to 1 before being mapped through CompatHelper.fromValue.
    fun getPreviewStatus(): CompatHelper {
        val dataSource = (delegate as PreviewRepository).localDataSource
        val value = dataSource.preferencesStore.getPreferences().getInt("PreviewServiceStatusLocalDataSource.PREVIEW_KEY", 1)
        return CompatHelper.fromValue(value)
    }

    // Checks run in a fixed order: missing file, then missing manifest, then no entry named by the
    // file key, then size.
    suspend fun getFileStatus(file: File): Any {
        val manifest = (delegate as ManifestLoader).load(false)
        var entry: ManifestEntry? = null
        if (manifest != null) {
            val name = DialogExtensions.fileKey(file)
            for (candidate in manifest.entries) {
                if ((candidate as ManifestEntry).name == name) {
                    entry = candidate
                    break
                }
            }
        }
        if (!file.exists()) return FileNotDownloaded(file)
        if (manifest == null) return ManifestUnavailable
        if (entry == null) return FileNotDownloaded(file)
        val expectedSize = entry.size
        // Only a file longer than the manifest size counts as too large: with size 1000, a
        // 1200-byte file gives FileTooLarge(1000) and an 800-byte file FileUpToDate.
        return if (file.length() > expectedSize) FileTooLarge(expectedSize) else FileUpToDate
    }

    suspend fun checkValue(value: String): Boolean = (delegate as StoredValueSource).read() == value

    // The version is always written; a timestamp of 0 leaves any earlier timestamp for the
    // language in place.
    fun setLastUpdate(language: DictionaryLanguage, timestamp: Long, version: String) {
        val preferences = delegate as DictionaryPreferences
        val code = language.code
        preferences.putString("dictionaries_last_lng_update_" + code, version)
        if (timestamp == 0L) return
        preferences.putLong(code, timestamp)
    }

     // The pivot holds x in the high 32 bits and y in the low 32 bits as float bits; translating
     // to it, rotating and translating back keeps that point fixed, so pivot (50, 20) gives
     // translate(50, 20), rotate, translate(-50, -20).
     fun rotateAroundPivot(degrees: Float, pivot: Long) {
         val transform = (delegate as CanvasDrawContext).transform()
         val xBits = (pivot shr 32).toInt()
         val pivotX = Float.fromBits(xBits)
         val yBits = (pivot and 0xffffffffL).toInt()
         transform.translate(pivotX, Float.fromBits(yBits))
         transform.rotate(degrees)
         transform.translate(-Float.fromBits(xBits), -Float.fromBits(yBits))
    }

    // Same packed pivot and translate, transform, translate-back order as rotateAroundPivot, so
    // the pivot stays put while other points scale away from it.
    fun scaleAroundPivot(scaleX: Float, scaleY: Float, pivot: Long) {
         val transform = (delegate as CanvasDrawContext).transform()
         val xBits = (pivot shr 32).toInt()
         val pivotX = Float.fromBits(xBits)
         val yBits = (pivot and 0xffffffffL).toInt()
         transform.translate(pivotX, Float.fromBits(yBits))
         transform.scale(scaleX, scaleY)
         transform.translate(-Float.fromBits(xBits), -Float.fromBits(yBits))
    }

     // Offsets the transform relative to its present origin rather than setting an absolute
     // position.
     fun moveTo(dx: Float, dy: Float) {
         (delegate as CanvasDrawContext).transform().translate(dx, dy)
     }

     companion object {

        @Volatile @JvmField var instance: WrappedDelegate? = null

        @JvmStatic
        fun adjustFromBounds(target: WrappedDelegate, right: Float, bottom: Float, mask: Int) {
            val context = target.delegate as CanvasDrawContext
            target.applyTransform(
                0.0F,
                0.0F,
                if ((mask and 4) != 0) Float.fromBits((context.packedSize() shr 32).toInt()) else right,
                if ((mask and 8) != 0) Float.fromBits((context.packedSize() and 0xffffffffL).toInt()) else bottom,
                1
            )
        }

        @JvmField val defaultFactory = GeneratedInfoFactory(1)

        @JvmStatic
        fun postTask(providers: GameScreenProviders) {
            FactoryInstances.create(WrappedDelegate(providers, 23))
        }

        @JvmField val lock = Any()
    }
 }
