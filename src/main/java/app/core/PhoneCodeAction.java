package app.core;

/**
 * Action of the phone code picker (choose the phone code by hand, ...); the members carry their own data.
 */
public interface PhoneCodeAction {
}
