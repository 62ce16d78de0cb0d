package app.core;

/**
 * Action changing the number's mantissa; the members carry their own data.
 */
public abstract class MantissaBase {
}
