/*
 * Runs one of many lazy computations on a single untyped owner, chosen by a fixed index, and casts
 * the owner to whatever type that index expects. Most branches invoke the owner as a function and
 * wrap the OwnerComponent it returns. Other branches build substituted alias constructors, a
 * type-parameter scope, an order-independent content hash of a map, an activity layout binding, or
 * source wrappers. The caller must pair each index with an owner of the matching type, because a
 * mismatch fails with ClassCastException. Any index outside 0 to 28 falls to the last wrapper
 * branch.
 */
package app.core

import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.xslots.client.R

import java.lang.reflect.Type
import java.util.ArrayList

import kotlin.Unit
import kotlin.jvm.functions.Function0

import org.melvorix.slots.presentation.main.ApplicationActivity

/**
 * Each instance is bound to one owner and one index, and invoke re-runs the chosen branch on every
 * call without caching anything itself.
 */
class LazyFunction(
    val owner: Any,
    val index: Int,
) : Function0<Any?> {
    /**
     * The return type is Any? because the branches yield unrelated types, including Unit for index
     * 6 and possibly null for index 8.
     */
    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                // Index 0 returns one alias constructor for each constructor of the target class
                // that survives substitution, and an empty list when there is no target class.
                val moduleOffset = owner as AliasDescriptor
                val typeParameterVisibilities = moduleOffset.targetClass()?.constructors()
                // A null constructor collection gives an empty list, never null.
                if (typeParameterVisibilities == null) {
                    emptyList<VisitorSuper>()
                } else {
                    val result = ArrayList<VisitorSuper>()
                    for (declaration in typeParameterVisibilities) {
                        val getCache = moduleOffset.storageManager

                        // The substitutor is rebuilt for each constructor from the expanded type,
                        // and it stays null when the target class is gone, which drops that
                        // constructor.
                        val typeTable =
                            if (moduleOffset.targetClass() == null) null else Substitutor.create(moduleOffset.expandedType())

                        // procFun is null whenever substitution of the declaration or of its value
                        // parameters returns null, so such constructors are left out of the
                        // result.
                        val procFun =
                            typeTable?.let { currentTable ->
                                declaration.substitute(currentTable)?.let { function ->
                                    val annotations = declaration.getAnnotations()
                                    val cord1 = declaration.kind()
                                    // A kind of 0 throws NullPointerException instead of being
                                    // passed on to AliasConstructor.
                                    val scope = if (cord1 == 0) throw NullPointerException() else cord1
                                    // The new constructor takes the alias's storage manager, the
                                    // alias itself, the substituted function, the declaration's
                                    // annotations and kind, and the alias's source.
                                    val created =
                                        AliasConstructor(
                                            getCache,
                                            moduleOffset,
                                            function,
                                            null,
                                            annotations,
                                            scope,
                                            moduleOffset.source(),
                                        )
                                    val pureFactory = declaration.valueParameters()

                                    // The value parameters are substituted against the new
                                    // constructor, and a null result discards it.
                                    VisitorSuper.substituteParameters(created, pureFactory, currentTable, false, false, null)
                                        ?.let { typeGetter ->
                                            val sourceElement =
                                                TypeScopes.withAbbreviation(
                                                    FlexibleTypes.lowerIfFlexible(function.returnType.unwrap()),
                                                    moduleOffset.defaultType(),
                                                )
                                            // If there is an extension receiver, its type is
                                            // substituted invariantly with the same table;
                                            // otherwise receiver stays null.
                                            val receiver =
                                                declaration.extensionReceiver?.let { procVisitor ->
                                                    ReceiverFactory.extensionReceiver(
                                                        created,
                                                        currentTable.substitute(procVisitor.getType(), VarianceKind.INVARIANT),
                                                        AnnotationSet.EMPTY,
                                                    )
                                                }
                                            // Context receivers are named from receiverPrefix, an
                                            // underscore and their position, so the second one
                                            // ends in _1; without a target class the list is
                                            // empty.
                                            val typeParameters =
                                                moduleOffset.targetClass()
                                                    ?.let { table ->
                                                        declaration.contextReceivers().mapIndexed { idx, tp ->
                                                            val receiverValue =
                                                                ContextReceiverValue(
                                                                    table,
                                                                    currentTable.substitute(tp.getType(), VarianceKind.INVARIANT),
                                                                    (tp.value() as ContextReceiverValue).customLabel(),
                                                                )
                                                            val paramName =
                                                                SymbolName.identifier(NameConventions.receiverPrefix + "_" + idx)
                                                            ReceiverParameter(table, receiverValue, AnnotationSet.EMPTY, paramName)
                                                        }
                                                    }
                                                    ?: emptyList()
                                            // initialize must run before the constructor is
                                            // returned. Its return type is the substituted return
                                            // type, taken as the lower bound if flexible and
                                            // abbreviated with the alias's default type, and its
                                            // modality is always FINAL.
                                            created.initialize(
                                                receiver,
                                                null,
                                                typeParameters,
                                                moduleOffset.declaredTypeParameters(),
                                                typeGetter,
                                                sourceElement,
                                                ModalityKind.FINAL,
                                                moduleOffset.visibility,
                                            )
                                            created
                                        }
                                }
                            }
                        if (procFun != null) {
                            result.add(procFun)
                        }
                    }
                    result
                }
            }
            1 -> {
                // Index 1 wraps the owner's values() in a CollectionWrapper.
                CollectionWrapper((owner as CollectionSource).values())
            }
            2 -> {
                // Index 2 names the scope after the type parameter and fills it with that
                // parameter's upper bounds.
                val holder = owner as TypeParameterScopeOwner
                TypeScopes.createScope(
                    "Scope for type parameter " + (holder.name as SymbolName).asString(),
                    (holder.parameter as TypeParameterDeclaration).getUpperBounds(),
                )
            }
            3 -> {
                // Indices 3 to 5, 9 to 13, 16 to 20, 24 and 25 all invoke the owner and wrap the
                // OwnerComponent it returns; any other return type fails the cast.
                OwnerComponentHolder(
                    (owner as Function0<*>).invoke() as OwnerComponent,
                )
            }
            4 -> {
                OwnerComponentHolder(
                    (owner as Function0<*>).invoke() as OwnerComponent,
                )
            }
            5 -> {
                OwnerComponentHolder(
                    (owner as Function0<*>).invoke() as OwnerComponent,
                )
            }
            // Index 6 runs the owner only for its effect and always returns Unit.
            6 -> {
                (owner as Function0<*>).invoke()
                Unit
            }
            7 -> {
                // Sums the hashes of all entries, each mixed with its key's hash
                (owner as Map<*, *>)
                    .let {
                        // Keys must be Strings and values must be non-null, since a null value
                        // throws at the !!. Arrays hash by content, so equal arrays add equal
                        // amounts, and an empty map gives 0.
                        var result = 0

                        for (key in it.entries) {
                            val key2 = key.key as String
                            val value = key.value
                            val valueHash =
                                when (value) {
                                    is BooleanArray -> value.contentHashCode()
                                    is ByteArray -> value.contentHashCode()
                                    is CharArray -> value.contentHashCode()
                                    is ShortArray -> value.contentHashCode()
                                    is IntArray -> value.contentHashCode()
                                    is LongArray -> value.contentHashCode()
                                    is FloatArray -> value.contentHashCode()
                                    is DoubleArray -> value.contentHashCode()
                                    is Array<*> -> value.contentHashCode()
                                    else -> value!!.hashCode()
                                }

                            // Summing the entries makes the result independent of their order. For
                            // example, a value hash of 5 with a key hash of 1 adds 5 xor 127 =
                            // 122, and Int overflow wraps silently.
                            result += valueHash xor (key2.hashCode() * 127)
                        }

                        result
                    }
            }
            8 -> {
                // Index 8 inflates the activity's main layout with no parent and builds a binding
                // only if the app_progress child is found.
                val inflater = (owner as ApplicationActivity).layoutInflater
                val root = inflater.inflate(R.layout.activity_main, null, false)
                val placeholder = ViewFinder.findChildView(root, R.id.app_progress) as FrameLayout?

                val binding =
                    if (placeholder != null) {
                        // The root must be a ConstraintLayout, or the cast throws.
                        ConstraintBinding(root as ConstraintLayout)
                    } else {
                        // The failure message carries the resource name of the missing ID, and
                        // null is returned if fail comes back at all.
                        ViewErrorReporter.fail("Missing required view with ID: " + root.resources.getResourceName(R.id.app_progress))
                        null
                    }

                binding
            }
            9 -> {
                OwnerComponentHolder(
                    (owner as Function0<*>)
                        .invoke() as OwnerComponent,
                )
            }
            10 -> {
                OwnerComponentHolder(
                    (owner as Function0<*>)
                        .invoke() as OwnerComponent,
                )
            }
            11 -> {
                OwnerComponentHolder(
                    (owner as Function0<*>)
                        .invoke() as OwnerComponent,
                )
            }
            12 -> {
                OwnerComponentHolder(
                    (owner as Function0<*>)
                        .invoke() as OwnerComponent,
                )
            }
            13 -> {
                OwnerComponentHolder(
                    (owner as Function0<*>)
                        .invoke() as OwnerComponent,
                )
            }
            14 -> {
                // Index 14 resolves the holder's key through initBar and returns the default type
                // of the result.
                val holder = owner as BarHolder
                holder.initBar.resolve(holder.key).defaultType()
            }
            // Index 15 delegates to the owner's initFuture.
            15 -> {
                (owner as FutureSource).initFuture()
            }
            16 -> {
                OwnerComponentHolder(
                    (owner as Function0<*>)
                        .invoke() as OwnerComponent,
                )
            }
            17 -> {
                OwnerComponentHolder(
                    (owner as Function0<*>)
                        .invoke() as OwnerComponent,
                )
            }
            18 -> {
                OwnerComponentHolder(
                    (owner as Function0<*>)
                        .invoke() as OwnerComponent,
                )
            }
            19 -> {
                OwnerComponentHolder(
                    (owner as Function0<*>)
                        .invoke() as OwnerComponent,
                )
            }
            20 -> {
                OwnerComponentHolder(
                    (owner as Function0<*>)
                        .invoke() as OwnerComponent,
                )
            }
            21 -> {
                // Index 21 returns the owner itself, checked only to be a Class.
                owner as Class<*>
            }
            // Index 22 returns the holder's result, cast to ResultValue.
            22 -> {
                (owner as ResultHolder).result as ResultValue
            }
            23 -> {
                // Index 23 invokes the owner's factory to get a Type. A null factory leaves
                // vResult null, and the !! then throws before TypeFactory.create runs.
                val valueFactory = (owner as TypeSource).factory

                val vResult =
                    valueFactory
                        ?.let {
                            val retValue = valueFactory.invoke() as Type
                            retValue
                        }

                TypeFactory.create(vResult!!)
            }
            24 -> {
                val mainScope = (owner as Function0<*>).invoke()
                val depthLog = mainScope as OwnerComponent

                OwnerComponentHolder(depthLog)
            }
            25 -> {
                OwnerComponentHolder(
                    (owner as Function0<*>)
                        .invoke() as OwnerComponent,
                )
            }
            26 -> {
                // Index 26 packs the interpolation between the owner's range start and end at
                // fraction 0.0.
                val message = (owner as RangeOwner).range

                PackedValue(
                    Interpolator.interpolate(
                        message.start,
                        message.end,
                        Fraction.Companion.of(0.0f),
                    ),
                )
            }
            27 -> {
                // Index 27, index 28 and the fallback each wrap the owner in the wrapper that
                // matches its source type.
                FirstSourceWrapper(owner as FirstSource)
            }
            28 -> {
                SecondSourceWrapper(owner as SecondSource)
            }
            else -> {
                // An unexpected index lands here, so it surfaces as a ClassCastException unless
                // the owner happens to be a ThirdSource.
                ThirdSourceWrapper(owner as ThirdSource)
            }
        }
    }
}
