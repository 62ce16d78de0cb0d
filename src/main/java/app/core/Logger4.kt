package app.core

import kotlinx.serialization.SerializationException

/** Throw helpers of the serializers: an element index the descriptor does not know. */
object Logger4 {
    @JvmStatic fun throwUnknownIndex(index: Int): Nothing = throw SerializationException("An unknown field for index $index")
    @JvmStatic fun reportUnknownIndex(index: Int): Nothing = throwUnknownIndex(index)
    @JvmStatic fun logUnknownIndex(index: Int): Nothing = throwUnknownIndex(index)
    @JvmStatic fun unknownIndex(index: Int): Nothing = throwUnknownIndex(index)
    @JvmStatic fun failUnknownIndex(index: Int): Nothing = throwUnknownIndex(index)
    @JvmStatic fun onUnknownIndex(index: Int): Nothing = throwUnknownIndex(index)
    @JvmStatic fun throwUnknownField(index: Int): Nothing = throwUnknownIndex(index)
    @JvmStatic fun unknownField(index: Int): Nothing = throwUnknownIndex(index)
    @JvmStatic fun reportUnknown(index: Int): Nothing = throwUnknownIndex(index)
    @JvmStatic fun logUnknown(index: Int): Nothing = throwUnknownIndex(index)
    @JvmStatic fun throwUnknown(index: Int): Nothing = throwUnknownIndex(index)
    @JvmStatic fun fail(): Nothing = throw NoWhenBranchMatchedException()
}
