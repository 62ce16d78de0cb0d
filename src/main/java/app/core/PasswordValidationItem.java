package app.core;

/**
 * Marker for the items of the password validation list (PasswordRequirementList holds the requirements).
 */
public interface PasswordValidationItem {
}
