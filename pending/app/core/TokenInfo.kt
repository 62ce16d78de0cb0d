/*
 * Holds a token's optional type, start and end offsets, rawIndex and normIndex.
 */
package app.core

internal data class TokenInfo(
    val type: TokenType?,
    val tokenStart: Int,
    val tokenEnd: Int,
    val rawIndex: Int,
    val normIndex: Int
)
