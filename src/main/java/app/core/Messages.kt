package app.core

/** Message builders for the graph's error texts. */
object Messages {
    /** The prefix followed by the class, as in "Cannot create dependency interface app.core.X". */
    @JvmStatic fun withClass(cls: Class<*>, prefix: String): String = prefix + cls
}
