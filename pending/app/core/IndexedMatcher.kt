/*
 * Returns the result stored at a TypeProjection2's index, but only when that slot's key has the
 * same type constructor as the payload's declaration.
 */
package app.core

class IndexedMatcher(
    private val keys: Array<TypeProjection2>,
    private val results: Array<TypeRef>,
    private val strict: Boolean,
) : BaseMatcher() {
    override fun isStrict(): Boolean = strict
    override fun get(payload: KotlinType): TypeRef? {
        val index = payload.typeConstructor().declarationDescriptor() as? TypeProjection2 ?: return null
        // An index outside keys or a constructor mismatch gives null.
        if (index.index < keys.size && keys[index.index].typeConstructor() == index.typeConstructor()) {
            return results[index.index]
        }
        return null
    }

    override fun isEmpty(): Boolean = results.isEmpty()
}
