/*
 * Top-level helpers of several kinds: reflection code that converts java.lang.reflect Type values
 * into the project's Kotlin type model, Compose modifier and padding builders, composables written
 * in expanded composer form, and small platform helpers. Type conversion is mutually recursive:
 * createKType dispatches on the kind of Type, and createTypeProjection converts arguments by
 * calling back into it. createTypeInfo, withAnnotations and toFlexibleType then assemble simple
 * and flexible types. Each composable builds a dirty bit mask from changed and the composer, runs
 * or skips its body, caches values in slots checked against ComposerSentinels.EMPTY, and registers
 * a restart block. Top-level fields hold process-wide cached answers.
 */
package app.core

import androidx.compose.runtime.Composer
import kotlinx.serialization.KSerializer
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import com.huawei.hms.common.internal.ResponseErrorCode
import com.huawei.hms.support.api.client.Status
import com.xslots.client.R
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.GenericArrayType
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Member
import java.lang.reflect.Method
import androidx.compose.ui.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.LinkedHashSet
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KTypeProjection

@Volatile
@JvmField
var cachedConfig: ConfigSnapshot? = null

/**
 * Holds the watch hardware feature query. hasCnGoogleService fills it the first time it finds null
 * and reuses it afterwards. The field is not synchronized, so concurrent first calls may each
 * query the package manager.
 */
@JvmField
var hasWatchFeature: Boolean? = null

/**
 * Cached answer to the cn.google system feature query. hasCnGoogleService fills it once while it
 * is null, and its result depends on this value being true.
 */
@JvmField
var hasCnGoogleFeature: Boolean? = null

@JvmField
var hasSystemFeatureFlag: Boolean? = null

@JvmField
var cachedFeatureFlag: Boolean? = null

@JvmField
val defaultFactory2: ObjectFactory2 = ObjectFactory2(21)

@JvmField
val defaultFactory: ObjectFactory = ObjectFactory(18)

/**
 * Looks up a declared method named serializer on the runtime class of target, taking exactly as
 * many KSerializer parameters as typeArgSerializers holds, and calls it with them. For two
 * argument serializers it asks for serializer(KSerializer, KSerializer). Returns null when that
 * class itself declares no such method (getDeclaredMethod does not see inherited ones) or when the
 * result is not a KSerializer. When the invoked method throws, a new InvocationTargetException
 * wraps the real cause with its message, or with the wrapper's message when the cause has none.
 */
fun findSerializer(target: Any, vararg typeArgSerializers: KSerializer<*>): KSerializer<*>? {
    return try {
        // Every parameter type is KSerializer, so the lookup matches by arity only, and an empty
        // vararg looks for a no-argument serializer().
        val types = Array(typeArgSerializers.size) { KSerializer::class.java }
        val serializerMethod = target.javaClass.getDeclaredMethod("serializer", *types)
        val result = serializerMethod.invoke(target, *typeArgSerializers)
        result as? KSerializer<*>
    } catch (noSuchMethod: NoSuchMethodException) {
        null
    } catch (wrapped: InvocationTargetException) {
        val cause = wrapped.cause
        if (cause != null) {
            throw InvocationTargetException(cause, cause.message ?: wrapped.message)
        }
        throw wrapped
    }
}

/**
 * Returns true only for the static values() with no parameters and the static valueOf taking
 * exactly one String, declared on an enum class. Constructors, fields, instance methods and
 * same-named overloads with other parameters all return false.
 */
fun isEnumSyntheticMethod(member: Member): Boolean {
    if (member !is Method) return false
    if (!member.declaringClass.isEnum || !java.lang.reflect.Modifier.isStatic(member.modifiers)) {
        return false
    }

    if (member.name == "values" && member.parameterTypes.isEmpty()) {
        return true
    }

    return member.name == "valueOf" && member.parameterTypes.singleOrNull() == String::class.java
}

/**
 * A node counts as top level only while it has an attached owner. It must then also have a missing
 * or ownerless parent, or have forceTopLevel set in its state. An unattached node is never top
 * level, even with forceTopLevel set.
 */
fun isTopLevelNode(node: FrameDispatcher): Boolean {
    if (node.attachedOwner != null) {
        val parent = node.parentNode()
        if (parent?.attachedOwner == null || node.nodeState.forceTopLevel) {
            return true
        }
    }
    return false
}

/**
 * Answers whether the device reports the cn.google system feature, caching each package manager
 * query in the top-level fields so later calls skip it. The result is true only when that feature
 * is present and either PlatformVersionChecks.isNewerPlatform() is false or the SDK level is at
 * least 30. A device with the feature on SDK 29 that counts as a newer platform yields false.
 */
fun hasCnGoogleService(context: Context): Boolean {
    val packageManager = context.packageManager

    if (hasWatchFeature == null) {
        hasWatchFeature = packageManager.hasSystemFeature("android.hardware.type.watch")
    }

    if (hasCnGoogleFeature == null) {
        hasCnGoogleFeature = context.packageManager.hasSystemFeature("cn.google")
    }

    return hasCnGoogleFeature == true && (!PlatformVersionChecks.isNewerPlatform() || Build.VERSION.SDK_INT >= 30)
}

/**
 * Copies list into a new ItemList in order, dropping null elements and the UnsetEntry.INSTANCE
 * marker, which is matched by identity rather than equals. Each element is first cast to
 * ListEntry, so an element of any other type throws ClassCastException. The input list is not
 * modified.
 */
fun removeUnsetItems(list: ArrayList<*>): ItemList {
    val result = ItemList()
    for (item in list) {
        val entry = item as ListEntry?
        if (entry != null && entry !== UnsetEntry.INSTANCE) {
            result.add(item)
        }
    }
    return result
}

/**
 * Scales the alpha of a packed color by fraction and leaves the color channels to
 * PackedColor.copyWithAlpha. NaN and any fraction of 1 or more return the color unchanged. With
 * alpha 0.8 and fraction 0.5 the returned color has alpha 0.4.
 */
fun scaleByFraction(fraction: Float, color: Long): Long {
    return when {
        fraction.isNaN() || fraction >= 1.0f -> color
        else -> PackedColor.copyWithAlpha(PackedColor.alpha(color) * fraction, color)
    }
}

/**
 * Appends a padding element built from a PaddingValues object, so the insets follow whatever that
 * object reports rather than fixed numbers. then places the element after the existing chain.
 */
fun withModifierPadding(modifier: Modifier, padding: PaddingValues): Modifier {
    val inspector = PaddingInspector(1)
    val element = PaddingValuesElement(padding, inspector)
    return modifier.then(element)
}

/**
 * Applies the same inset on all four sides. The element takes its sides in start, top, end, bottom
 * order, the same order padEach uses.
 */
fun padAll(modifier: Modifier, all: Float): Modifier {
    val inspector = PaddingInspector(2)
    val element = PaddingElement(all, all, all, all, inspector)
    return modifier.then(element)
}

/**
 * Horizontal goes to start and end, vertical to top and bottom, so padSymmetric(m, 16, 8) yields
 * start 16, top 8, end 16, bottom 8.
 */
fun padSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier {
    val inspector = PaddingInspector(4)
    val element = PaddingElement(horizontal, vertical, horizontal, vertical, inspector)
    return modifier.then(element)
}

/**
 * Bit 1 of defaults replaces horizontal with 0 and bit 2 replaces vertical with 0, whatever values
 * were passed. CallBackButton passes 12, 0 and defaults 2, giving 12 on both sides and no vertical
 * padding.
 */
