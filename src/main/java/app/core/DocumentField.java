package app.core;

/**
 * Field of an identity document form (passport number, ...); the members carry their own data.
 */
public abstract class DocumentField {
}
