/*
 * Member-less final class whose only role is to implement Constants.
 */
package app.core;

public final class NoOpCallback implements Constants {}