fun padSymmetricWithDefaults(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier {
    val defaultHorizontal = if ((defaults and 1) != 0) 0.0f else horizontal
    val defaultVertical = if ((defaults and 2) != 0) 0.0f else vertical
    return padSymmetric(modifier, defaultHorizontal, defaultVertical)
}

fun padEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier {
    val inspector = PaddingInspector(3)
    val element = PaddingElement(start, top, end, bottom, inspector)
    return modifier.then(element)
}

/**
 * Each defaults bit zeroes one side: 1 start, 2 top, 4 end, 8 bottom. Defaults 14 (2+4+8) keeps
 * only start, as SettingCell uses for its 8 start inset. Defaults 11 (1+2+8) keeps only end.
 */
fun padEachWithDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier {
    val defaultStart = if ((defaults and 1) != 0) 0.0f else start
    val defaultTop = if ((defaults and 2) != 0) 0.0f else top
    val defaultEnd = if ((defaults and 4) != 0) 0.0f else end
    val defaultBottom = if ((defaults and 8) != 0) 0.0f else bottom
    return padEach(modifier, defaultStart, defaultTop, defaultEnd, defaultBottom)
}

/**
 * Decodes from an already parsed element rather than from text. A TreeDecoder is built over
 * element with key and the serializer's descriptor, and the serializer drives it. Exceptions from
 * decoding propagate to the caller.
 */
fun decodeFromString(format: kotlinx.serialization.json.Json, key: String, element: FieldMapResult, serializer: KSerializer<*>): Any? {
    val decoder = TreeDecoder(format, element, key, serializer.descriptor)
    return decoder.decodeSerializableValue(serializer)
}

/**
 * Registers function as a rectangle listener for the layout node behind modifierNode and returns
 * the new entry. Listeners for the same node id form a singly linked chain. The first one becomes
 * the head stored in entriesById and later ones are appended at the tail, so the chain keeps
 * registration order. The owner is cast to ComposeOwnerView, so any other owner type throws
 * ClassCastException.
 */
fun attachRectListener(modifierNode: ModifierNode, function: Function1<*, *>): RectListenerEntry {
    val node = NodeLookup.requireLayoutNode(modifierNode)
    val key = node.nodeId

    val rectManager = (OwnerLookup.requireOwner(node) as ComposeOwnerView).rectManager

    val registry = rectManager.callbacks
    val entriesById = registry.entriesById
    val entry = RectListenerEntry(registry, key, modifierNode, function)

    var existing = entriesById.get(key)
    if (existing == null) {
        entriesById.set(key, entry)
        existing = entry
    }

    // Append the new listener to the end of the chain registered for this node.
    var tail = existing as RectListenerEntry
    // When the new entry has just become the head there is nothing to link. Otherwise the walk to
    // the tail takes time linear in the number of listeners already registered for this node.
    if (tail !== entry) {
        while (true) {
            val next = tail.next ?: break
            tail = next
        }
        tail.next = entry
    }

    // The node id is marked dirty only when the node is attached, while the manager-wide dirty
    // flag is set and a dispatch scheduled on every call.
    if (NodeLookup.requireLayoutNode(modifierNode.node).isAttached) {
        rectManager.dirtyIds.put(key, true)
    }

    rectManager.isDirty = true
    rectManager.scheduleDispatch()

    return entry
}

/**
 * Used by the array branches of createKType. When z is false it builds a flexible pair whose lower
 * bound is simpleType as given. The upper bound keeps the classifier but turns every typed
 * argument into an out projection, and it is nullable unless nullability is NOT_NULL. A Java
 * String[] with flexible nullability thus pairs Array<String> with Array<out String>?. When z is
 * true, or the widened type equals simpleType, simpleType is returned alone.
 */
fun toFlexibleType(simpleType: SimpleKotlinType, type: Type, nullability: TypeNullability?, z: Boolean): AbstractKotlinType {
    if (z) return simpleType
    val classifier = simpleType.classifier
    // Star projections carry no type and are kept as they are; only projections with a type are
    // rewritten to OUT variance.
    val projections = simpleType.arguments.map { argument ->
        val argumentType = argument.type
        if (argumentType != null) {
            KTypeProjection(argumentType, ProjectionVariance.OUT)
        } else {
            argument
        }
    }
    val widened = createTypeInfo(type, classifier, projections, nullability != TypeNullability.NOT_NULL)
    val javaType = JavaTypeComputation(1, type)
    return if (simpleType != widened) {
        FlexibleKotlinType(simpleType, widened, false, javaType)
    } else {
        simpleType
    }
}

/**
 * Converts a java.lang.reflect.Type into the project's KotlinType, recursing through
 * createTypeProjection for arguments and through itself for bounds. Classes, generic arrays,
 * parameterized types and type variables are handled; a top-level wildcard and any other Type
 * implementation fail with an error. classArgument (from z) maps java.lang.Class to KotlinClassRef
 * and skips the mapping and nullability steps at the end. eraseArguments (from z1) replaces every
 * type argument with a star.
 */
fun createKType(
    type: Type,
    map: Map<TypeVariable<*>, TypeParam>,
    nullability: TypeNullability?,
    z: Boolean,
    z1: Boolean,
    usage: TypeUsage?,
    mask: Int
): KotlinType {
    // mask selects defaults for the other arguments: bit 2 gives FLEXIBLE nullability, 4 clears
    // classArgument, 8 clears eraseArguments and 0x10 gives COMMON usage. Mask 26 (2+8+16) keeps
    // only z from the caller, while mask 20 (4+16) keeps nullability and z1. Without bit 2 or bit
    // 0x10, the passed nullability or usage must be non-null, or the !! throws.
    val effectiveNullability: TypeNullability = if ((mask and 2) != 0) TypeNullability.FLEXIBLE else nullability!!
    var classArgument = z
    if ((mask and 4) != 0) {
        classArgument = false
    }
    var eraseArguments = z1
    if ((mask and 8) != 0) {
        eraseArguments = false
    }
    val effectiveUsage: TypeUsage = if ((mask and 0x10) != 0) TypeUsage.COMMON else usage!!

    // Java void maps straight to the builtin Unit type before any nullability handling.
    if (type == Void.TYPE) {
        return BuiltinTypes.unitType
    }

    val isClass = type is Class<*>
    var componentProjection: KTypeProjection? = null
    val simpleType: SimpleKotlinType

    if (isClass) {
        val clazz = type as Class<*>
        // This branch handles a raw use of a class that has type parameters in the chain walked by
        // getDeclaredMembersList, with arguments not erased. It becomes a flexible pair: the lower
        // bound fills each parameter from a bound, and the upper bound is a nullable star
        // projection.
        if (getDeclaredMembersList(clazz).isNotEmpty() && !eraseArguments) {
            val classRef: KotlinClassRef = if (classArgument && clazz == Class::class.java) {
                ReflectionEntry.factory.classFor(KotlinClassRef::class.java)
            } else {
                ClassMappings.kotlinClassOf(clazz)
            }
            val arguments = getDeclaredMembersList(clazz).mapIndexed { index, item ->
                val variable = item as TypeVariable<*>
                // Takes the first bound of the last variable reached by repeatedly applying
                // TypeReflectionSteps.nextBoundVariable, starting from this type parameter.
                val bounds = (generateSequence(variable, TypeReflectionSteps.nextBoundVariable).last() as TypeVariable<*>).bounds
                val bound = bounds.first()
                // Argument nullability is NOT_NULL under classArgument. When the Java class name
                // differs from the Kotlin qualified name, it is NOT_NULL if the Kotlin type
                // parameter created with defaults equals Any, and NULLABLE otherwise. It is
                // FLEXIBLE when the names agree.
                val parameterNullability = if (classArgument) {
                    TypeNullability.NOT_NULL
                } else if (ClassMappings.javaClassOf(classRef).canonicalName != classRef.qualifiedName()) {
                    val parameterType = MixedDefaults.createType(InternalBridges.typeParameterClassifiers(classRef)[index] as KotlinClassifier, null, false, 7)
                    if (TypeComparisons.typesEqual(parameterType, BuiltinTypes.anyType)) TypeNullability.NOT_NULL else TypeNullability.NULLABLE
                } else {
                    TypeNullability.FLEXIBLE
                }
                // Mask 20 with z1 true converts the bound with classArgument off, its own
                // arguments erased and COMMON usage. A self-referential bound such as
                // Comparable<T> therefore yields Comparable<*> and does not recurse further.
                KTypeProjection.invariant(createKType(bound, map, parameterNullability, false, true, null, 20))
            }
            val created = createTypeInfo(clazz, classRef, arguments, false)
            var lower: AbstractKotlinType = created
            // When withAnnotations finds a Java-to-Kotlin mapping, its copy carrying mutability
            // information replaces the lower bound.
            val mapped = withAnnotations(created, clazz)
            if (mapped != null) {
                lower = mapped
            }
            val starArguments = getDeclaredMembersList(clazz).map { KTypeProjection.STAR }
            val upper = createTypeInfo(clazz, classRef, starArguments, true)
            val javaType = ClassTypeSupplier(clazz, 21)
            // If lower and upper compare equal, no flexible wrapper is built.
            return if (lower != upper) FlexibleKotlinType(lower, upper, true, javaType) else lower
        }
        // Arrays of primitives get no type argument, so int[] maps to its array class alone. Other
        // arrays carry one projection for the component and are widened by toFlexibleType.
        if (clazz.isArray) {
            if (!clazz.componentType.isPrimitive) {
                componentProjection = createTypeProjection(clazz.componentType, map, classArgument)
            }
            return toFlexibleType(
                createTypeInfo(type, ReflectionEntry.factory.classFor(clazz), listOfNotNull(componentProjection), false),
                type,
                effectiveNullability,
                classArgument
            )
        }
        // Remaining classes: a class without collected type parameters gets no arguments, and one
        // that reaches here with erasure gets one star per collected parameter.
        val classRef = ReflectionEntry.factory.classFor(clazz)
        val starArguments = getDeclaredMembersList(clazz).map { KTypeProjection.STAR }
        simpleType = createTypeInfo(type, classRef, starArguments, false)
    } else if (type is GenericArrayType) {
        // The !! throws if the element projection is a star. The array class is derived from the
        // erased Java class of the element type.
        val elementProjection = createTypeProjection(type.genericComponentType, map, classArgument)
        val elementType = elementProjection.type!!
        val arrayClass = ReflectJvm.arrayClassOf(ClassMappings.javaClassOf(InternalBridges.erasure(elementType)))
        return toFlexibleType(
            createTypeInfo(type, ReflectionEntry.factory.classFor(arrayClass), listOf(elementProjection), false),
            type,
            effectiveNullability,
            classArgument
        )
    } else if (type is ParameterizedType) {
        // The raw type is cast to Class, so a raw type of any other kind throws
        // ClassCastException.
        val rawClass = type.rawType as Class<*>
        val classRef: KotlinClassRef = if (classArgument && rawClass == Class::class.java) {
            ReflectionEntry.factory.classFor(KotlinClassRef::class.java)
        } else {
            ClassMappings.kotlinClassOf(rawClass)
        }
        // Arguments come from the type and then from each owner produced by
        // ownerParameterizedType, flattened in that order. With erasure every one becomes a star;
        // otherwise each goes through createTypeProjection with the same variable map.
        val arguments: List<KTypeProjection> = if (eraseArguments) {
            generateSequence(type, TypeReflectionSteps.ownerParameterizedType)
                .flatMap(TypeReflectionSteps.typeArguments)
                .toList()
                .map { KTypeProjection.STAR }
        } else {
            generateSequence(type, TypeReflectionSteps.ownerParameterizedType)
                .flatMap(TypeReflectionSteps.typeArguments)
                .toList()
                .map { createTypeProjection(it, map, classArgument) }
        }
        simpleType = createTypeInfo(type, classRef, arguments, false)
    } else {
        // Only a type variable continues past here. A wildcard at this position fails through
        // TypeErrors.failWith, and any other Type implementation throws TypeConversionError naming
        // its class.
        if (type !is TypeVariable<*>) {
            if (type !is WildcardType) {
                throw TypeConversionError("Type is not supported: " + type + " (" + type.javaClass + ")")
            }
            return TypeErrors.failWith(type, "Wildcard type is not possible here: ")
        }
        // The variable is resolved first from map, which createTypeParameters fills before
        // computing bounds, and then by name among its owner's parameters. It throws when neither
        // lookup finds it, and also when several owner parameters share the name, since
        // singleOrNull then yields null.
        val parameter = map[type]
            ?: getTypeParameterOwner(type).typeParameters.singleOrNull { (it as TypeParamImpl).name == type.name }
            ?: throw TypeConversionError("Type parameter " + type.name + " is not found in " + getTypeParameterOwner(type))
        simpleType = createTypeInfo(type, parameter, emptyList(), false)
    }

    // Under classArgument the plain simpleType is returned, skipping the mapping and nullability
    // handling below.
    if (!classArgument) {
        val mapped = withAnnotations(simpleType, type)
        // Supertypes and contravariant mapped collections keep the mapped type without a flexible pair.
        var keepMapped = effectiveUsage == TypeUsage.SUPERTYPE
        // The test reads the first actual argument that has exactly one lower bound, and the
        // variance of the mapped classifier's last type parameter. It only applies when a mapping
        // exists.
        if (!keepMapped && type is ParameterizedType) {
            val firstArgument = type.actualTypeArguments.firstOrNull()
            if (firstArgument is WildcardType && firstArgument.lowerBounds.size == 1 && mapped != null) {
                val classifier = mapped.classifier as KotlinClassRef
                if ((classifier.typeParameters.last() as TypeParamImpl).variance == ProjectionVariance.OUT) {
                    keepMapped = true
                }
            }
        }
        // Otherwise a mapping yields the pair (mapped, simpleType) unless both compare equal, and
        // no mapping leaves simpleType.
        val result: AbstractKotlinType = if (keepMapped) {
            mapped ?: simpleType
        } else if (mapped != null) {
            val javaType = JavaTypeComputation(0, type)
            if (mapped == simpleType) mapped else FlexibleKotlinType(mapped, simpleType, false, javaType)
        } else {
            simpleType
        }

        // Ordinal 0 returns the result as computed and ordinal 1 returns it marked nullable;
        // ordinal 2 falls through to build a flexible nullability pair below.
        when (effectiveNullability.ordinal) {
            0 -> return result
            1 -> return result.withNullability(true)
            2 -> {}
            else -> throw NoWhenBranchMatchedException()
        }
        // Primitive classes skip the nullable upper bound and return simpleType. Every other type
        // pairs the lower bound of result with its upper bound made nullable, collapsing to one
        // type when the two compare equal.
        if (!isClass || !(type as Class<*>).isPrimitive) {
            val lower = result.lowerBoundIfFlexible() ?: result
            val upper = (result.upperBoundIfFlexible() ?: result).withNullability(true)
            val javaType = JavaTypeComputation(2, type)
            if (lower == upper) {
                return lower
            }
            return FlexibleKotlinType(lower, upper, false, javaType)
        }
    }
    return simpleType
}

/**
 * Builds type parameters for a list of Java type variables in two passes. The first pass creates
 * every TypeParamImpl with INVARIANT variance and no bounds. The second pass converts each bound
 * with mask 30, so bounds can refer to any of these variables, including the one being bounded as
 * in T extends Comparable<T>. associateWith keeps declaration order, so the returned list matches
 * variables.
 */
fun createTypeParameters(variables: Array<TypeVariable<*>>, container: TypeParamContainer): List<TypeParamImpl> {
    val map = variables.associateWith { variable ->
        val owner = (container as? CallableImpl)?.let { MixedHelpers.containerOf(it) } ?: container
        TypeParamImpl(null, owner, variable.name, ProjectionVariance.INVARIANT)
    }

    for ((variable, parameter) in map) {
        val bounds = variable.bounds
        val createdTypes = bounds.map { bound ->
            createKType(bound, map, null, false, false, null, 30)
        }
        // upperBounds is assigned after creation, so bounds are complete only once this loop has
        // covered every variable.
        parameter.upperBounds = createdTypes
    }

    return map.values.toList()
}

/**
 * Converts a Java type argument into a projection, using mask 26 for each nested conversion;
 * non-wildcards become invariant. For wildcards the lower bound is checked first, because Java
 * reports ? super X with upper bound Object and lower bound X, which gives IN X. ? extends X gives
 * OUT X, and a bare ? or ? extends Object gives a star. More than one bound on either side fails
 * with an error.
 */
fun createTypeProjection(type: Type, map: Map<TypeVariable<*>, TypeParam>, z: Boolean): KTypeProjection {
    if (type !is WildcardType) {
        val kType = createKType(type, map, null, z, false, null, 26)
        return KTypeProjection.invariant(kType)
    }

    val upperBounds = type.upperBounds
    val lowerBounds = type.lowerBounds
    if (upperBounds.size <= 1 && lowerBounds.size <= 1) {
        if (lowerBounds.size == 1) {
            val kType = createKType(lowerBounds.single(), map, null, z, false, null, 26)
            return KTypeProjection(kType, ProjectionVariance.IN)
        }
        if (upperBounds.size == 1) {
            if (upperBounds.single() == Any::class.java) {
                return KTypeProjection.STAR
            }
            val kType = createKType(upperBounds.single(), map, null, z, false, null, 26)
            return KTypeProjection(kType, ProjectionVariance.OUT)
        }
        return KTypeProjection.STAR
    }
    return TypeErrors.failWith(type, "Wildcard types with many bounds are not supported: ")
}

/**
 * Picks up to three steps to display. An empty list is returned as the same instance; every other
 * case returns a new list. For the PROVIDER role only the mode decides: ordinal 0 takes the first
 * three, ordinal 2 the last three, and ordinal 1 a window at the first PRESENT step. Other roles
 * centre on the current step only when z is true and mode is ACTIVE, and otherwise also take the
 * first three.
 */
fun selectVisibleItems(list: ArrayList<StepItem>, role: ViewerRole, z: Boolean, mode: StepsMode): List<StepItem> {
    val lastIndex = list.size - 1
    val result = ArrayList<StepItem>()
    if (list.isEmpty()) {
        return list
    }

    if (role == ViewerRole.PROVIDER) {
        when (mode.ordinal) {
            0 -> {
                result.addAll(list.take(3))
                return result
            }
            1 -> {
                // Mode 1 requires a PRESENT step; first throws NoSuchElementException when there
                // is none.
                val present = list.first { it.state == StepState.PRESENT }
                val index = list.indexOf(present)
                // When the present step is one of the last two, the last three steps are shown so
                // the window stays full. With five steps, present at index 3 gives indices 2, 3,
                // 4, while present at index 1 gives 1, 2, 3.
                val window = if (index < list.size && list.size - 2 <= index) {
                    list.takeLast(3)
                } else {
                    buildList {
                        add(present)
                        if (index + 1 <= lastIndex) {
                            add(list[index + 1])
                        }
                        if (index + 2 <= lastIndex) {
                            add(list[index + 2])
                        }
                    }
                }
                result.addAll(window)
                return result
            }
            2 -> {
                result.addAll(list.takeLast(3))
                return result
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    // The current step is the first PRESENT one, falling back to the last PASSED one. With
    // neither, current is null and the index defaults to 0.
    val current = list.firstOrNull { it.state == StepState.PRESENT }
        ?: list.lastOrNull { it.state == StepState.PASSED }

    val currentIndex = if (current != null) list.indexOf(current) else 0

    val selection = buildList {
        if (z && mode == StepsMode.ACTIVE) {
            // At index 0 the window is the current step and the two after it. If no step was found
            // at all, nothing is added and the result is empty.
            if (currentIndex == 0) {
                if (current != null) {
                    addAll(buildList {
                        add(current)
                        if (currentIndex + 1 <= lastIndex) {
                            add(list[currentIndex + 1])
                        }
                        if (currentIndex + 2 <= lastIndex) {
                            add(list[currentIndex + 2])
                        }
                    })
                }
            } else if (current != null) {
                addAll(buildList {
                    // On the last step the window is the two steps before it plus the current one,
                    // so with four steps and current at index 3 it gives indices 1, 2, 3.
                    // Elsewhere it is previous, current and next, so current at index 2 also gives
                    // 1, 2, 3.
                    if (currentIndex == lastIndex) {
                        addAll(buildList {
                            if (currentIndex - 2 >= 0) {
                                add(list[currentIndex - 2])
                            }
                            if (currentIndex - 1 >= 0) {
                                add(list[currentIndex - 1])
                            }
                            add(current)
                        })
                    } else {
                        addAll(buildList {
                            if (currentIndex - 1 >= 0) {
                                add(list[currentIndex - 1])
                            }
                            add(current)
                            if (currentIndex + 1 <= lastIndex) {
                                add(list[currentIndex + 1])
                            }
                        })
                    }
                })
            }
        } else {
            addAll(list.take(3))
        }
    }

    result.addAll(selection)
    return result
}

/**
 * Always throws UnsupportedOperationException and never returns normally.
 */
fun preventInstantiation() {
    throw UnsupportedOperationException()
}

/**
 * Builds the argument bundle for a Google ID token credential request of the sign-in-with-Google
 * subtype. The server client id is stored, nonce and hosted domain filter are explicitly null, and
 * auto-select is on.
 */
fun buildGoogleSignInBundle(serverClientId: String): Bundle {
    val bundle = Bundle()
    bundle.putString("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_SERVER_CLIENT_ID", serverClientId)
    bundle.putString("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_NONCE", null)
    bundle.putString("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_HOSTED_DOMAIN_FILTER", null)
    bundle.putBoolean("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_AUTO_SELECT_ENABLED", true)
    bundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GOOGLE_ID_TOKEN_SUBTYPE", "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_SIWG_CREDENTIAL")
    return bundle
}

/**
 * The same reference, including both null, is equal. Otherwise first must be non-null and its
 * equals must accept second, so a null first against a non-null second gives false.
 */
fun safeEquals(first: Any?, second: Any?): Boolean {
    return if (first !== second) {
        first != null && first == second
    } else {
        true
    }
}

/**
 * Draws a round call-back icon button: 12 horizontal padding, size 40, a fully rounded background
 * in colors.background, and a size 24 icon tinted with colors.tint centred inside. The call opens
 * a restart group and decides from changed and the composer whether the body must run. It then
 * emits one layout node and registers a restart block so recomposition can invoke it again.
 */
fun CallBackButton(modifier: Modifier, colors: CallBackColors, composer: Composer, changed: Int) {
    composer.startRestartGroup(975324161)

    // Each argument has a three-bit field in dirty: modifier uses 4 when changed and 2 when not,
    // colors uses 32 or 16, and bits the caller set in changed are OR-ed in.
    val dirty = (if (composer.changed(modifier)) 4 else 2) or changed or (if (composer.changed(colors)) 32 else 16)

    // Masking with 0x13 keeps bit 0 and the low bit of each field. The body may be skipped only
    // when that equals 18 (2 + 16), meaning both arguments are unchanged and bit 0 is clear, and
    // shouldExecute agrees.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val sized = SizeModifiers.size(padSymmetricWithDefaults(modifier, 12.0f, 0.0f, 2), 40.0f)
        val backgroundColor = colors.background
        val fullCorner = CornerSizes.FULL
        val withBackground = DrawAndAnimHelpers.background(sized, backgroundColor, CornerShape(fullCorner, fullCorner, fullCorner, fullCorner))

        val measurePolicy = BoxPolicies.boxPolicy(Alignments.CENTER, false)
        val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val localMap = composer.currentLocalMap()
        val materialized = InternalBridges.materializeModifier(composer, withBackground)

        val constructor = NodeSetters.CONSTRUCTOR
        // A layout node is opened, created when the composer is inserting and reused otherwise.
        // Its measure policy, local map, key hash and modifier are then set in that order before
        // the content, and endGroup(true) closes the node.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }

        CellWidgets.setNodeValue(composer, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
        CellWidgets.setNodeValue(composer, localMap, NodeSetters.SET_LOCAL_MAP)
        CellWidgets.setNodeValue(composer, keyHash, NodeSetters.SET_KEY_HASH)
        CellWidgets.applyKeyHash(composer, NodeSetters.APPLY_KEY_HASH)
        CellWidgets.setNodeValue(composer, materialized, NodeSetters.SET_MODIFIER)

        val painter = ResourceLoaders.painterResource(R.drawable.ic_glyph_call_back, composer, 0)
        val tint = colors.tint

        IconPainter.icon(painter, null, SizeModifiers.size(Modifier, 24.0f), tint, composer, 56, 0)

        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }

    // When a scope is returned, its update block re-invokes the button with the same modifier,
    // colors and changed.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ModifierColorsRestart(modifier, colors, changed, 11)
    }
}

/**
 * Shows model in a bottom sheet dialog whose dismiss action and body report through onResult.
 * Unless bit 0 of changed is set and the composer's defaults are still valid, SheetStates.remember
 * supplies the sheet state and the passed one is not used. A coroutine scope is remembered once
 * per call site and handed to the body lambda with the sheet state, onResult and model.
 */
fun AccountDialog(model: DialogModel, sheetState: SheetState?, onResult: Function1<*, *>, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1695143974)

    // model gets 4 or 2 in bits 1-3 and onResult 256 or 128 in bits 7-9, unless the caller already
    // supplied those bits. sheetState is never compared and always reads as unchanged (16).
    var dirty = if ((changed and 6) == 0) (if (composer.changed(model)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or 0x10
    if ((changed and 0x180) == 0) dirty = dirty or (if (composer.changedInstance(onResult)) 256 else 128)

    val currentSheetState: SheetState?

    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        composer.startDefaults()
        val dirtyAfterDefaults: Int
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            // Both branches clear the sheetState field from dirty, so later checks never treat it
            // as changed.
            dirtyAfterDefaults = dirty and 0x70.inv()
            currentSheetState = sheetState
        } else {
            currentSheetState = SheetStates.remember(composer)
            dirtyAfterDefaults = dirty and 0x70.inv()
        }
        composer.endDefaults()

        // The scope is created with EmptyCoroutineContext only while the slot still holds the
        // EMPTY sentinel, and reused afterwards.
        var scopeValue = composer.rememberedValue()
        val sentinel = ComposerSentinels.EMPTY
        if (scopeValue === sentinel) {
            scopeValue = EffectsAndButtons.createScope(EmptyCoroutineContext, composer)
            composer.updateRememberedValue(scopeValue)
        }
        val coroutineScope = scopeValue as CompositionScope

        // The dismiss action is rebuilt when onResult reported a change (256 in bits 7-9) or on
        // first composition, so it wraps the latest callback.
        val resultChanged = (dirtyAfterDefaults and 0x380) == 256
        var dismissAction = composer.rememberedValue()
        if (resultChanged || dismissAction === sentinel) {
            dismissAction = CallbackAdapter(2, onResult)
            composer.updateRememberedValue(dismissAction)
        }

        Dialogs.bottomSheetDialog(
            dismissAction as Function0<*>,
            null,
            false,
            null,
            null,
            currentSheetState,
            null,
            ComposableLambdas.rememberLambda(-2088797700, DialogSlotContent(model, 0), composer),
            ComposableLambdas.rememberLambda(-1845260837, DialogBodyContent(coroutineScope, currentSheetState, onResult, model, 3), composer),
            ComposableLambdas.rememberLambda(1867025645, DialogSlotContent(model, 1), composer),
            composer,
            905969664
        )
    } else {
        composer.skipToGroupEnd()
        currentSheetState = sheetState
    }

    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = DialogRestart(changed, 11, model, currentSheetState, onResult)
    }
}

/**
 * Renders one settings row as a full-width box clipped to a shape from style. The box holds
 * optional leading content, a weighted middle part, an optional trailing control and an optional
 * bottom divider. Disabled styles draw at half opacity through a graphics layer. Arguments flagged
 * in defaults take their default values inside the body: an empty Modifier, showDivider true and
 * both click callbacks null.
 */
fun SettingCell(
    modifier: Modifier,
    style: ProgressStyle,
    showDivider: Boolean,
    onClick: Function0<*>?,
    onTrailingClick: Function0<*>?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    composer.startRestartGroup(-284740273)

    // Bit flags record which arguments changed or fall back to their defaults.
    val modifierDefault = defaults and 1
    var dirty: Int
    var currentModifier: Modifier
    if (modifierDefault != 0) {
        dirty = changed or 6
        currentModifier = modifier
    } else if ((changed and 6) == 0) {
        currentModifier = modifier
        dirty = (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        currentModifier = modifier
        dirty = changed
    }
    // style has no default and is compared whenever the caller left its bits empty, giving 32 when
    // changed and 16 when not.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(style)) 32 else 16)
    }
    val dividerDefault = defaults and 4
    if (dividerDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedBoolean(showDivider)) 256 else 128)
    }
    // The three-bit groups at 0xc00, 0x30000 and 0xc00000 are always filled in, and a defaulted
    // argument gets its whole group set instead of being compared.
    var dirty2 = dirty or 0xc00
    val clickDefault = defaults and 0x10
    var currentOnClick: Function0<*>?
    if (clickDefault != 0) {
        dirty2 = dirty or 0x6c00
        currentOnClick = onClick
    } else if ((changed and 0x6000) == 0) {
        currentOnClick = onClick
        dirty2 = dirty2 or (if (composer.changedInstance(onClick)) 16384 else 8192)
    } else {
        currentOnClick = onClick
    }
    var dirty3 = 0x30000 or dirty2
    val trailingClickDefault = defaults and 0x40
    var currentOnTrailingClick: Function0<*>?
    if (trailingClickDefault != 0) {
        dirty3 = 0x1b0000 or dirty2
        currentOnTrailingClick = onTrailingClick
    } else if ((0x180000 and changed) == 0) {
        currentOnTrailingClick = onTrailingClick
        dirty3 = dirty3 or (if (composer.changedInstance(onTrailingClick)) 1048576 else 524288)
    } else {
        currentOnTrailingClick = onTrailingClick
    }
    val dirtyFinal = dirty3 or 0xc00000
    var dividerEnabled = showDivider

    // 0x492493 keeps bit 0 and the low bit of each of eight three-bit groups. The body is skipped
    // only when the masked value is 0x492492 (4793490), meaning every group reads as unchanged and
    // bit 0 is clear.
    if (composer.shouldExecute(dirtyFinal and 1, (dirtyFinal and 0x492493) != 4793490)) {
        val empty = Modifier
        if (modifierDefault != 0) {
            currentModifier = empty
        }
        if (dividerDefault != 0) {
            dividerEnabled = true
        }
        if (clickDefault != 0) {
            currentOnClick = null
        }
        if (trailingClickDefault != 0) {
            currentOnTrailingClick = null
        }

        val backgroundToken = style.background
        val enabled = style.enabled
        val backgroundColor = ColorResolver.resolve(backgroundToken, composer)
        val trailing = style.trailing
        val leading = style.leading
        val content = style.content
        val position = style.position
        val shape = style.shape

        val trailingChanged = composer.changed(trailing)
        // isChecked is true only for a SwitchTrailing whose checked is true, and it is recomputed
        // only when trailing changes.
        var checkedValue = composer.rememberedValue()
        val sentinel = ComposerSentinels.EMPTY
        if (trailingChanged || checkedValue === sentinel) {
            val switchTrailing = trailing as? SwitchTrailing
            checkedValue = switchTrailing != null && switchTrailing.checked
            composer.updateRememberedValue(checkedValue)
        }
        val isChecked = checkedValue as Boolean

        val enabledChanged = composer.changedBoolean(enabled)
        // Alpha is 1 for an enabled style and 0.5 otherwise, cached until enabled changes.
        var alphaValue = composer.rememberedValue()
        if (enabledChanged || alphaValue === sentinel) {
            alphaValue = if (enabled) 1.0f else 0.5f
            composer.updateRememberedValue(alphaValue)
        }
        val alpha = (alphaValue as Number).toFloat()

        // Minimum height is 48 for single-line content, or 60 with an avatar. It is 60 for content
        // that is neither single-line nor subtitled and for an empty subtitle, and 80 with a
        // subtitle. style.minHeight can only raise it: single-line content with an icon and
        // style.minHeight 56 gives max(48, 56) = 56.
        val singleLine = content is SingleLineContent
        var dividerInset = 60.0f
        val minHeight: Float
        if (singleLine) {
            minHeight = if (leading is AvatarLeading) 60.0f else 48.0f
        } else if (content !is SubtitledContent) {
            minHeight = 60.0f
        } else if (content.subtitle.length == 0) {
            minHeight = 60.0f
        } else {
            minHeight = 80.0f
        }

        val height = Math.max(minHeight, style.minHeight)
        val brush = SolidBrush(backgroundColor)
        val sized = SizeModifiers.fillMaxWidth(SizeModifiers.heightIn(currentModifier, height, 2), 1.0f)

        // The corner radius is 16, 360 or 8 depending on the shape kind, and any other shape
        // throws.
        val cornerRadius = when (shape) {
            RoundedCellShape -> 16.0f
            PillCellShape -> 360.0f
            CompactCellShape -> 8.0f
            else -> throw NoWhenBranchMatchedException()
        }

        // Position ordinal 0 rounds all corners, 1 passes the radius as the first two corner
        // values, 3 passes it as the last two, and 2 uses a plain rectangle.
        val cellShape: OutlineShape = when (position.ordinal) {
            0 -> ShapeFactory.rounded(cornerRadius)
            1 -> ShapeFactory.roundedDefault(cornerRadius, cornerRadius, 0.0f, 0.0f, 12)
            2 -> MixedDefaults.RECTANGLE
            3 -> ShapeFactory.roundedDefault(0.0f, 0.0f, cornerRadius, cornerRadius, 3)
            else -> throw NoWhenBranchMatchedException()
        }

        val clipped = DrawAndAnimHelpers.backgroundBrush(MixedHelpers.clip(sized, cellShape), brush)
        val alphaChanged = composer.changedFloat(alpha)
        var layerBlock = composer.rememberedValue()
        // The layer block is recreated only when alpha changes, so the same block is handed to
        // graphicsLayer across recompositions otherwise.
        if (alphaChanged || layerBlock === sentinel) {
            layerBlock = AlphaLayerBlock(alpha)
            composer.updateRememberedValue(layerBlock)
        }
        val layered = LayerModifiers.graphicsLayer(clipped, layerBlock as Function1<*, *>)

        val boxPolicy = BoxPolicies.boxPolicy(Alignments.TOP_START, false)
        val boxKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val boxLocalMap = composer.currentLocalMap()
        val boxModifier = InternalBridges.materializeModifier(composer, layered)
        val constructor = NodeSetters.CONSTRUCTOR
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
        CellWidgets.setNodeValue(composer, boxPolicy, setMeasurePolicy)
        val setLocalMap = NodeSetters.SET_LOCAL_MAP
        CellWidgets.setNodeValue(composer, boxLocalMap, setLocalMap)
        val setKeyHash = NodeSetters.SET_KEY_HASH
        CellWidgets.setNodeValue(composer, boxKeyHash, setKeyHash)
        val applyKeyHash = NodeSetters.APPLY_KEY_HASH
        CellWidgets.applyKeyHash(composer, applyKeyHash)
        val setModifier = NodeSetters.SET_MODIFIER
        CellWidgets.setNodeValue(composer, boxModifier, setModifier)

        // The row is clickable only when onClick is non-null. The click action is rebuilt when the
        // style group, the onClick group or the group at 0x70000 reports a change.
        val clickable = currentOnClick != null
        val clickChanged = ((dirtyFinal and 0x70) == 32) or ((0xe000 and dirtyFinal) == 16384) or ((0x70000 and dirtyFinal) == 131072)
        var clickAction = composer.rememberedValue()
        if (clickChanged || clickAction === sentinel) {
            clickAction = CellClickAction(18, style, currentOnClick)
            composer.updateRememberedValue(clickAction)
        }
        val rowModifier = padSymmetricWithDefaults(Clickables.clickable(empty, null, null, clickable, null, clickAction as Function0<*>, 24), 4.0f, 0.0f, 2)
        val center = Alignments.CENTER
        val boxScope = BoxScopeImpl.INSTANCE
        val taggedRow = TestTags.testTag(boxScope.align(rowModifier, center), "SETTING_CELL_ROW")
        val verticalCenter = Alignments.CENTER_VERTICALLY
        val rowPolicy = RowPolicies.rowPolicy(Arrangements.START, verticalCenter, composer, 48)
        val rowKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val rowLocalMap = composer.currentLocalMap()
        val rowMaterialized = InternalBridges.materializeModifier(composer, taggedRow)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        CellWidgets.setNodeValue(composer, rowPolicy, setMeasurePolicy)
        CellWidgets.setNodeValue(composer, rowLocalMap, setLocalMap)
        NodeHashHelper.setKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash)
        CellWidgets.setNodeValue(composer, rowMaterialized, setModifier)

        // Leading content
        if (leading != null) {
            // Each branch, including the empty ones, opens its own replace group with a distinct
            // key. Switching between leading kinds therefore replaces that group instead of
            // reusing slots laid out for another kind. A leading of any other kind throws.
            composer.startReplaceGroup(-1508480186)
            val leadingModifier = padEachWithDefaults(empty, 8.0f, 0.0f, 0.0f, 0.0f, 14)
            if (leading is IconLeading) {
                composer.startReplaceGroup(-271930382)
                LeadingWidgets.iconLeading(leadingModifier, leading, composer, 0)
                composer.endGroup(false)
            } else if (leading is ImageLeading) {
                composer.startReplaceGroup(-271752814)
                LeadingWidgets.imageLeading(leadingModifier, leading, composer, 0)
                composer.endGroup(false)
            } else {
                if (leading !is AvatarLeading) {
                    throw GroupErrors.unexpectedGroup(-147321061, composer, false)
                }
                composer.startReplaceGroup(-271563900)
                LeadingWidgets.avatarLeading(leadingModifier, leading, backgroundColor, composer, 0)
                composer.endGroup(false)
            }
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-1508292791)
            composer.endGroup(false)
        }

        // The middle part takes all remaining width through a weight of 1 with fill. Its end
        // padding is 16 when trailing content follows and 12 otherwise, with the other sides
        // zeroed by defaults 11.
        CellLayouts.middleContent(
            TestTags.testTag(padEachWithDefaults(empty, 0.0f, 0.0f, if (trailing != null) 16.0f else 12.0f, 0.0f, 11), "SETTING_CELL_MIDDLE")
                .then(WeightElement(1.0f, true)),
            content,
            isChecked,
            composer,
            0
        )

        // Trailing content
        if (trailing != null) {
            composer.startReplaceGroup(-1507779710)
            val trailingModifier = SemanticsHelpers.semantics(empty, SemanticsBlock(18))
            val trailingEnabled = style.enabled
            // Switch, checkbox and radio controls use onTrailingClick, falling back to onClick
            // when it is null; text and icon trailing content get no click handler.
            val trailingClick = if (currentOnTrailingClick == null) currentOnClick else currentOnTrailingClick
            if (trailing is TextTrailing) {
                composer.startReplaceGroup(-316758653)
                CellWidgets.trailingText(trailingModifier, trailing, composer, 0)
                composer.endGroup(false)
            } else if (trailing is IconTrailing) {
                composer.startReplaceGroup(-316578047)
                CellWidgets.trailingIcon(trailingModifier, trailing, composer, 0)
                composer.endGroup(false)
            } else if (trailing is SwitchTrailing) {
                composer.startReplaceGroup(-315877075)
                CellWidgets.trailingSwitch(trailingModifier, trailing, trailingEnabled, trailingClick, composer, 0)
                composer.endGroup(false)
            } else if (trailing is CheckboxTrailing) {
                composer.startReplaceGroup(-315335443)
                CellWidgets.trailingCheckbox(trailingModifier, trailing, trailingEnabled, trailingClick, composer, 0)
                composer.endGroup(false)
            } else {
                if (trailing !is RadioTrailing) {
                    throw GroupErrors.unexpectedGroup(128324354, composer, false)
                }
                composer.startReplaceGroup(-315065619)
                CellWidgets.trailingRadio(trailingModifier, trailing, trailingEnabled, trailingClick, composer, 0)
                composer.endGroup(false)
            }
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-1507359319)
            composer.endGroup(false)
        }

        composer.endGroup(true)

        // Divider below cells that are followed by another cell
        val dividerKeyChanged = composer.changedInt(position.ordinal) or ((dirtyFinal and 0x380) == 256)
        var dividerVisible = composer.rememberedValue()
        if (dividerKeyChanged || dividerVisible === sentinel) {
            dividerVisible = arrayOf(CellPosition.Middle, CellPosition.Top).contains(position) && dividerEnabled
            composer.updateRememberedValue(dividerVisible)
        }

        if (dividerVisible as Boolean) {
            composer.startReplaceGroup(405025012)
            val dividerAnchor = boxScope.align(empty, Alignments.BOTTOM_START)
            // The divider inset follows the leading content: 12 without leading, 44 for an icon
            // and 60 for an image or avatar, plus 4 more. An icon cell therefore starts its
            // divider at 48. Any other leading kind throws.
            if (leading == null) {
                dividerInset = 12.0f
            } else if (leading !is ImageLeading && leading !is AvatarLeading) {
                if (leading !is IconLeading) {
                    throw NoWhenBranchMatchedException()
                }
                dividerInset = 44.0f
            }
            val dividerModifier = padEachWithDefaults(dividerAnchor, dividerInset + 4.0f, 0.0f, 0.0f, 0.0f, 14)
            Dividers.horizontalDivider(DividerStyles.DEFAULT, dividerModifier, composer, 6)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(405295053)
            composer.endGroup(false)
        }

        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }

    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block receives the values after defaults were applied when the body ran,
        // together with the original changed and defaults.
        scope.updateBlock = SettingCellRestart(currentModifier, style, dividerEnabled, currentOnClick, currentOnTrailingClick, changed, defaults, 0)
    }
}

