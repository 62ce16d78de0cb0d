/*
 * Serves a scope's descriptors from one stored list read through a storage-backed delegate built
 * around this scope. The kind-filtered listing returns that list whole, while the variable and
 * function lookups scan it for property or simple-function members with a matching name.
 */
package app.core

abstract class DescriptorScope(storage: Storage, @JvmField val owner: OwnerDescriptor?) : SetProviderBase() {
    private val allDescriptors: List<Any?> by StoredValue(storage, ScopeInitializer(this, 10))

    abstract fun computeDescriptors(): List<Any?>

    override fun getContributedDescriptors(
        kindFilter: KindFilter,
        nameFilter: ((DescriptorName) -> Boolean)?
    ): Collection<Any?> {
        // Only filters that accept callables get descriptors, and nameFilter is never consulted,
        // so callers receive every descriptor and must filter names themselves.
        if (!kindFilter.acceptsKinds(KindFilter.masks.callables)) {
            return emptyList()
        }
        return allDescriptors
    }

    override fun getContributedVariables(name: DescriptorName, location: LookupSite?): Collection<Any?> {
        val descriptors = allDescriptors
        // An empty list returns early so no CompactList is allocated.
        if (descriptors.isEmpty()) {
            return emptyList()
        }
        val result = CompactList<Any?>()
        for (element in descriptors) {
            if (element is PropertyMember && element.name == name) {
                result.add(element)
            }
        }
        return result
    }

    override fun getContributedFunctions(name: DescriptorName, location: LookupSite?): Collection<Any?> {
        val descriptors = allDescriptors
        if (descriptors.isEmpty()) {
            return emptyList()
        }
        val result = CompactList<Any?>()
        for (element in descriptors) {
            if (element is SimpleFunction && element.name == name) {
                result.add(element)
            }
        }
        return result
    }
}
