/*
 * Packs several unrelated callbacks into one Function2, where the `kind` fixed at construction
 * picks the branch and `content` and `value` hold the captured data that branch casts to its own
 * types. Most kinds read the first argument as a Composer and the second as an int flag word, then
 * either emit content or call `skipRest`. Kinds 0, 1, 4 and 7 repeat one node sequence: compute
 * policy, key, locals and resolved modifier, begin a node, build or reuse it, run the setters,
 * invoke the body and finish the node. Kind 2 returns a Boolean coordinate match, and any kind not
 * listed returns a PackedValue from an item sizer.
 */
package app.core

import androidx.compose.runtime.Composer
import kotlin.Unit

class ComposableLambda(
    kind: Int,
    content: Any,
    value: Any
) : Function2<Any, Any, Any> {

    /**
     * The argument order differs from the primary constructor: `lambda` becomes `value`, `payload`
     * becomes `content`, and `i` becomes `kind`.
     */
    constructor(lambda: ComposeLambda, payload: Any, i: Int) : this(
        kind = i,
        content = payload,
        value = lambda
    )

    /**
     * Fixed per instance and read on every call. A kind whose expected `content` or `value` types
     * do not match the stored objects fails with ClassCastException when invoked.
     */
    val kind: Int
    val value: Any
    val content: Any

    init {
        this.kind = kind
        this.value = value
        this.content = content
    }

    /**
     * Returns Unit for the composing kinds, a Boolean for kind 2, and a PackedValue for any kind
     * not listed, so callers must know which kind they built.
     */
    override fun invoke(coordinates: Any, message: Any): Any {
        when (this.kind) {
            0 -> {
                val composer = coordinates as Composer
                val flags = (message as Number).toInt()
                val text = this.content as String
                // The first argument is bit 0 of the flags. The second is false only when the low
                // two bits equal 2. For flags 2 this gives (0, false), and for flags 3 it gives
                // (1, true).
                if (composer.shouldCompose(flags and 1, (flags and 3) != 2)) {
                    // The stored action is rebuilt when the text differs from the previous
                    // composition or when nothing has been stored yet, so the action always wraps
                    // the current text.
                    val changed = composer.hasChanged(text)
                    var action = composer.remembered()
                    if (changed || action === ComposerSentinels.EMPTY) {
                        action = StringLambda(text, 1)
                        composer.storeRemembered(action)
                    }
                    // The remembered action becomes the property block of the modifier. The cast
                    // assumes the slot holds a Function1, which holds because only a StringLambda
                    // is stored here.
                    val modifier = ModifierOps.withProperties(ModifierRoot.DEFAULT, false, action as Function1<*, *>)
                    val body = this.value as ComposeLambda
                    val policy = LayoutPolicies.boxPolicy(Alignments.defaultAlign, false)
                    // The key is read before the node begins, so it reflects the caller's position
                    // rather than the new node.
                    val key = ComposeHashes.currentKey(composer)
                    val locals = composer.localsMap()
                    val resolved = ModifierResolver.resolve(composer, modifier)
                    val factory = NodeSetters.factory
                    // `beginNode` must pair with the `finishNode(true)` below. Between them, the
                    // node is created from `factory` on first insertion and reused on later
                    // passes.
                    composer.beginNode()
                    if (composer.isInserting) {
                        composer.buildNode(factory)
                    } else {
                        composer.reuseNode()
                    }
                    AppGlobals.updateNode(composer, policy, NodeSetters.setPolicy)
                    AppGlobals.updateNode(composer, locals, NodeSetters.setLocals)
                    val hashSetter = NodeSetters.setHash
                    // The key setter runs when a node is first inserted, or when the remembered
                    // slot no longer equals the current key. This avoids rewriting an unchanged
                    // key on recomposition.
                    if (composer.isInserting || composer.remembered() != key) {
                        NodeKeyHelper.updateKey(key, composer, key, hashSetter)
                    }
                    AppGlobals.updateNode(composer, resolved, NodeSetters.setModifier)
                    // Child content runs inside the open node with flags 0.
                    body.invoke(composer, 0)
                    composer.finishNode(true)
                    return Unit
                } else {
                    // When composition is not needed, the whole group is skipped and no node is
                    // touched.
                    composer.skipRest()
                    return Unit
                }
            }
            5 -> {
                val composer = coordinates as Composer
                val flags = (message as Number).toInt()
                if (composer.shouldCompose(flags and 1, (flags and 3) != 2)) {
                    (this.value as ComposeLambda).render(this.content as ArrayList<*>, composer, 0)
                    return Unit
                }
                composer.skipRest()
                return Unit
            }
            6 -> {
                val composer = coordinates as Composer
                val flags = (message as Number).toInt()
                return if (composer.shouldCompose(flags and 1, (flags and 3) != 2)) {
                    (this.content as TriFunction).apply3(this.value as ContentModel, composer, 6)
                    Unit
                } else {
                    composer.skipRest()
                    Unit
                }
            }
            7 -> {
                val composer = coordinates as Composer
                val flags = (message as Number).toInt()
                if (composer.shouldCompose(flags and 1, (flags and 3) != 2)) {
                    val controller = this.content as ItemController
                    var callback = composer.remembered()
                    // Unlike kind 0, the callback is created only when the slot is empty and is
                    // never rebuilt later. It keeps the controller captured on first composition.
                    if (callback === ComposerSentinels.EMPTY) {
                        callback = ControllerAction(controller, 11)
                        composer.storeRemembered(callback)
                    }
                    // The callback is attached through `withCallback` rather than
                    // `withProperties`. The rest of the node sequence matches kind 0.
                    val modifier = ModifierExtras.withCallback(ModifierRoot.DEFAULT, callback as Function1<*, *>)
                    val body = this.value as ComposeLambda
                    val policy = LayoutPolicies.boxPolicy(Alignments.defaultAlign, false)
                    val key = ComposeHashes.currentKey(composer)
                    val locals = composer.localsMap()
                    val resolved = ModifierResolver.resolve(composer, modifier)
                    val factory = NodeSetters.factory
                    composer.beginNode()
                    if (composer.isInserting) {
                        composer.buildNode(factory)
                    } else {
                        composer.reuseNode()
                    }
                    AppGlobals.updateNode(composer, policy, NodeSetters.setPolicy)
                    AppGlobals.updateNode(composer, locals, NodeSetters.setLocals)
                    val hashSetter = NodeSetters.setHash
                    if (composer.isInserting || composer.remembered() != key) {
                        NodeKeyHelper.updateKey(key, composer, key, hashSetter)
                    }
                    AppGlobals.updateNode(composer, resolved, NodeSetters.setModifier)
                    body.invoke(composer, 0)
                    composer.finishNode(true)
                    return Unit
                } else {
                    composer.skipRest()
                    return Unit
                }
            }
            2 -> {
                val first = coordinates as Coordinate
                val second = message as Coordinate
                val anchor = content as Anchor
                val other = value as Anchor
                // Both pairs must match in order: `first` against `content` and `second` against
                // `value`. Swapped coordinates give false.
                return first.equals(anchor) && second.equals(other)
            }
            3 -> {
                val composer = coordinates as Composer
                val flags = (message as Number).toInt()
                return if (composer.shouldCompose(flags and 1, (flags and 3) != 2)) {
                    // Only the `style` of the captured state is passed on, and the body is shown
                    // inside it with flags 0.
                    val style = (this.content as ScreenState).style
                    ThemedContent.show(style, this.value as ComposeLambda, composer, 0)
                    Unit
                } else {
                    composer.skipRest()
                    Unit
                }
            }
            4 -> {
                val composer = coordinates as Composer
                val flags = (message as Number).toInt()
                if (composer.shouldCompose(flags and 1, (flags and 3) != 2)) {
                    val body = this.value as ComposeLambda
                    val area = this.content as BoxArea
                    val policy = LayoutPolicies.boxPolicy(Alignments.defaultAlign, false)
                    val key = ComposeHashes.currentKey(composer)
                    val locals = composer.localsMap()
                    // This kind adds no extra modifier, so the plain default modifier is resolved.
                    val resolved = ModifierResolver.resolve(composer, ModifierRoot.DEFAULT)
                    val factory = NodeSetters.factory
                    composer.beginNode()
                    if (composer.isInserting) {
                        composer.buildNode(factory)
                    } else {
                        composer.reuseNode()
                    }
                    AppGlobals.updateNode(composer, policy, NodeSetters.setPolicy)
                    AppGlobals.updateNode(composer, locals, NodeSetters.setLocals)
                    val hashSetter = NodeSetters.setHash
                    if (composer.isInserting || composer.remembered() != key) {
                        NodeKeyHelper.updateKey(key, composer, key, hashSetter)
                    }
                    AppGlobals.updateNode(composer, resolved, NodeSetters.setModifier)
                    // The body gets the captured BoxArea as its receiver-like argument and flags
                    // 6, not 0.
                    body.render(area, composer, 6)
                    composer.finishNode(true)
                    return Unit
                } else {
                    composer.skipRest()
                    return Unit
                }
            }
            1 -> {
                val composer = coordinates as Composer
                val flags = (message as Number).toInt()
                return if (composer.shouldCompose(flags and 1, (flags and 3) != 2)) {
                    // The minimum size is applied first and the captured padding second, so the
                    // padding sits outside the size constraint.
                    val modifier = PaddingOps.apply(
                        SizeOps.sizeIn(ModifierRoot.DEFAULT, DimenTokens.minWidth, DimenTokens.minHeight),
                        this.content as Spacing
                    )
                    val alignment = Alignments.centerLine
                    val body = this.value as ComposeLambda
                    // A row policy replaces the box policy used by the other node kinds. The
                    // composer and 54 are passed along with the arrangement and alignment.
                    val policy = RowPolicies.rowPolicy(Arrangements.horizontal, alignment, composer, 54)
                    val key = ComposeHashes.currentKey(composer)
                    val locals = composer.localsMap()
                    val resolved = ModifierResolver.resolve(composer, modifier)
                    val factory = NodeSetters.factory
                    composer.beginNode()
                    if (composer.isInserting) {
                        composer.buildNode(factory)
                    } else {
                        composer.reuseNode()
                    }
                    AppGlobals.updateNode(composer, policy, NodeSetters.setPolicy)
                    AppGlobals.updateNode(composer, locals, NodeSetters.setLocals)
                    val hashSetter = NodeSetters.setHash
                    if (composer.isInserting || composer.remembered() != key) {
                        NodeKeyHelper.updateKey(key, composer, key, hashSetter)
                    }
                    AppGlobals.updateNode(composer, resolved, NodeSetters.setModifier)
                    // The body renders against the shared RowArea instance with flags 6.
                    body.render(RowArea.INSTANCE, composer, 6)
                    composer.finishNode(true)
                    Unit
                } else {
                    composer.skipRest()
                    Unit
                }
            }
            else -> {
                val scope = coordinates as SizingScope
                // The index selects an element of the `value` list, and an index outside the list
                // throws IndexOutOfBoundsException.
                val index = (message as Number).toInt()
                val sizer = content as ItemSizer
                // The sizer result is unwrapped and re-wrapped, so the caller receives a new
                // PackedValue holding the same packed bits.
                return PackedValue((sizer.invoke(scope, (this.value as List<*>)[index]) as PackedValue).packed)
            }
        }
    }
}