/**
 * Draws a full-width bar holding a rotating reload icon box, a label box and, when model.label is
 * non-null, an action button. The icon turns through a remembered float state animated over 400
 * ms, with the angle mirrored and a separate glyph used in right-to-left layouts. Colors come from
 * model.tint or theme tokens through animated color calls.
 */
fun ReloadableButton(model: ReloadBarModel, onReload: Function0<*>, onLabelClick: Function0<*>, onAction: Function0<*>, composer: Composer, changed: Int) {
    val tint = model.tint
    val mode = ReloadBarMode.THEME

    composer.startRestartGroup(1851649340)

    var dirty = if ((changed and 6) == 0) (if (composer.changed(model)) 4 else 2) or changed else changed
    // The second group is keyed by the constant 0 passed to changedInt, not by an argument.
    if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changedInt(0)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (composer.changedInstance(onReload)) 256 else 128)
    if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.changedInstance(onLabelClick)) 2048 else 1024)
    val dirtyFinal = if ((changed and 0x6000) == 0) dirty or (if (composer.changedInstance(onAction)) 16384 else 8192) else dirty

    if (composer.shouldExecute(dirtyFinal and 1, (dirtyFinal and 0x2493) != 9362)) {
        val isRtl = composer.consume(CompositionLocals.LAYOUT_DIRECTION) == TextDirection.Rtl

        // The rotation target starts at 0 and is remembered once. The state is passed to the icon
        // content lambda, and animateFloat eases toward it with cubic easing (0, 0, 0.5, 1).
        var rotationValue = composer.rememberedValue()
        val sentinel = ComposerSentinels.EMPTY
        if (rotationValue === sentinel) {
            rotationValue = mutableFloatStateOf(0.0f)
            composer.updateRememberedValue(rotationValue)
        }
        val rotationState = rotationValue as FloatStateHolder

        val easing = CubicEasing(0.0f, 0.0f, 0.5f, 1.0f)
        val animatedRotation = Animations.animateFloat(rotationState.floatValue, DrawAndAnimHelpers.tween(400, 0, easing, 2), null, null, composer, 48, 28)

        val angle = if (isRtl) -(animatedRotation.value as Number).toFloat() else (animatedRotation.value as Number).toFloat()

        val rtlChanged = composer.changedBoolean(isRtl)
        var iconValue = composer.rememberedValue()
        // The icon state is recreated whenever the layout direction flips, picking the
        // right-to-left glyph in that case.
        if (rtlChanged || iconValue === sentinel) {
            iconValue = mutableIntStateOf(if (isRtl) R.drawable.ic_glyph_reload_rtl else R.drawable.ic_glyph_reload)
            composer.updateRememberedValue(iconValue)
        }
        val iconState = iconValue as IntStateHolder

        val labelText = model.label

        // Animated colors are not stored back into the slot table.
        val tintChanged = composer.changed(tint)
        val cachedBackground = composer.rememberedValue()
        // The background follows model.tint when present and the theme's backgroundContent color
        // otherwise, and is animated again whenever tint changes.
        val backgroundColor = ((if (tintChanged || cachedBackground === sentinel) {
            ColorAnimations.animateColor(if (tint != null) tint.value else ThemeAccess.current().colors.backgroundContent, composer)
        } else {
            cachedBackground
        }) as PackedColor).value

        // themeKey equals 32 when the group keyed by the constant 0 reports a change, and the five
        // theme colors below are animated again in that case.
        val themeKey = dirtyFinal and 0x70
        val cachedSecondary = composer.rememberedValue()
        val secondaryColor = ((if (themeKey == 32 || cachedSecondary === sentinel) {
            ColorAnimations.animateColor(ThemeAccess.current().colors.secondary, composer)
        } else {
            cachedSecondary
        }) as PackedColor).value
        val cachedPrimary = composer.rememberedValue()
        val primaryColor = ((if (themeKey == 32 || cachedPrimary === sentinel) {
            ColorAnimations.animateColor(ThemeAccess.current().colors.primary, composer)
        } else {
            cachedPrimary
        }) as PackedColor).value
        val cachedButtonBackground = composer.rememberedValue()
        val buttonBackgroundColor = ((if (themeKey == 32 || cachedButtonBackground === sentinel) {
            ColorAnimations.animateColor(ThemeAccess.current().colors.secondaryButtonBackground, composer)
        } else {
            cachedButtonBackground
        }) as PackedColor).value
        val cachedSurface = composer.rememberedValue()
        val surfaceColor = ((if (themeKey == 32 || cachedSurface === sentinel) {
            ColorAnimations.animateColor(ThemeAccess.current().colors.background, composer)
        } else {
            cachedSurface
        }) as PackedColor).value
        val cachedText = composer.rememberedValue()
        val textColor = ((if (themeKey == 32 || cachedText === sentinel) {
            ColorAnimations.animateColor(ThemeAccess.current().colors.textPrimary, composer)
        } else {
            cachedText
        }) as PackedColor).value

        val empty = Modifier
        // The bar background is a full-width rectangle with 16 horizontal and 8 vertical padding,
        // and its children lay out in a row from the start, vertically centered.
        val barBackground = DrawAndAnimHelpers.background(SizeModifiers.fillMaxWidth(empty, 1.0f), backgroundColor, MixedDefaults.RECTANGLE)
        val paddingValues = padSymmetric(barBackground, 16.0f, 8.0f)
        val verticalCenter = Alignments.CENTER_VERTICALLY
        val rowPolicy = RowPolicies.rowPolicy(Arrangements.START, verticalCenter, composer, 48)
        val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val localMap = composer.currentLocalMap()
        val materialized = InternalBridges.materializeModifier(composer, paddingValues)

        val constructor = NodeSetters.CONSTRUCTOR

        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        CellWidgets.setNodeValue(composer, rowPolicy, NodeSetters.SET_MEASURE_POLICY)
        CellWidgets.setNodeValue(composer, localMap, NodeSetters.SET_LOCAL_MAP)
        CellWidgets.setNodeValue(composer, keyHash, NodeSetters.SET_KEY_HASH)
        CellWidgets.applyKeyHash(composer, NodeSetters.APPLY_KEY_HASH)
        CellWidgets.setNodeValue(composer, materialized, NodeSetters.SET_MODIFIER)

        CellLayouts.fixedBox(
            48.0f,
            48.0f,
            ComposableLambdas.rememberLambda(-612278974, ReloadIconContent(buttonBackgroundColor, onReload, rotationState, angle, primaryColor, iconState), composer),
            composer,
            384,
            0
        )
        CellLayouts.fixedBox(
            48.0f,
            0.0f,
            ComposableLambdas.rememberLambda(385458475, ReloadLabelContent(surfaceColor, onLabelClick, model, textColor, secondaryColor), composer),
            composer,
            384,
            2
        )

        // The action button is emitted only for a non-null label, 32 high and at most 160 wide.
        // The empty else group keeps the group structure the same shape in both cases.
        if (labelText != null) {
            composer.startReplaceGroup(174311800)
            val bounded = SizeModifiers.widthIn(SizeModifiers.height(empty, 32.0f), 0.0f, 160.0f, 1)
            val buttonConfig = ButtonSpec(ButtonStyles.STANDARD, ButtonSize.MEDIUM, TextLabel(labelText), true, false)
            // (dirtyFinal shr 6) and 0x380 moves onAction's group from bits 13-15 to bits 7-9, the
            // position of the callee's third parameter, so its change state passes through.
            EffectsAndButtons.actionButton(ModifierScopes.wrap(composer, bounded), buttonConfig, onAction, composer, (dirtyFinal shr 6) and 0x380, 0)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(174944138)
            composer.endGroup(false)
        }

        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }

    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ReloadBarRestart(model, onReload, onLabelClick, onAction, changed)
    }
}

