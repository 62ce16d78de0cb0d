package app.core

/** A merged one-dependency holder: the graph wraps a session store, error handler or store in it. */
class CustomerIoEventMapper(val source: Any?)
