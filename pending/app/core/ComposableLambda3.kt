/*
 * Wraps a stored composable block so generic function calls with zero to three leading values, or
 * five values with a Boolean flag, reach it through one path. Each path opens a group keyed by
 * key, records the reading scope, merges change bits and registers a restart lambda on the closed
 * group. The scope and scopes fields keep readers across calls. Block is a var that is read on
 * each call, so replacing it takes effect on the next invocation.
 */
package app.core

import androidx.compose.runtime.Composer

/**
 * Each typed entry casts block to its matching function interface, so a block of another shape
 * throws ClassCastException only when that entry is called.
 */
class ComposableLambda3(block: Any?, val tracked: Boolean, val key: Int) :
    Function2<Any?, Any?, Any?>, ComposableFunction3, ComposableFunction4, ComposableFunction5, ComposableFunctionAlpha,
    ComposableFunctionBeta, ComposableFunction7, ComposableFunctionGamma, ComposableFunctionDelta,
    ComposableFunctionEpsilon, ComposableFunctionZeta, ComposableFunctionEta, ComposableFunctionTheta,
    ComposableFunctionIota, ComposableFunctionKappa, ComposableFunctionLambda, ComposableFunctionMu,
    ComposableFunctionNu, ComposableFunctionXi {
    /**
     * First reader stored by trackRead; later distinct valid readers go into scopes.
     */
    var scope: ComposeScope? = null
    /**
     * Stays null until a second distinct valid reader appears.
     */
    var scopes: ArrayList<ComposeScope?>? = null
    var block: Any? = block

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? {
        // Wrong argument types throw on the casts, and a null p5 also throws.
        return invokeThirdBlock(p1, p2, p3, p4 as Composer, (p5 as Number).toInt())
    }

    override fun invoke(p1: Any?, flag: Boolean?, p3: Any?, p4: Any?, p5: Any?, composer: Composer, changed: Int?): Any? {
        // A null change mask throws NullPointerException here.
        return invokeBooleanBlock(p1, flag, p3, p4, p5, composer, changed!!)
    }

    fun invokeBlock(changed: Int, composer: Composer): Any? {
        composer.startGroup(key)
        trackRead(composer)
        // The lambda's own bits sit at slot 0, since no values precede composer. They are OR-ed
        // into the caller's mask, so bits the caller set are never cleared. The 2 form is used
        // when composer.changed(this) reports a different instance, otherwise the 1 form.
        val dirty = changed or (if (composer.changed(this)) changedBits(2, 0) else changedBits(1, 0))
        val result = (block as Function2<Composer, Int, Any?>).invoke(composer, dirty)
        // When endGroup returns null, no restart is registered. Otherwise the restart calls this
        // object's invoke with whatever composer and mask it is given.
        composer.endGroup()?.block = this::invoke
        return result
    }

    fun invokeBlockAt(obj: Any?, composer: Composer, changed: Int): Any? {
        composer.startGroup(key)
        trackRead(composer)
        val dirty = (if (composer.changed(this)) changedBits(2, 1) else changedBits(1, 1)) or changed
        val result = (block as ComposableFunction3).invoke(obj, composer, dirty)
        // Unlike invokeBlock, the restart ignores the mask it is handed. It replays obj with the
        // original changed.
        composer.endGroup()?.block = { nextComposer: Composer, _: Int -> invokeBlockAt(obj, nextComposer, changed) }
        return result
    }

    fun invokeBooleanBlock(obj: Any?, flag: Boolean?, obj2: Any?, obj3: Any?, obj4: Any?, composer: Composer, changed: Int): Any? {
        composer.startGroup(key)
        trackRead(composer)
        // Slot 5 follows the five value parameters.
        val dirty = changed or (if (composer.changed(this)) changedBits(2, 5) else changedBits(1, 5))
        val result = (block as ComposableFunction7).invoke(obj, flag, obj2, obj3, obj4, composer, dirty)
        composer.endGroup()?.block = { nextComposer: Composer, _: Int ->
            invokeBooleanBlock(obj, flag, obj2, obj3, obj4, nextComposer, changed)
        }
        return result
    }

    fun invokeSecondBlock(obj: Any?, obj2: Any?, composer: Composer, changed: Int): Any? {
        composer.startGroup(key)
        trackRead(composer)
        // Slot 2 follows the two value arguments, as slot 3 does in invokeThirdBlock.
        val dirty = (if (composer.changed(this)) changedBits(2, 2) else changedBits(1, 2)) or changed
        val result = (block as ComposableFunction4).invoke(obj, obj2, composer, dirty)
        composer.endGroup()?.block = { nextComposer: Composer, _: Int -> invokeSecondBlock(obj, obj2, nextComposer, changed) }
        return result
    }

    fun invokeThirdBlock(obj: Any?, obj2: Any?, obj3: Any?, composer: Composer, changed: Int): Any? {
        composer.startGroup(key)
        trackRead(composer)
        val dirty = (if (composer.changed(this)) changedBits(2, 3) else changedBits(1, 3)) or changed
        val result = (block as ComposableFunction5).invoke(obj, obj2, obj3, composer, dirty)
        composer.endGroup()?.block = { nextComposer: Composer, _: Int ->
            invokeThirdBlock(obj, obj2, obj3, nextComposer, changed)
        }
        return result
    }

    // Remembers the scope reading this lambda; scopes beyond the first are kept in a list, reusing stale slots.
    fun trackRead(composer: Composer) {
        // Untracked lambdas skip all bookkeeping, and so does a call made with no current scope.
        if (tracked) {
            val current = composer.currentScope()
            if (current != null) {
                // Bit 1 is set before any return, so every reading scope is marked even when it is
                // not stored.
                current.flags = current.flags or 1
                val scope = this.scope
                // A stored scope keeps its place only when it is valid and is a different reader;
                // otherwise current replaces it below. Example: scope holds A and B reads, giving
                // [B]. C then reads, giving [B, C]. If B turns invalid and D reads, the list
                // becomes [D, C].
                if (scope != null && scope.isValid() && scope !== current && scope.identity != current.identity) {
                    val scopes = this.scopes
                    if (scopes == null) {
                        this.scopes = ArrayList<ComposeScope?>().also { it.add(current) }
                        return
                    }
                    val size = scopes.size
                    for (i in 0 until size) {
                        val existing = scopes[i]
                        // Reusing the first dead or matching slot keeps repeated readers from
                        // growing the list.
                        if (existing == null || !existing.isValid() || existing === current || existing.identity == current.identity) {
                            scopes[i] = current
                            return
                        }
                    }
                    scopes.add(current)
                    return
                }
                this.scope = current
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        return invokeBlock((p2 as Number).toInt(), composer)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return invokeBlockAt(p1, p2 as Composer, (p3 as Number).toInt())
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return invokeSecondBlock(p1, p2, p3 as Composer, (p4 as Number).toInt())
    }
}