/**
 * Shows a lazy column driven by listState and scrolls to selectedIndex whenever that index
 * changes. The scroll effect is launched keyed on selectedIndex and carries an offset of minus 8
 * dp converted to pixels and truncated, which is -20 at density 2.5. Content padding is the
 * horizontal spacing token on both sides, 0 on top and 28 at the bottom.
 */
fun ActionButton(listState: ListState, selectedIndex: Int, onItem: Function1<*, *>, composer: Composer, changed: Int) {
    composer.startRestartGroup(-938473320)

    var dirty = if ((changed and 6) == 0) (if (composer.changed(listState)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changedInt(selectedIndex)) 32 else 16)
    val dirtyFinal = if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(onItem)) 256 else 128) else dirty

    if (composer.shouldExecute(dirtyFinal and 1, (dirtyFinal and 0x93) != 146)) {
        val scrollOffset = -DensityUtils.toPx(8.0f, composer).toInt()
        val lazyState = LazyStates.remember(composer)
        val stateBits = dirtyFinal and 0xe
        // The effect object is rebuilt when listState or selectedIndex reported a change, or when
        // the lazy state or offset differs from the last composition.
        val effectChanged = (stateBits == 4) or ((dirtyFinal and 0x70) == 32) or composer.changed(lazyState) or composer.changedInt(scrollOffset)

        var effect = composer.rememberedValue()
        val sentinel = ComposerSentinels.EMPTY
        if (effectChanged || effect === sentinel) {
            effect = ScrollToItemEffect(listState, selectedIndex, lazyState, scrollOffset, null)
            composer.updateRememberedValue(effect)
        }
        EffectsAndButtons.launchedEffect(composer, selectedIndex, effect as Function2<*, *, *>)

        val fillSize = SizeModifiers.FILL_MAX_SIZE
        val contentPadding = createPaddingWithDefaults(SpacingTokens.current(composer).horizontal, 0.0f, SpacingTokens.current(composer).horizontal, 28.0f, 2)

        // The item content is rebuilt only when listState or onItem reports a change.
        val contentChanged = (stateBits == 4) or ((dirtyFinal and 0x380) == 256)
        var content = composer.rememberedValue()
        if (contentChanged || content === sentinel) {
            content = ListContentBlock(25, listState, onItem)
            composer.updateRememberedValue(content)
        }
        LazyLists.column(fillSize, lazyState, contentPadding, null, null, null, false, null, content as Function1<*, *>, composer, 6, 504)
    } else {
        composer.skipToGroupEnd()
    }

    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ListRestart(listState, selectedIndex, onItem, changed, 1)
    }
}

