/*
 * Serves as a key holding a type parameter and a type attribute, with equality and hashing over
 * both fields.
 */
package app.core

import app.core.ibk
import app.core.rqa

class EraseUpperBoundKey(
    val typeParameter: ibk,
    val typeAttr: rqa,
) {
    override fun equals(other: Any?): Boolean {
        if (other !is EraseUpperBoundKey) return false
        return other.typeParameter == typeParameter && other.typeAttr == typeAttr
    }

    override fun hashCode(): Int {
        val result = typeParameter.hashCode()
        // The result works out to typeAttr hash + 32 × typeParameter hash; for hashes 2 and 5 that
        // gives 5 + 62 + 2 = 69.
        return typeAttr.hashCode() + result * 31 + result
    }

    override fun toString(): String {
        return "DataToEraseUpperBound(typeParameter=$typeParameter, typeAttr=$typeAttr)"
    }
}
