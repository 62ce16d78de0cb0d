/*
 * Packs several unrelated two-argument callbacks into one Kotlin lambda class. The body is chosen
 * by switchId, and the stored owner is cast to whatever type that branch expects. Composable
 * branches (0, 2, 3, 5 and the default) take a ComposeContext plus an int of change flags and
 * either render through the owner or skip the group. Branch 1 forwards an index and item to an
 * ItemBinder, branch 4 is a step that chains modifiers, and branch 6 is a predicate over parser
 * rules. The owner and switchId must agree, or the first invoke fails with a ClassCastException.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda4 extends kotlin.jvm.internal.Lambda implements Function2 {
    public final int switchId;
    public final Object owner;

    /**
     * The mode argument is accepted but not stored, so both constructors produce the same state.
     */
    public ContentLambda4(ComposeHost owner, int mode, int switchId) {
        super(2);
        this.switchId = switchId;
        this.owner = owner;
    }

    public ContentLambda4(Object owner, int switchId) {
        super(2);
        this.switchId = switchId;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object object, Object secondObject) {
        int switchId = this.switchId;
        // ModifierRoot.EMPTY is the base modifier handed to semantics in branch 2 and to the
        // repository function in branch 4.
        ModifierRoot currentComposer = ModifierRoot.EMPTY;
        boolean defaultInitialized = false;
        Object owner = this.owner;
        switch (switchId) {
            case 0: {
                ComposeContext composer = (ComposeContext) object;
                int callerId = ((Number) secondObject).intValue();
                // The low bit of the flags, and whether the low two bits differ from 2, are passed
                // to shouldExecute; for callerId 2 that is (0, false), and for 3 it is (1, true).
                if (composer.shouldExecute(callerId & 1, (callerId & 3) != 2)) {
                    ((ComposeHost) owner).render(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int index = ((Number) object).intValue();
                BoundItem item = (BoundItem) secondObject;
                ((ItemBinder) owner).bind(index, item);
                return Unit.INSTANCE;
            }
            case 2: {
                ComposeContext composer = (ComposeContext) object;
                int changed = ((Number) secondObject).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // When the remembered slot equals SharedExecutorHolder.pool, KIND_10 is
                    // written into it, so later passes read KIND_10 back and skip the update.
                    Object cached = composer.rememberedValue();
                    if (cached == SharedExecutorHolder.pool) {
                        cached = ViewGroupMapper.KIND_10;
                        composer.updateRememberedValue(cached);
                    }
                    SemanticsContainer.render(SemanticsModifiers.semantics(currentComposer, false, (Function1) cached), (Function2) ((ValueHolder) owner).getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ComposeContext composer = (ComposeContext) object;
                ((Number) secondObject).intValue();
                ((ComposeView) owner).a(Modifiers.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 4: {
                Modifier combinedModifier = (Modifier) object;
                Modifier other = (ModifierElement) secondObject;
                ComposeContext composer = (ComposeContext) owner;
                if (other instanceof ToolbarRepositoryHolder) {
                    // A ToolbarRepositoryHolder is replaced by the modifier that its
                    // three-argument function builds from the empty root and this composer,
                    // materialized before chaining; any other element is chained as is.
                    TriFunction onComputedValueChanged = ((ToolbarRepositoryHolder) other).repository;
                    TypeChecks.beforeCast(3, onComputedValueChanged);
                    other = ComposedModifiers.materialize(composer, (Modifier) onComputedValueChanged.combine(currentComposer, composer, 0));
                }
                // The result keeps the accumulated modifier first and the new element after it.
                return combinedModifier.then(other);
            }
            case 5: {
                ComposeContext composer = (ComposeContext) object;
                ((Number) secondObject).intValue();
                ((PaddedContainer) owner).render(Modifiers.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 6: {
                CursorPosition renderDataPair = (CursorPosition) object;
                BlockConstraints constraintsPair = (BlockConstraints) secondObject;
                renderDataPair.getClass();
                constraintsPair.getClass();
                // Stops at the first rule whose matches returns true; an empty rule list yields
                // false. Both inputs were null-checked just above through getClass.
                for (BlockRule delimiter : (List<BlockRule>) ((BlockParserState) owner).rules) {
                    if (delimiter.matches(constraintsPair, renderDataPair)) {
                        defaultInitialized = true;
                        break;
                    }
                }
                // The boolean is autoboxed, so this branch returns a Boolean rather than Unit.
                return defaultInitialized;
            }
            default: {
                ComposeContext composer = (ComposeContext) object;
                ((Number) secondObject).intValue();
                ((BackDispatcherOwner) owner).render(Modifiers.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
        }
    }
}