/**
 * Builds a symmetric padding spec: bit 1 zeroes horizontal, and vertical is 4 unless bit 2 is set.
 * Defaults 0 with horizontal 16 gives (16, 4, 16, 4), and defaults 3 gives all zeros.
 */
fun paddingDefault(defaults: Int, horizontal: Float): PaddingSpec {
    var start = horizontal
    var vertical = 0.0f
    if ((defaults and 1) != 0) {
        start = 0.0f
    }
    if ((defaults and 2) == 0) {
        vertical = 4.0f
    }
    return PaddingSpec(start, vertical, start, vertical)
}

fun createPadding(start: Float, top: Float, end: Float, bottom: Float): PaddingSpec {
    return PaddingSpec(start, top, end, bottom)
}

/**
 * Uses the same bit scheme as padEachWithDefaults but returns a PaddingSpec. ActionButton passes
 * defaults 2, so the top becomes 0.
 */
fun createPaddingWithDefaults(start: Float, top: Float, end: Float, bottom: Float, defaults: Int): PaddingSpec {
    val defaultStart = if ((defaults and 1) != 0) 0.0f else start
    val defaultTop = if ((defaults and 2) != 0) 0.0f else top
    val defaultEnd = if ((defaults and 4) != 0) 0.0f else end
    val defaultBottom = if ((defaults and 8) != 0) 0.0f else bottom
    return PaddingSpec(defaultStart, defaultTop, defaultEnd, defaultBottom)
}

