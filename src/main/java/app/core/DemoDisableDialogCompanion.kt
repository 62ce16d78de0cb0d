package app.core

/** A merged companion; the kind says which (the graph builds kind 12). */
class DemoDisableDialogCompanion(val kind: Int)
