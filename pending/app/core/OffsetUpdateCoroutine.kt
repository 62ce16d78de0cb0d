package app.core

import kotlinx.coroutines.CoroutineScope

fun offsetUpdateCoroutine(node: OffsetNode, x: Float, y: Float): suspend CoroutineScope.() -> Unit = {
    val state = node.offsetState
    // x goes into the high 32 bits and y into the low 32 bits of one packed value
    val packedOffset = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    applyOffset(state, packedOffset)
}
