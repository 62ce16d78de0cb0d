package app.core;

/**
 * UI event a game view model sends to its screen (sendUiEvent), such as the number of auto spins left. The events carry their own data; this type only groups them.
 */
public abstract class ActionResult {
}
