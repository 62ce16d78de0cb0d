/*
 * Base layout node that fixes three behaviors for its subclasses: there is no empty state, a
 * subcomposition is built directly from the given arguments, and the layout step does nothing
 * unless a subclass overrides it.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractLayoutNode extends LayoutNodeBase {

    @Override
    public final StateHandle getEmptyState() {
        return null;
    }

    @Override
    public final SubcompositionData createSubcomposition(
            ScopeMember rootMeasureScope, ArrayList measurables,
            ValueType rootMeasureBlock,
            List pausableComposition
    ) {

        // The arguments are passed in the order block, composition, measurables, and the items
        // always start as EmptyItems.INSTANCE.
        return new SubcompositionData(rootMeasureBlock, pausableComposition, measurables,
                EmptyItems.INSTANCE);
    }

    @Override
    public void applyLayout(IdentifierName o, ArrayList v) {

    }

    public AbstractLayoutNode(LayoutContext context, ParentScope parent) {
        super(context, parent);
    }
}