/**
 * On SDK level 21 and above, calls setDisplaySideMode with 1 on a LayoutParamsEx object that is
 * loaded by reflection and wraps the window's current attributes. It then installs an insets
 * listener on the decor view, bound to the content root. Any reflection failure is only logged and
 * the listener is still installed. When the content root is missing, nothing is installed.
 */
fun initWindowInsets(activity: Activity) {
    if (DeviceInfo.sdkLevel >= 21) {
        SdkLog.info("AccountSdkUtil", "enter initOnApplyWindowInsets")
        val rootView = activity.window.findViewById<ViewGroup>(android.R.id.content)
        if (rootView == null) {
            SdkLog.info("AccountSdkUtil", "rootView is null")
            return
        }
        val layoutParams = activity.window.attributes
        try {
            val cls = Class.forName("com.huawei.android.view.WindowManagerEx\$LayoutParamsEx")
            val obj = cls.getDeclaredConstructor(WindowManager.LayoutParams::class.java).newInstance(layoutParams)
            cls.getMethod("setDisplaySideMode", Int::class.javaPrimitiveType).invoke(obj, 1)
        } catch (e: ClassNotFoundException) {
            SdkLog.warn("AccountSdkUtil", "ClassNotFoundException setDisplaySideMode")
        } catch (e2: NoSuchMethodException) {
            SdkLog.warn("AccountSdkUtil", "NoSuchMethodException setDisplaySideMode")
        } catch (e3: IllegalAccessException) {
            SdkLog.warn("AccountSdkUtil", "IllegalAccessException setDisplaySideMode")
        } catch (e4: InstantiationException) {
            SdkLog.warn("AccountSdkUtil", "InstantiationException setDisplaySideMode")
        } catch (e5: InvocationTargetException) {
            SdkLog.warn("AccountSdkUtil", "InvocationTargetException setDisplaySideMode")
        } catch (th: Throwable) {
            SdkLog.warn("AccountSdkUtil", "setDisplaySideMode--${th.javaClass.simpleName}")
        }
        activity.window.decorView.setOnApplyWindowInsetsListener(InsetsListener(rootView))
    }
}

