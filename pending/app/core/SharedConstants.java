/*
 * Serializable interface whose only member is its Companion constant.
 */
package app.core;

@kotlinx.serialization.Serializable
public interface SharedConstants {
    public static final SharedConstantsCompanion Companion = SharedConstantsCompanion.INSTANCE;
}
