package app.core

import kotlinx.coroutines.flow.MutableStateFlow
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Objects
import java.util.concurrent.LinkedBlockingDeque
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The id picks which object get() builds; an unknown id yields FallbackState.
 */
internal class ObjectFactory(private val id: Int) : InstanceProvider {
    /**
     * The owner argument is ignored; only id is kept.
     */
    constructor(owner: Any?, id: Int) : this(id)

    @Suppress("UNCHECKED_CAST")
    override fun `get`(): Any? = when (id) {
        0 -> WarningChipModifier()
        1 -> AuthTypeConfig()
        2 -> GameConfig(SettingsHolder.AFRICAN_ROULETTE, false, false, true, false, false, false, true, 704)
        3 -> OperatorModule()
        4 -> GamesDeckState()
        5 -> ErrorMessageCache()
        6 -> GamesDeckScreenViewModelFactory()
        7 -> UserSelectionScreenInteractor()
        8 -> ConfirmationFactory().apply { state = MutableStateFlow(ConfirmationIdleState) }
        // Returns null when the module holds a contextual entry or a subclass serializer that
        // cannot be used polymorphically.
        9 -> run buildFormat@{
            val base = JsonFormat.Default
            val baseConfig = base.configuration
            val discriminatorMode = baseConfig.discriminatorMode
            val module = base.module
            // Keeps the default discriminator mode and inherited option, and sets the first three
            // flags to true.
            val format = ConfiguredJsonFormat(
                JsonFormatConfig(true, true, true, discriminatorMode, baseConfig.inheritedOption),
                Objects.requireNonNull(module),
            )
            // An empty module has nothing to check, so the format is returned as is.
            if (module === SerializerModules.EMPTY) {
                return@buildFormat format
            }
            // Registered serializers have to fit the discriminator mode
            val checksDiscriminator = discriminatorMode != DiscriminatorMode.NONE
            // Only the first contextual entry is examined; any entry at all leads to null.
            val contextual = module.contextualEntries.entries.iterator()
            if (contextual.hasNext()) {
                val entry = contextual.next()
                // A null value means the provider is missing; any other value is reported as
                // unsupported.
                if (entry.value == null) ModuleErrors.missingProvider() else ProviderErrors.unsupported()
                return@buildFormat null
            }
            for ((_, subclasses) in module.subclassSerializers) {
                for ((subclass, serializer) in subclasses) {
                    val kind = serializer.descriptor.kind
                    // Abstract kinds such as polymorphic or contextual cannot stand in as a
                    // concrete subclass.
                    if (kind is PolymorphicCategory || kind == ContextualCategory) {
                        ModuleErrors.invalidSerializer(
                            "Serializer for ",
                            subclass.displayName(),
                            " can't be registered as a subclass for polymorphic serialization because its kind ",
                            kind,
                            " is not concrete. To work with multiple hierarchies, register it as a base class.",
                        )
                        return@buildFormat null
                    }
                    // With a discriminator in use, lists, maps, primitives and enums are rejected
                    // because they carry no object to hold the discriminator key.
                    if (checksDiscriminator && (kind == StructureCategory.LIST || kind == StructureCategory.MAP
                            || kind is PrimitiveCategory || kind is EnumCategory)
                    ) {
                        ModuleErrors.invalidSerializer(
                            "Serializer for ",
                            subclass.displayName(),
                            " of kind ",
                            kind,
                            " cannot be serialized polymorphically with class discriminator.",
                        )
                        return@buildFormat null
                    }
                }
            }
            // These casts only check the provider type; the results are not used.
            for ((_, provider) in module.defaultProviders) {
                provider as (Any?) -> Any?
            }
            for ((_, provider) in module.fallbackProviders) {
                provider as (Any?) -> Any?
            }
            format
        }
        10 -> TextFieldsState().apply {
            primaryText = ""
            secondaryText = ""
        }
        11 -> ReconnectionManagerImpl()
        12 -> AppCacheImpl()
        13 -> GameConfig(SettingsHolder.APPLE_FORTUNE, false, true, false, false, false, false, false, 960)
        14 -> GameStateHolder().apply {
            state = GameSnapshot(
                0L, 0, 0.0, 0.0, GameStatus.UNDEFINED, 0.0,
                emptyList(), emptyList(), emptyList(), GameBonus.DEFAULT, emptyList(),
            )
        }
        15 -> TokenTypeRefreshStore()
        16 -> ShimmerDefaults()
        17 -> KeyValueCache().apply { cache = LinkedHashMap() }
        18 -> ItemListHolder().apply { items = emptyList() }
        19 -> DocTypeCache().apply { cache = LinkedHashMap() }
        20 -> AndroidWaveShader()
        21 -> CountrySelectionState()
        22 -> SelectionCache().apply { cache = LinkedHashMap() }
        // The flow created here with -1L is not stored on the factory.
        23 -> PhishingRouteFactory().also { MutableStateFlow(-1L) }
        24 -> ConfirmationModalBottomSheetViewModelFactory()
        25 -> AuthSelectionHolder().apply { selection = AuthSelection("", "", false) }
        26 -> LimitedBranchTreeDomUtil()
        27 -> LimitedDocConverter().also {
            // Collections and flows built alongside the converter are not kept
            ArrayList<Any?>()
            LinkedBlockingDeque<Any?>()
            // The lazy is never read, so its initializer does not run.
            lazy(LazyInitializer(22))
            // No replay, an unbounded extra buffer, and suspension on overflow.
            MutableSharedFlow<Any?>(0, Int.MAX_VALUE, BufferOverflow.SUSPEND)
        }
        28 -> StorageLocationInitialStateHolder()
        else -> FallbackState()
    }
}