/**
 * Moves the parcelable carried by code onto status: a PendingIntent becomes its pending intent and
 * an Intent its intent, while other parcelable types change nothing. A null code or null
 * parcelable is only logged. status is dereferenced with !!, so a null status raises
 * NullPointerException inside the try, and the Throwable branch logs it by class name.
 */
fun handleResponseIntent(code: ResponseErrorCode?, status: Status?) {
    if (code != null) {
        if (code.parcelable == null) {
            SdkLog.info("AccountSdkUtil", "parcelable is null")
            return
        }
        try {
            if (code.parcelable is PendingIntent) {
                SdkLog.info("AccountSdkUtil", "doExecute is PendingIntent")
                status!!.setPendingIntent(code.parcelable as PendingIntent)
            }
            if (code.parcelable is Intent) {
                SdkLog.info("AccountSdkUtil", "doExecute is Intent")
                status!!.setIntent(code.parcelable as Intent)
                return
            }
        } catch (e: ClassCastException) {
            SdkLog.warn("AccountSdkUtil", "doExecuteIntent ClassCastException")
        } catch (th: Throwable) {
            SdkLog.warn("AccountSdkUtil", "doExecuteIntent--" + th.javaClass.simpleName)
        }
        return
    }
    SdkLog.info("AccountSdkUtil", "response or status is null")
}

fun dispatchTo(event: DispatchEvent, dispatcher: EventDispatcher) {
    dispatcher.dispatch(event)
}

/**
 * Returns false only when report has details with a code whose raw value is 1. Missing details or
 * a missing code count as not denied.
 */
fun isNotDenied(report: StatusReport): Boolean {
    val details = report.details
    val code = details?.code
    val status = if (code != null) StatusValue(code.raw) else null
    return !(status != null && status.value == 1)
}

/**
 * Starts at c and follows TypeReflectionSteps.enclosingClass, collecting classTypeParameters from
 * each class in that order, so the parameters of c come first. createKType treats an empty result
 * as a class with no type parameters to fill.
 */
fun getDeclaredMembersList(c: Class<*>): List<*> {
    return generateSequence(c, TypeReflectionSteps.enclosingClass)
        .flatMap(TypeReflectionSteps.classTypeParameters)
        .toList()
}

/**
 * Maps the logical start to a physical side: left in left-to-right layouts, right otherwise.
 * getEndPadding below is the mirror.
 */
fun getStartPadding(padding: PaddingValues, direction: TextDirection): Float {
    return if (direction == TextDirection.Ltr) padding.leftPadding(direction) else padding.rightPadding(direction)
}

fun getEndPadding(padding: PaddingValues, direction: TextDirection): Float {
    return if (direction == TextDirection.Ltr) padding.rightPadding(direction) else padding.leftPadding(direction)
}

/**
 * Closes closeable after a block that may have failed; a null closeable does nothing. With e set,
 * the close runs through Closeables.closeFinally and any exception from it is attached to e as
 * suppressed, so e stays the reported failure. Without e, close is called directly and its
 * exception propagates.
 */
