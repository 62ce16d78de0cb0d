/*
 * Holds string-keyed values and compares and hashes array values by their contents rather than by
 * identity. Both constructors copy the entries into a new HashMap, so later changes to the source
 * map do not show up here. equals and hashCode follow the same rule for arrays, so two maps that
 * are equal also hash alike. EMPTY is built from an empty map and passed once to
 * DataMapCodec.encode when the class is initialised.
 */
package app.core

import java.util.Arrays
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Objects

class DataMap {
    val map: HashMap<String, Any?>

    constructor(other: DataMap) {
        map = HashMap(other.map)
    }

    constructor(values: LinkedHashMap<String, Any?>) {
        map = HashMap(values)
    }

    /**
     * Returns null both when the key is absent and when its value is not a String.
     */
    fun getString(s: String): String? {
        val obj = map[s]
        if (!(obj is String)) {
            return null
        }
        return obj as String?
    }

    fun isString(s: String): Boolean {
        val obj = map[s]
        // A null value gives false; because String is final, only actual String values pass.
        return obj != null && String::class.java.isAssignableFrom(obj.javaClass)
    }

    override fun equals(obj: Any?): Boolean {
        var deepEquals: Boolean
        if (this === obj) {
            return true
        }
        // Requires the exact runtime class, not just an instance of DataMap.
        if (obj == null || DataMap::class.java != obj.javaClass) {
            return false
        }
        val otherMap = (obj as DataMap).map
        val keySet = map.keys
        // Key sets must match first; a key mapped to null still counts as present.
        if (keySet != otherMap.keys) {
            return false
        }
        for (str in keySet) {
            val value = map[str]
            val otherValue = otherMap[str]
            // If either side is null, the pair matches only when both are null.
            if (value == null || otherValue == null) {
                deepEquals = value === otherValue
            } else if (value is Array<*> && otherValue is Array<*>) {
                // Only arrays on both sides get the content comparison; an array against a
                // non-array falls through to ==.
                deepEquals = ArrayUtils.deepEquals(value, otherValue)
            } else {
                deepEquals = value == otherValue
            }
            if (!deepEquals) {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        var i = 0
        for (next in map.entries) {
            val value = next.value
            if (value is Array<*>) {
                // Like Map.Entry.hashCode (key hash xor value hash), but uses deepHashCode so
                // arrays with equal contents give the same sum.
                i += Objects.hashCode(next.key) xor Arrays.deepHashCode(value)
            } else {
                i += next.hashCode()
            }
        }
        // The total is a sum over entries, so it does not depend on iteration order.
        return i * 31
    }

    override fun toString(): String {
        return TextJoiner.join(
            StringBuilder("Data {"),
            map.entries.joinToString(transform = HexByteFormatter(14)),
            "}",
        )
    }

    companion object {
        @JvmField
        val EMPTY: DataMap = DataMap(LinkedHashMap()).apply {
            DataMapCodec.encode(this)
        }
    }
}
