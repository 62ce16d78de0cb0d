/*
 * Looks up a RawMessageInfo by Class, and answers by Class whether a service is present.
 */
package app.core;

public interface ServiceRegistry {
    RawMessageInfo getService(Class cls);

    boolean hasService(Class cls);
}
