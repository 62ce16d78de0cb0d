package app.core

/** The application module each feature graph is built with: hands them the app's dispatchers. */
class ApplicationGraph(val variant: Int) {
    private val dispatchers = object : DispatcherProvider {}

    fun dispatcherProvider(): DispatcherProvider = dispatchers
}
