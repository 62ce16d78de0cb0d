/*
 * A map iterator over a hash trie that adds removal and fail-fast checks. next records the key it
 * is about to return. remove deletes that key from the map and, if more elements remain, rebuilds
 * the path from the root with insertKey so iteration resumes at the same next key after the trie
 * reshapes. modCount is resynced after the iterator's own removal, so only outside changes make
 * next throw ConcurrentModificationException.
 */
package app.core

import java.util.ConcurrentModificationException

open class MutableMapIterator(map: Frame, path: Array<TrieIterationState>) :
    MapIteratorBase(map.root, path) {
    val map = map
    var modCount = map.modCount
    var lastKey: Any? = null
    var canRemove = false

    /**
     * Walks down from pathNode using five hash bits per level. At each level it sets the key
     * array, size and position, until it reaches the level holding pathNodeKey; that level becomes
     * the current index.
     */
    fun insertKey(keyNodeHash: Int, pathNode: TrieNodeBase, pathNodeKey: Any?, pathIteratorIndex: Int, nodeHash: Int, apply: Boolean) {
        val keys = path!!
        // Past level 6 the hash bits are used up, for example at level 7, where 7 * 5 = 35 > 30.
        // There the node's content is scanned linearly in key-value steps of 2 to find the key.
        if (pathIteratorIndex * 5 > 30) {
            val iterator = keys[pathIteratorIndex]
            val content = pathNode.content
            iterator.keys = content
            iterator.size = content.size
            iterator.pos = 0
            while (keys[pathIteratorIndex].keys[keys[pathIteratorIndex].pos] != pathNodeKey) {
                keys[pathIteratorIndex].pos += 2
            }
            this.index = pathIteratorIndex
            return
        }

        val keyBit = 1 shl TrieHashing.indexSegment(keyNodeHash, pathIteratorIndex * 5)
        if (pathNode.hasEntryAt(keyBit)) {
            val f = pathNode.entryKeyIndex(keyBit)
            // When apply is set, mask is the bit that the removed key's hash selects at this
            // level. If it equals the kept key's bit at a level above the current index, the
            // current level gets a fresh two-slot copy of that key and its value.
            val mask = if (apply) 1 shl TrieHashing.indexSegment(nodeHash, pathIteratorIndex * 5) else 0
            val nodekeyBit = keyBit == mask
            if (nodekeyBit && pathIteratorIndex < this.index) {
                val iterator = keys[this.index]
                val content = arrayOfNulls<Any?>(2)
                content[0] = pathNode.content[f]
                content[1] = pathNode.content[f + 1]
                iterator.keys = content
                iterator.size = 2
                iterator.pos = 0
                return
            }
            val iterator = keys[pathIteratorIndex]
            val content = pathNode.content

            val size = Integer.bitCount(pathNode.bitmap) * 2
            iterator.keys = content
            iterator.size = size
            iterator.pos = f
            this.index = pathIteratorIndex
            return
        }

        val keyPos = pathNode.nodeIndex(keyBit)
        val nextNode = pathNode.nodeAtIndex(keyPos)
        val iterator = keys[pathIteratorIndex]
        val content = pathNode.content

        val size = Integer.bitCount(pathNode.bitmap) * 2
        iterator.keys = content
        iterator.size = size
        iterator.pos = keyPos
        insertKey(keyNodeHash, nextNode, pathNodeKey, pathIteratorIndex + 1, nodeHash, apply)
    }

    final override fun next(): Any? {
        if (map.modCount != modCount) {
            throw ConcurrentModificationException()
        }
        if (hasNext) {
            val iterator = path!![index]
            lastKey = iterator.keys[iterator.pos]
            canRemove = true
            return super.next()
        } else {
            IteratorErrors.noSuchElement()
            return null
        }
    }

    final override fun remove() {
        if (!canRemove) {
            StateErrors.illegalState()
            return
        }
        if (hasNext) {
            if (!hasNext) {
                IteratorErrors.noSuchElement()
                return
            }
            val iterator = path!![index]
            val k = iterator.keys[iterator.pos]
            map.remove(this.lastKey)
            val k2 = (k?.hashCode() ?: 0)
            val k1 = (lastKey?.hashCode() ?: 0)
            insertKey(k2, map.root, k, 0, k1, true)
        } else {
            map.remove(this.lastKey)
        }
        lastKey = null
        canRemove = false
        modCount = map.modCount
    }
}
