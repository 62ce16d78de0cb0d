/*
 * Serializable enum of four demo-model modes. Its serializer is created lazily through a
 * PUBLICATION-mode Lazy built by DelegateFactory.
 */
package app.core;

import kotlin.Lazy;

@SerializableType
public enum DemoModelType {
    DisabledDemoModel,
    AuthWithoutDemoBalance,
    NotAuthWithoutDemoBalance,
    ToggleDemoGameAvailable;

    public static final DemoModelTypeCompanion Companion = new DemoModelTypeCompanion();
    public static final Lazy lazyValue = DelegateFactory.createDelegate(LazyMode.PUBLICATION, new SerializerInitializer(14));

    DemoModelType() {
    }
}
