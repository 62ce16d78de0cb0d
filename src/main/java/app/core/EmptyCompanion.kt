package app.core

/** Объект-компаньон без членов. */
class EmptyCompanion
