/*
 * Holds the description of a callable reference: arity, flags, owner class, receiver, name and
 * signature. Equality, hashing and rendering are defined over those fields. Every field is set
 * once in the constructor, and equals, hashCode and toString are final.
 */
package app.core

import java.io.Serializable

/** Ссылка на адаптированную функцию; [flags] хранит переданные флаги, сдвинутые на один бит вправо. */
open class FunctionRefAdapter(
    arity: Int,
    flags: Int,
    owner: Class<*>?,
    receiver: Any?,
    name: String,
    signature: String
) : FunctionWithArity, Serializable {

    @JvmField
    val receiver: Any? = receiver

    @JvmField
    val owner: Class<*>? = owner

    @JvmField
    val name: String = name

    @JvmField
    val signature: String = signature

    @JvmField
    val isTopLevel: Boolean = false

    @JvmField
    val arity: Int = arity

    /**
     * Stored shifted right by one, so the 4 passed by the secondary constructor is kept as 2.
     */
    @JvmField
    val flags: Int = flags shr 1

    constructor(arity: Int, owner: Class<*>?, name: String, signature: String) :
        this(arity, 4, owner, CallableRefDefaults.NO_RECEIVER, name, signature)

    final override fun getArity(): Int {
        return arity
    }

    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FunctionRefAdapter) return false
        return isTopLevel == other.isTopLevel && arity == other.arity && flags == other.flags && receiver == other.receiver && owner == other.owner && name == other.name && signature == other.signature
    }

    final override fun hashCode(): Int {
        var result = (receiver?.hashCode() ?: 0) * 31
        result = (result + (owner?.hashCode() ?: 0)) * 31
        result = HashCodes.combine(HashCodes.combine(result, 31, name), 31, signature)
        // isTopLevel is always false, so 1237 is always added before arity and flags are folded in
        // with factor 31.
        result = ((result + if (isTopLevel) 1231 else 1237) * 31 + arity) * 31 + flags
        return result
    }

    final override fun toString(): String {
        return LambdaRenderer.instance.render(this)
    }
}