fun closeQuietly(closeable: AutoCloseable?, e: Throwable?) {
    if (closeable == null) {
        return
    }
    if (e != null) {
        try {
            Closeables.closeFinally(closeable)
            return
        } catch (suppressed: Throwable) {
            Throwables.addSuppressed(e, suppressed)
            return
        }
    }
    if (closeable is AutoCloseable) {
        closeable.close()
    } else if (closeable is ExecutorService) {
        val executor: ExecutorService = closeable
        if (executor !== ForkJoinPool.commonPool()) {
            var isTerminated = executor.isTerminated
            if (!isTerminated) {
                executor.shutdown()
                var interrupted = false
                while (!isTerminated) {
                    try {
                        isTerminated = executor.awaitTermination(1L, TimeUnit.DAYS)
                    } catch (e1: InterruptedException) {
                        if (!interrupted) {
                            executor.shutdownNow()
                            interrupted = true
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
            }
        }
    } else if (closeable is TypedArray) {
        closeable.recycle()
    } else if (closeable is MediaMetadataRetriever) {
        closeable.release()
    } else {
        if (closeable !is MediaDrm) {
            CloseErrors.unsupportedType()
            return
        }
        closeable.release()
    }
}

/**
 * Unions two collections, keeping first-seen order and dropping duplicates. An empty second
 * collection returns the first unchanged, even when it is null. A null first returns the second
 * instance itself, and a LinkedHashSet first is extended in place and returned. Any other first is
 * copied into a new LinkedHashSet, so [a, b] with [b, c] becomes {a, b, c}.
 */
fun mergeCollections(collection: Collection<Any?>?, collection1: Collection<Any?>): Collection<Any?>? {
    if (collection1.isEmpty()) {
        return collection
    }
    if (collection == null) {
        return collection1
    }
    if (collection is LinkedHashSet<*>) {
        (collection as LinkedHashSet<Any?>).addAll(collection1)
        return collection
    }
    val result = LinkedHashSet<Any?>(collection)
    result.addAll(collection1)
    return result
}

/**
 * Builds a non-flexible type with the given classifier, arguments and nullable flag z. It has no
 * annotations and keeps the original type in a JavaTypeComputation.
 */
fun createTypeInfo(type: Type, classifier: KotlinClassifier, list: List<KTypeProjection>, z: Boolean): SimpleKotlinType {
    return SimpleKotlinType(classifier, list, z, emptyList(), null, false, false, false, null, JavaTypeComputation(3, type))
}

/**
 * Returns a copy of simpleType with mutability information when its classifier is a class whose
 * qualified name JavaToKotlinMap knows. It returns null otherwise, including for type-parameter
 * classifiers. The copy keeps classifier, arguments and nullability, and createKType reads a null
 * result as no mapping.
 */
fun withAnnotations(simpleType: SimpleKotlinType, type: Type): SimpleKotlinType? {
    val classifier = simpleType.classifier as? KotlinClassRef
    if (classifier != null) {
        val qualifiedName = classifier.qualifiedName()
        val classId = JavaToKotlinMap.lookup(if (qualifiedName != null) QualifiedName(qualifiedName) else null)
        if (classId != null) {
            val mutability = MappedTypeSupport.mutabilityInfo(classId, classifier)
            return SimpleKotlinType(
                simpleType.classifier,
                simpleType.arguments,
                simpleType.isMarkedNullable,
                emptyList(),
                null,
                false,
                false,
                false,
                mutability,
                JavaTypeComputation(3, type)
            )
        }
    }
    return null
}

fun applyTransform(modifier: Modifier, focusRequester: FocusRequester): Modifier {
    val element = FocusElement(focusRequester)
    return modifier.then(element)
}

/**
 * Resolves the JVM constructor behind a callable reference. The result is null when the reference
 * is not a CallableImpl, when it has no caller or member, or when its member is not a constructor.
 * findMethod below does the same for methods.
 */
fun CallableRef.findConstructor(): Constructor<*>? {
    val callable = ReflectJvm.asCallableImpl(this)
    val member = callable?.caller()?.member()
    return member as? Constructor<*>
}

/**
 * Returns the backing Java field of a property reference, or null when asPropertyImpl gives null
 * or javaField returns null.
 */
fun PropertyRef.findField(): Field? {
    val property = ReflectJvm.asPropertyImpl(this)
    return property?.javaField()
}

fun CallableRef.findMethod(): Method? {
    val callable = ReflectJvm.asCallableImpl(this)
    val member = callable?.caller()?.member()
    return member as? Method
}

/**
 * Finds the declaration that owns a type variable: a class, one of its constructors or a static
 * method. A constructor or static method must match exactly one member of the class; none or
 * several throw TypeConversionError listing the candidates. Instance methods and other generic
 * declarations fail through the error helpers.
 */
fun getTypeParameterOwner(variable: TypeVariable<*>): TypeParamContainer {
    val declaration = variable.genericDeclaration

    if (declaration is Class<*>) {
        return ReflectionEntry.factory.classFor(declaration) as ClassImpl
    }
    if (declaration is Constructor<*>) {
        val classImpl = ReflectionEntry.factory.classFor(declaration.declaringClass) as ClassImpl
        val constructor = classImpl.constructors().singleOrNull { (it as CallableRef).findConstructor() == declaration } as ConstructorRef?
        if (constructor == null) {
            throw TypeConversionError("Constructor " + declaration + " is not found in " + classImpl + ":\n" +
                    classImpl.constructors().joinToString("\n", transform = TypeReflectionSteps.constructorDescription))
        }
        return constructor
    }
    if (declaration is Method) {
        if (java.lang.reflect.Modifier.isStatic(declaration.modifiers)) {
            val classImpl = ReflectionEntry.factory.classFor(declaration.declaringClass) as ClassImpl
            val function = ClassMembers.staticFunctions(classImpl).singleOrNull { (it as CallableRef).findMethod() == declaration } as StaticMethodRef?
            if (function == null) {
                throw TypeConversionError("Method " + declaration + " is not found in " + classImpl + ":\n" +
                        ClassMembers.staticFunctions(classImpl).joinToString("\n", transform = TypeReflectionSteps.methodDescription))
            }
            return function
        }
        return MethodErrors.failWith(declaration, "Only static methods are supported for now: ")
    }
    return ErrorSupport.failUnsupported("Unsupported container of a type parameter: ", declaration, " (", variable)
}

/**
 * Reads a five-bit field starting at bit shift. For value 0x160 (binary 1 0110 0000) and shift 5
 * the result is 11.
 */
fun extractBits(value: Int, shift: Int): Int = (value shr shift) and 0x1f

/**
 * Inverts a 4x4 matrix from fs into fs1 by the adjugate method, where twelve 2x2 determinants of
 * row pairs give the determinant and every cofactor. Both arrays need at least 16 elements,
 * otherwise it returns false and leaves fs1 untouched. Because all inputs are read into locals
 * first, fs and fs1 may be the same array. The formula holds for row-major and column-major
 * storage alike, since inverting the transpose transposes the inverse.
 */
fun invertMatrix(fs: FloatArray, fs1: FloatArray): Boolean {
    if (fs.size >= 16 && fs1.size >= 16) {
        val m00 = fs[0]
        val m01 = fs[1]
        val m02 = fs[2]
        val m03 = fs[3]
        val m10 = fs[4]
        val m11 = fs[5]
        val m12 = fs[6]
        val m13 = fs[7]
        val m20 = fs[8]
        val m21 = fs[9]
        val m22 = fs[10]
        val m23 = fs[11]
        val m30 = fs[12]
        val m31 = fs[13]
        val m32 = fs[14]
        val m33 = fs[15]
        // 2x2 sub-determinants of the upper and lower row pairs
        val b00 = m00 * m11 - m01 * m10
        val b01 = m00 * m12 - m02 * m10
        val b02 = m00 * m13 - m03 * m10
        val b03 = m01 * m12 - m02 * m11
        val b04 = m01 * m13 - m03 * m11
        val b05 = m02 * m13 - m03 * m12
        val b06 = m20 * m31 - m21 * m30
        val b07 = m20 * m32 - m22 * m30
        val b08 = m20 * m33 - m23 * m30
        val b09 = m21 * m32 - m22 * m31
        val b10 = m21 * m33 - m23 * m31
        val b11 = m22 * m33 - m23 * m32
        // The determinant comes from Laplace expansion over the two row pairs: b00·b11 − b01·b10 +
        // b02·b09 + b03·b08 − b04·b07 + b05·b06.
        val det = b05 * b06 + (b03 * b08 + (b02 * b09 + (b00 * b11 - b01 * b10)) - b04 * b07)
        // Only an exact zero is rejected, and fs1 is not written in that case. For diag(2, 2, 2,
        // 1) det is 8 and fs1[0] = m11·b11/8 = 2·2/8 = 0.5.
        if (det != 0.0f) {
            val invDet = 1.0f / det
            fs1[0] = (m13 * b09 + (m11 * b11 - m12 * b10)) * invDet
            fs1[1] = (m02 * b10 + -m01 * b11 - m03 * b09) * invDet
            fs1[2] = (m33 * b03 + (m31 * b05 - m32 * b04)) * invDet
            fs1[3] = (m22 * b04 + -m21 * b05 - m23 * b03) * invDet
            val negM10 = -m10
            fs1[4] = (m12 * b08 + negM10 * b11 - m13 * b07) * invDet
            fs1[5] = (m03 * b07 + (b11 * m00 - m02 * b08)) * invDet
            val negM30 = -m30
            fs1[6] = (m32 * b02 + negM30 * b05 - m33 * b01) * invDet
            fs1[7] = (m23 * b01 + (b05 * m20 - m22 * b02)) * invDet
            fs1[8] = (m13 * b06 + (m10 * b10 - m11 * b08)) * invDet
            fs1[9] = (b08 * m01 + -m00 * b10 - m03 * b06) * invDet
            fs1[10] = (m33 * b00 + (m30 * b04 - m31 * b02)) * invDet
            fs1[11] = (b02 * m21 + -m20 * b04 - m23 * b00) * invDet
            fs1[12] = (m11 * b07 + negM10 * b09 - m12 * b06) * invDet
            fs1[13] = (m02 * b06 + (m00 * b09 - m01 * b07)) * invDet
            fs1[14] = (m31 * b01 + negM30 * b03 - m32 * b00) * invDet
            fs1[15] = (m22 * b00 + (m20 * b03 - m21 * b01)) * invDet
        }
        return !(det == 0.0f)
    } else {
        return false
    }
}
