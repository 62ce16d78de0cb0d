package app.core

/**
 * Reads the next element, choosing how to parse it from the upcoming token.
 */
internal fun ElementReader.readElement(): suspend DefaultsBase.(Unit) -> SerializableValue = {
    when (lexer.peekToken().toInt()) {
        // Tokens 1 and 0 both read a plain value; the flag passed tells which of the two was seen.
        1 -> readValue(true)
        0 -> readValue(false)
        6 -> readObject()
        // Any other token stops reading through lexer.fail.
        8 -> readArray()
        else -> lexer.fail("Can't begin reading element, unexpected token")
    }
}
