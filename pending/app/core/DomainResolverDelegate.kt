/*
 * Routes many unrelated callbacks through one object: an integer role decides what the untyped
 * delegate slot holds, and each method casts that slot to the type it needs. The constructors set
 * the role and fill the slot. The Int constructor builds node providers, atomic holders, a list or
 * a composite message-info factory, while the typed constructors store their argument directly. A
 * method called on an instance of another role fails with a ClassCastException. Parcel-backed
 * instances read values in sequence, so decode calls must follow the order the data was written.
 * The companion keeps one shared instance, created on demand.
 */
package app.core

import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.util.Base64
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.gms.common.internal.RootTelemetryConfiguration
import com.google.common.util.concurrent.ListenableFuture
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.galtalin.domain.resolver.impl.di.DomainResolverDependencies

// One class serves several unrelated roles: [kind] selects the role, [delegate] holds its state.
open class DomainResolverDelegate :
    PopupPositionCalculator,
    FutureTransform,
    ResponseCallback,
    WindowInsetsListener,
    ItemResolver,
    DomainResolverDependencies,
    PropertyReader {

    /**
     * Fixed at construction. Only onApplyWindowInsets reads it, telling kind 3 apart from every
     * other kind.
     */
    val kind: Int
    /**
     * Its actual type depends on the role. isFullScreenAnimationFixEnabled also overwrites it at
     * runtime to cache a flag.
     */
    var delegate: Any? = null

    /**
     * Kinds 2, 6, 19 and 23 get fresh state objects. Every other kind gets a composite factory
     * built from the default factory and a descriptor factory.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // API 26 and newer get the provider for that level; older devices get the legacy
            // provider.
            2 -> delegate = if (Build.VERSION.SDK_INT >= 26) {
                NodeProviderApi26(this)
            } else {
                LegacyNodeProvider(this)
            }
            6 -> delegate = AtomicReference<Any?>(null)
            19 -> delegate = AtomicInteger(0)
            23 -> delegate = ArrayList<Any?>()
            else -> {
                // Any exception while looking up or invoking getInstance, such as an absent class,
                // falls back to EMPTY_FACTORY, so construction does not fail at this step.
                val descriptorFactory: InfoFactory = try {
                    Class.forName("com.google.crypto.tink.shaded.protobuf.DescriptorMessageInfoFactory")
                        .getDeclaredMethod("getInstance")
                        .invoke(null) as InfoFactory
                } catch (e: Exception) {
                    EMPTY_FACTORY
                }
                // The default factory comes first, then the descriptor factory or its fallback.
                val factories = arrayOf<InfoFactory>(DefaultMessageInfoFactory.INSTANCE, descriptorFactory)
                val composite = CompositeInfoFactory()
                composite.factories = factories
                val charset: Charset = ProtoInternal.DEFAULT_CHARSET
                delegate = composite
            }
        }
    }

    // Sizes and offsets are packed as x in the high 32 bits and y in the low 32 bits.
    override fun calculatePosition(
        anchorBounds: PixelBounds,
        windowSize: Long,
        layoutDirection: ContentDirection,
        popupContentSize: Long,
    ): Long {
        // The delegate is a function that returns the offset. Its packed x and y are added to the
        // anchor's left and top, and each axis is then aligned on its own: anchor left 100 with
        // offset x 8 aligns 108 against the popup and window widths.
        val offset = ((delegate as () -> Any?).invoke() as PixelOffset).packedValue
        // Horizontal placement follows the layout direction; the vertical call always passes true.
        val x = PopupAlignment.alignInWindow(
            anchorBounds.left + (offset shr 32).toInt(),
            (popupContentSize shr 32).toInt(),
            (windowSize shr 32).toInt(),
            layoutDirection == ContentDirection.Ltr,
        )
        // The y result is masked to 32 bits so that a negative y does not fill the high half with
        // ones before x is ORed in. For x=40 and y=-5 the result is (40 shl 32) or 0xFFFFFFFB.
        return (PopupAlignment.alignInWindow(
            anchorBounds.top + (offset and 0xffffffffL).toInt(),
            (popupContentSize and 0xffffffffL).toInt(),
            (windowSize and 0xffffffffL).toInt(),
            true,
        ).toLong() and 0xffffffffL) or (x.toLong() shl 32)
    }

    /**
     * Maps the input synchronously through the delegate's ResultMapper and wraps the result in an
     * already completed future. An exception thrown by map reaches the caller directly and is not
     * stored in the future.
     */
    override fun apply(input: Any?): ListenableFuture<*> =
        FutureUtils.immediateFuture((delegate as ResultMapper).map(input))

    /**
     * Node providers built for kind 2 receive this object. These open hooks default to doing
     * nothing, returning null or returning false.
     */
    open fun addExtraDataToNodeInfo(virtualViewId: Int, info: NodeInfo?, extraDataKey: String?, arguments: Bundle?) {}

    open fun createNodeInfo(virtualViewId: Int): NodeInfo? = null

    // Color ids in the low 6 bits from 16 upwards are shifted by one.
    fun decodeColor(): Long {
        val defaultId = ColorConstants.DEFAULT_ID
        val packed = (delegate as Parcel).readLong()
        val lowBits = 0x3fL and packed
        val value = if (lowBits >= 16L) (packed and 0x3fL.inv()) or (lowBits + 1L) else packed
        val defaultValue = ColorValues.DEFAULT
        return value
    }

    // The leading byte selects the unit type: 1 and 2 are known types, anything else means unspecified.
    fun decodeTextUnit(): Long {
        val parcel = delegate as Parcel
        val type = when (parcel.readByte().toInt()) {
            1 -> 4294967296L
            2 -> 8589934592L
            else -> 0L
        }
        if (TextUnitTypes.isSame(type, 0L)) {
            return TextUnits.UNSPECIFIED
        }
        return TextUnitFactory.create(parcel.readFloat(), type)
    }

    open fun findFocus(focus: Int): NodeInfo? = null

    /**
     * Every dependency getter invokes the delegate provider again on each access. The config and
     * listener getters discard the returned component and build fresh objects from their
     * factories.
     */
    override val domainResolverConfig: DomainResolverConfig
        get() {
            (delegate as AppComponentProvider).invoke() as AppComponent
            return DomainResolverConfigFactory.create()
        }

    override val domainResolverListener: DomainResolverListener
        get() {
            (delegate as AppComponentProvider).invoke() as AppComponent
            val application = ApplicationLoader.instance
            return DomainResolverListenerFactory.create()
        }

    /**
     * The remaining getters forward to the component that the provider returns.
     */
    override val domainResolverLogger: DomainResolverLogger
        get() = ((delegate as AppComponentProvider).invoke() as AppComponent).domainResolverLogger

    override val keys: ResolverKeys
        get() = ((delegate as AppComponentProvider).invoke() as AppComponent).keys

    override val localDnsUseCase: LocalDnsUseCase
        get() = ((delegate as AppComponentProvider).invoke() as AppComponent).localDnsUseCase

    override val networkAvailableUtil: NetworkAvailableUtil
        get() = ((delegate as AppComponentProvider).invoke() as AppComponent).networkAvailableUtil

    override val preferenceDataSource: PreferenceDataSource
        get() = ((delegate as AppComponentProvider).invoke() as AppComponent).preferenceDataSource

    override val secretLibSettingsRepository: SecretLibSettingsRepository
        get() = ((delegate as AppComponentProvider).invoke() as AppComponent).secretLibSettingsRepository

    override val security: AppSecurity
        get() = ((delegate as AppComponentProvider).invoke() as AppComponent).security

    override val serviceProvider: ServiceProvider
        get() = ((delegate as AppComponentProvider).invoke() as AppComponent).serviceProvider

    // Reads the flag from the fragment arguments once and caches it.
    fun isFullScreenAnimationFixEnabled(fragment: Fragment, property: PropertyRef): Boolean {
        // A null delegate means the flag has not been read yet. If the arguments bundle is
        // missing, null is stored, false is returned and the bundle is read again on the next
        // call.
        val cached = delegate as Boolean?
        val enabled: Boolean
        if (cached != null) {
            enabled = cached
        } else {
            val arguments: BaseBundle? = fragment.f
            val flag: Boolean? = arguments?.getBoolean("FULL_SCREEN_ANIMATION_FIX", false)
            delegate = flag
            enabled = flag ?: false
        }
        return enabled
    }

    /**
     * Asks the holder's password service to check the id and password. The five listed error codes
     * become a PasswordValidationException carrying the result's message. Any other outcome
     * returns data() cast to Boolean.
     */
    suspend fun checkPassword(id: Long, password: String): Boolean {
        val holder = delegate as PasswordServiceHolder
        val result = ((holder.serviceProvider as ValueProvider).invoke() as PasswordService)
            .check(PasswordCheckRequest(PasswordCheckData(id, password))) as PasswordCheckResult
        val error = result.error
        if (error == ErrorCode.SimplePasswordError ||
            error == ErrorCode.RepeatCharsInPasswordError ||
            error == ErrorCode.CommonPasswordError ||
            error == ErrorCode.UnacceptableSymbolsPasswordError ||
            error == ErrorCode.UsedBeforePasswordError
        ) {
            throw PasswordValidationException(result.message)
        }
        return result.data() as Boolean
    }

    open fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean = false

    /**
     * Property-delegate entry point: thisRef must be the Fragment whose arguments hold the flag.
     */
    override fun readValue(property: PropertyRef, thisRef: Any?): Any =
        isFullScreenAnimationFixEnabled(thisRef as Fragment, property)

    /**
     * Kind 3 pads the top with the type 1 inset. It pads the bottom with the type 8 bottom minus
     * the type 2 bottom, but only when type 8 is visible and nonzero; otherwise the bottom is 0.
     * For example, 800 minus 48 gives 752. Both branches return CONSUMED.
     */
    override fun onApplyWindowInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot {
        val kind = this.kind
        return when (kind) {
            3 -> {
                val fragment: Fragment = delegate as ContentFragment
                val impl = insets.impl
                impl.isVisible(8)
                val descriptor = ContentFragment.descriptor
                val view1 = fragment.d0()
                val top = impl.getInsets(1).top
                val bottom = impl.getInsets(8).bottom
                view1.applyPadding(
                    top = top,
                    bottom = if (impl.isVisible(8) && bottom > 0) bottom - impl.getInsets(2).bottom else 0,
                )
                InsetsSnapshot.CONSUMED
            }
            else -> {
                val fragment: Fragment = delegate as PanelFragment
                val view1 = fragment.d0()
                val impl = insets.impl
                view1.applyPadding(top = impl.getInsets(1).top)
                val view2 = fragment.d0()
                val bottom = impl.getInsets(2).bottom
                // setPadding keeps the current left, top and right padding and replaces only the
                // bottom, using the type 2 inset.
                view2.setPadding(view2.paddingLeft, view2.paddingTop, view2.paddingRight, bottom)
                InsetsSnapshot.CONSUMED
            }
        }
    }

    /**
     * The HTTP callbacks settle the delegate future: a failure completes it exceptionally, and
     * onResponse completes it with the response, which may be null.
     */
    override fun onFailure(call: HttpCall?, error: Throwable) {
        (delegate as ResponseFuture).completeExceptionally(error)
    }

    /**
     * Returns the first non-null item from resolver entries under the query key, in registry
     * order. Entries that are not resolvers are skipped, and null means nothing matched.
     */
    override fun resolve(query: ResolveQuery): ResolvedItem? {
        for (entry in RegistryLookup.entriesFor(delegate as Registry, query.key)) {
            if (entry is ResolverEntry) {
                val item = entry.resolver.resolve(query)
                if (item != null) {
                    return item
                }
            }
        }
        return null
    }

    override fun onResponse(call: HttpCall?, response: HttpResponse?) {
        (delegate as ResponseFuture).complete(response)
    }

    /**
     * Stores any delegate with any kind; unlike the Int constructor it creates nothing.
     */
    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * Each typed constructor pairs its source type with a fixed kind and stores the source
     * unchanged.
     */
    constructor(source: BindingSource) {
        kind = 11
        delegate = source
    }

    constructor(source: StateSource) {
        kind = 5
        delegate = source
    }

    constructor(source: EventSource) {
        kind = 22
        delegate = source
    }

    constructor(source: ValueSource) {
        kind = 13
        delegate = source
    }

    constructor(source: ContentSource) {
        kind = 26
        delegate = source
    }

    constructor(source: ConfigSource) {
        kind = 28
        delegate = source
    }

    constructor(source: DataSource) {
        kind = 29
        delegate = source
    }

    constructor(source: ItemSource) {
        kind = 16
        delegate = source
    }

    constructor(holder: PasswordServiceHolder) {
        kind = 12
        delegate = holder
    }

    constructor(source: ProviderSource) {
        kind = 9
        // Unlike the other typed constructors, wraps the source in a ValueProvider with kind 9.
        delegate = ValueProvider(source, 9)
    }

    constructor(kind: Int, flag: Boolean) {
        // Leaves the delegate null and does not store the flag; instance_ uses this form.
        this.kind = kind
    }

    // Restores a parcel from its Base64 form for the decode methods.
    constructor(encoded: String) {
        kind = 18
        val parcel = Parcel.obtain()
        delegate = parcel
        // Flag 0 is Base64.DEFAULT, so standard Base64 is accepted; malformed input throws
        // IllegalArgumentException.
        val bytes = Base64.decode(encoded, 0)
        parcel.unmarshall(bytes, 0, bytes.size)
        // After unmarshall the position sits at the end, so without this rewind the decode methods
        // would read past the data.
        parcel.setDataPosition(0)
    }

    companion object {
        /**
         * Backing field for instance_. It is public and writable, so code outside the getter can
         * replace or clear it.
         */
        var instance: DomainResolverDelegate? = null

        val EMPTY_TELEMETRY_CONFIG = RootTelemetryConfiguration(0, false, false, 0, 0)

        /**
         * Fallback used when the descriptor factory cannot be loaded by reflection.
         */
        val EMPTY_FACTORY = DefaultMessageInfoFactory(1)

        val instance_: DomainResolverDelegate
            /**
             * Created on the first access with kind 0 and no delegate, then reused. The lock stops
             * concurrent first calls from creating two instances.
             */
            @Synchronized
            get() {
                if (instance == null) {
                    instance = DomainResolverDelegate(0, false)
                }
                return instance!!
            }
    }
}
