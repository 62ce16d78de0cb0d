/*
 * A slot state that hands its config and dependencies to SlotStateBase and always reports itself
 * as active.
 */
package app.core;

public final class ActiveSlotState extends SlotStateBase {
    public ActiveSlotState(SlotConfig slotConfig, SlotDependencies slotDependencies) {
        super(slotConfig, slotDependencies);
    }

    @Override
    public final boolean isActive() {
        return true;
    }
}
