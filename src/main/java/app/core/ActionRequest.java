package app.core;

/**
 * Action the game screen asks its view to perform (show or hide the instant bet control, the options...). The actions carry their own data; this type only groups them.
 */
public abstract class ActionRequest {
}
