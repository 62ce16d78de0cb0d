/*
 * Single static instance holding a mutable GameSessionFactory, null until assigned.
 */
package app.core;

public final class DefaultHolder2 {

    public static final DefaultHolder2 defaults = new DefaultHolder2();

    public GameSessionFactory value = null;

}
