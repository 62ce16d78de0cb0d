package app.core;

/** Colour variant of a design-kit button (DsButton). */
public enum ButtonStyle {
    PRIMARY,
    SECONDARY,
    QUATERNARY,
    WARNING_STATIC
}
