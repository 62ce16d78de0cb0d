/*
 * Lookahead measuring and layout queries for a layout node's coordinator. measure first marks
 * every child's lookahead usage as NotUsed, then runs the node's measure policy on the child
 * measurables and stores the result. The four intrinsic queries all forward to the node's
 * intrinsic policy against its inner coordinator. calculateAlignmentLine flags the line as
 * queried, lays out the children while the outer lookahead delegate is marked as placing for
 * alignment, and then reads the line's value.
 */
package app.core;

import androidx.compose.ui.layout.Placeable;

public final class LookaheadMeasureNode extends LookaheadLayoutDelegate {
    public LookaheadMeasureNode(CameraRequest2 coordinator) {
        super(coordinator);
    }

    @Override
    public final Placeable measure(long constraints) {
        applyConstraints(constraints);
        CameraRequest2 coordinator = this.wrapper;
        Subscriber children = coordinator.node.children();
        Object[] content = children.content;
        int size = children.size;
        // Every child is reset before the policy runs, so the usage values left after this pass
        // come only from the current measurement.
        for (int i = 0; i < size; i++) {
            ((FrameDispatcher) content[i]).layoutDelegate.lookahead.usage = UsageState.NotUsed;
        }
        FrameDispatcher node = coordinator.node;
        // The policy receives this node as its scope along with the same constraints. measure
        // returns this node itself as the Placeable.
        LookaheadLayoutDelegate.setMeasureResult(this, node.measurePolicy.measure(this, node.childMeasurables(), constraints));
        return this;
    }

    @Override
    public final void placeMeasureResult() {
        this.wrapper.node.layoutDelegate.lookahead.place();
    }

    @Override
    public final int minIntrinsicHeight(int h) {
        // Each of the four intrinsic queries takes the same path: the node's intrinsics holder,
        // its policy, then the inner coordinator and child measurables. The size parameter is
        // passed through unchanged.
        IntrinsicsHolder holder = this.wrapper.node.intrinsics();
        IntrinsicMeasure policy = holder.policy();
        FrameDispatcher node = (FrameDispatcher) holder.node;
        return policy.minIntrinsicHeight((CameraRequest2) node.nodes.innerCoordinator, node.childMeasurables(), h);
    }

    @Override
    public final int maxIntrinsicHeight(int h) {
        IntrinsicsHolder holder = this.wrapper.node.intrinsics();
        IntrinsicMeasure policy = holder.policy();
        FrameDispatcher node = (FrameDispatcher) holder.node;
        return policy.maxIntrinsicHeight((CameraRequest2) node.nodes.innerCoordinator, node.childMeasurables(), h);
    }

    @Override
    public final int minIntrinsicWidth(int h) {
        IntrinsicsHolder holder = this.wrapper.node.intrinsics();
        IntrinsicMeasure policy = holder.policy();
        FrameDispatcher node = (FrameDispatcher) holder.node;
        return policy.minIntrinsicWidth((CameraRequest2) node.nodes.innerCoordinator, node.childMeasurables(), h);
    }

    @Override
    public final int maxIntrinsicWidth(int h) {
        IntrinsicsHolder holder = this.wrapper.node.intrinsics();
        IntrinsicMeasure policy = holder.policy();
        FrameDispatcher node = (FrameDispatcher) holder.node;
        return policy.maxIntrinsicWidth((CameraRequest2) node.nodes.innerCoordinator, node.childMeasurables(), h);
    }

    @Override
    public final int calculateAlignmentLine(AlignmentLine alignmentLine) {
        LookaheadState lookahead = this.wrapper.node.layoutDelegate.lookahead;
        lookahead.getClass();
        LookaheadData lines = lookahead.alignmentLines;
        // Nothing is flagged when already inside an alignment query. During lookahead measuring,
        // the lines are marked queried, and dirty lines also set both the lookahead-layout and
        // layout pending flags. In any other state, only queriedDuringLayout is set.
        if (!lookahead.inAlignmentQuery) {
            NodeMeasuringState measuring = lookahead.measureState;
            if (measuring.state == MeasuringKind.LookaheadMeasuring) {
                lines.queried = true;
                if (lines.dirty) {
                    measuring.lookaheadLayoutPending = true;
                    measuring.layoutPending = true;
                }
            } else {
                lines.queriedDuringLayout = true;
            }
        }
        // Marks the delegate as placing for alignment while children are laid out.
        LayoutNodeState delegate = lookahead.outerCoordinator().lookaheadDelegate;
        if (delegate != null) {
            delegate.placingForAlignment = true;
        }
        lookahead.layoutChildren();
        LayoutNodeState delegate2 = lookahead.outerCoordinator().lookaheadDelegate;
        if (delegate2 != null) {
            delegate2.placingForAlignment = false;
        }
        Integer num = (Integer) lines.values.get(alignmentLine);
        // A line that the children did not report yields Integer.MIN_VALUE. That value is still
        // passed to AlignmentLines.record before it is returned.
        int i = num != null ? num.intValue() : Integer.MIN_VALUE;
        AlignmentLines.record(i, alignmentLine);
        return i;
    }
}
