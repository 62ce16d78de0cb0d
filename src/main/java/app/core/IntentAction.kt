package app.core

/**
 * The common type of the intents a screen asks its host to start: SendDialAction and
 * SendIntentAction (they only name it as their parent).
 */
interface IntentAction
