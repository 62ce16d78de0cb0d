/*
 * Returns the single serializer instance held in GeneratedSerializer28.
 */
package app.core;

public final class SerializerHolder28 {

    public final a.eya serializer() {
        return GeneratedSerializer28.instance;
    }
}
