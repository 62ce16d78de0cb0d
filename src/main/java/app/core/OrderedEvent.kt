package app.core

/** An event of the call-order screen (no file held it; [CallbackOrdered] implements it). */
interface OrderedEvent
