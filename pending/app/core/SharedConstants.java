package app.core;

@Serializable2
public interface SharedConstants {
    public static final SharedConstantsCompanion Companion = SharedConstantsCompanion.INSTANCE;
}
