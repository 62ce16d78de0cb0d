/*
 * A Function0 over a captured FocusBoundsNode whose caseId picks the result: 0 returns the node's
 * initialValue, and any other value computes focus bounds. That branch returns null when the
 * target's node is detached. If the target itself has focus, it returns the target's bounds;
 * otherwise it returns the bounds of the owner's active target, in the target's coordinates.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class FocusedChildLookup implements Function0 {
    public final int caseId;
    public final FocusBoundsNode node;

    public FocusedChildLookup(FocusBoundsNode focusBoundsNode, int i) {
        this.caseId = i;
        this.node = focusBoundsNode;
    }

    @Override
    public final Object invoke() {
        int i = this.caseId;
        FocusBoundsNode focusBoundsNode = this.node;
        switch (i) {
            case 0:
                return focusBoundsNode.initialValue;
            default:
                FocusTarget focusTarget = focusBoundsNode.focusTarget;
                ActionEvent actionEvent = null;
                if (!((AttachableNode) focusTarget).node.isAttached) {
                    return null;
                }
                FocusStateKind focusState = focusTarget.getFocusStateKind();
                int ordinal = focusState.ordinal();
                // Focus state ordinal 3 leaves the result null, and any ordinal above 3 goes to
                // WhenErrors.noBranchMatched before returning null.
                if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                    if (ordinal != 3) {
                        WhenErrors.noBranchMatched();
                    }
                } else if (focusState.hasFocus()) {
                    actionEvent = focusTarget.boundsIn(null);
                } else {
                    FocusManagerImpl focusManager = (FocusManagerImpl) ((ComposeOwnerView) SharedKt.requireOwner(focusTarget)).getFocusOwner();
                    FocusTarget activeTarget = focusManager.activeTarget();
                    // With no active target in the focus owner, the result stays null.
                    if (activeTarget != null) {
                        actionEvent = activeTarget.boundsIn(SharedKt.coordinatesOf(focusTarget));
                    }
                }
                return actionEvent;
        }
    }
}
