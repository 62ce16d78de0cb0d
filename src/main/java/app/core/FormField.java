package app.core;

/**
 * Field of a form (password with its required flag, ...); the members carry their own data.
 */
public abstract class FormField {
}
