/*
 * Defines a stage with two operations that take the same key manager, stage context and subject.
 */
package app.core;

public interface ProcessorStage extends StageBase {
    public Object applyFirst(KeyManager2 keyManager2, StageContext stageContext, KotlinType subject);

    public Object applySecond(KeyManager2 keyManager2, StageContext stageContext, KotlinType subject);
}
