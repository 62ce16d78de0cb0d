/*
 * Gives a subcomposition's layout code one object that both subcomposes slots and answers density
 * and layout questions. Unit conversions, layout direction and layout calls are forwarded to the
 * measure scope taken from the owning state at construction, while subcompose works on the owner's
 * maps of slot nodes, approach nodes and handles and on its approach index. Each subcompose call
 * advances that index by one, so the order of calls within a pass decides the position each slot
 * id takes in approachSlotIds.
 */
package app.core;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LayoutScopeAdapter implements SubcomposeScope, MeasuringScope {
    public final SubcompositionState owner;
    
    /**
     * Taken once from the owner's measureScope; a later change to that field on the owner is not
     * seen here.
     */
    public final DensityScope density;

    public LayoutScopeAdapter(SubcompositionState subcompositionState) {
        this.owner = subcompositionState;
        this.density = subcompositionState.measureScope;
    }

    @Override
    public final long toPxFromSp(long j) {
        return this.density.toPxFromSp(j);
    }

    @Override
    public final float toDpFromSp(long j) {
        return this.density.toDpFromSp(j);
    }

    @Override
    public final long toSpFromInt(int i) {
        return this.density.toSpFromInt(i);
    }

    @Override
    public final long roundToPxFromSp(float f) {
        return this.density.roundToPxFromSp(f);
    }

    @Override
    public final float toDpFromPxInt(int i) {
        return this.density.toDpFromPxInt(i);
    }

    @Override
    public final float divideByDensity(float f) {
        // Converts pixels to dp by dividing by density; with density 2.5, 50 px gives 20 dp.
        return f / this.density.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.density.fontScaleValue;
    }

    @Override
    public final boolean isDensityLinear() {
        return this.density.isDensityLinear();
    }

    @Override
    public final float getDensity() {
        return this.density.densityValue;
    }

    @Override
    public final float toPxFromDp(float value) {
        // With density 2.5, 10 dp gives 25 px.
        return this.density.getDensity() * value;
    }

    @Override
    public final LayoutDirectionKind getLayoutDirection() {
        return this.density.layoutDirection;
    }

    @Override
    public final List subcompose(Object obj, Function2 function2) {
        SubcompositionState state = this.owner;
        NodeItem root = state.root;
        ValueMap valueMap = state.slotNodes;
        NodeItem existing = (NodeItem) valueMap.get(obj);
        // A key whose node already sits among the first activeNodeCount children of root is live
        // in the main composition, so its measurables are returned and no approach bookkeeping
        // happens.
        if (existing != null && ((ItemVector) ((VectorList) root.getChildVector()).vector).indexOf(existing) < state.activeNodeCount) {
            return existing.getMeasurables();
        }
        ValueMap valueMap2 = state.slotHandles;
        ValueMap valueMap3 = state.approachNodes;
        ItemVector approachIds = state.approachSlotIds;
        // approachIndex may equal the list size, meaning append, but may not exceed it; a larger
        // index is reported as an illegal argument.
        if (approachIds.size < state.approachIndex) {
            Preconditions.reportIllegalArgument("Error: currentApproachIndex cannot be greater than the size of theapproachComposedSlotIds list.");
        }
        NodeItem reusable = (NodeItem) valueMap.get(obj);
        int i2 = approachIds.size;
        int i3 = state.approachIndex;
        // At the end the id is appended; otherwise it overwrites the id at that position. Example:
        // ids [a, b] with index 1, then subcompose(c), gives [a, c] and index 2.
        if (i2 == i3) {
            approachIds.add(obj);
        } else {
            Object[] objArr = approachIds.content;
            Object obj2 = objArr[i3];
            objArr[i3] = obj;
        }
        state.approachIndex++;
        // A key with neither an approach node nor a main slot node is composed fresh and given a
        // handle.
        if (!valueMap3.containsKey(obj) && reusable == null) {
            state.composeSlot(obj, function2, false);
            valueMap2.set(obj, state.createHandle(obj));
        } else {
            if (!valueMap3.containsKey(obj) && reusable != null) {
                // A key still owned by the main slots has its node moved to the end of root's
                // children and transferred from slotNodes to approachNodes, counting as
                // precomposed; remeasure is requested only while root is attached.
                state.moveNodes(((ItemVector) ((VectorList) root.getChildVector()).vector).indexOf(reusable), ((ItemVector) ((VectorList) root.getChildVector()).vector).size);
                state.precomposedCount++;
                valueMap.remove(obj);
                valueMap3.set(obj, reusable);
                valueMap2.set(obj, state.createHandle(obj));
                if (root.isAttached()) {
                    state.requestRemeasure();
                }
            }
            NodeItem approachNode = (NodeItem) valueMap3.get(obj);
            SlotState slotState = approachNode != null ? (SlotState) state.nodeStates.get(approachNode) : null;
            // A node flagged forceRecompose is subcomposed again with the given content before its
            // composition state is applied.
            if (slotState != null && slotState.forceRecompose) {
                state.subcomposeNode(approachNode, obj, false, function2);
            }
            if ((slotState != null ? slotState.composition : null) != null) {
                state.applyState(slotState, true);
            }
        }
        NodeItem composedNode = (NodeItem) valueMap3.get(obj);
        // With no approach node recorded for the key, the shared empty list is returned.
        if (composedNode == null) {
            return EmptyItemList.INSTANCE;
        }
        VectorList children = (VectorList) composedNode.nodeDelegate.measureDelegate.getChildDelegates();
        int i4 = ((ItemVector) children.vector).size;
        // Every child measurable's delegate is marked dirty before the list is returned.
        for (int i5 = 0; i5 < i4; i5++) {
            ((ChildMeasurable) children.get(i5)).delegate.dirty = true;
        }
        return children;
    }

    @Override
    public final int roundToPx(long j) {
        return this.density.roundToPx(j);
    }

    @Override
    public final LayoutResult layout(int i, int i2, Map map, Function1 function1, Function1 function12) {
        return this.density.layout(i, i2, map, function1, function12);
    }

    @Override
    public final long toSpFromDp(float value) {
        return this.density.toSpFromDp(value);
    }

    @Override
    public final int roundDpToPx(float value) {
        return this.density.roundDpToPx(value);
    }

    @Override
    public final long toDpFromSpLong(long j) {
        return this.density.toDpFromSpLong(j);
    }

    @Override
    public final LayoutResult layoutWithoutRulers(int i, int i2, Map map, Function1 function1) {
        // Passes null for layout's first function argument and the given function as its second.
        return this.density.layout(i, i2, map, null, function1);
    }

    @Override
    public final float toFloatDp(long j) {
        return this.density.toFloatDp(j);
    }
}
