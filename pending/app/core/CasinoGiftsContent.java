/*
 * Supplies the per-index content of a lazily composed list, receiving the item scope, index,
 * composer and change flags through apply. The constructor chosen fixes the variant. The ArrayList
 * overload with a Function2 bonus handler renders a section header with its title, label and entry
 * count, followed by a horizontal row of its entries. The List overload renders one gift entry,
 * drawing HeaderEntry and BonusEntry items and nothing for other types. Both variants share the
 * same change-flag arithmetic and keep click callbacks in composer slots, rebuilding them only
 * when their inputs change.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CasinoGiftsContent implements QuadFunction {
    public final List items;
    public final Function1 onActionClick;
    /**
     * Typed as kotlin.Function because variant 0 stores a Function2 and variant 1 a Function1;
     * each branch casts it back to the type its constructor received.
     */
    public final kotlin.Function onBonusClick;
    public final Function1 onItemClick;
    // Selects the layout variant: 0 renders a section row, 1 renders a gift list entry.
    public final int id;


    /**
     * This overload takes onActionClick before onBonusClick, while the other takes them the other
     * way round, so switching overloads means reordering those arguments.
     */
    public CasinoGiftsContent(
            List items,
            Function1 onItemClick,
            Function1 onActionClick,
            Function1 onBonusClick
    ) {
        this.id = 1;
        this.items = items;
        this.onItemClick = onItemClick;
        this.onActionClick = onActionClick;
        this.onBonusClick = onBonusClick;
    }

    /**
     * Chosen over the other overload only when the third argument is a Function2, since the other
     * expects a Function1 in that position.
     */
    public CasinoGiftsContent(
            ArrayList items,
            Function1 onItemClick,
            Function2 onBonusClick,
            Function1 onActionClick
    ) {
        this.id = 0;
        this.items = items;
        this.onItemClick = onItemClick;
        this.onBonusClick = onBonusClick;
        this.onActionClick = onActionClick;
    }

    @Override
    public final Object apply(Object object1, Object object2, Object object3, Object object4) {
        final ItemScope itemScope = (ItemScope) object1;
        final int index = ((Number) object2).intValue();
        final Composer composer1 = (Composer) object3;
        final int changed = ((Number) object4).intValue();

        switch (this.id) {
            case 0: {
                final Function2 bonusClick = (Function2) this.onBonusClick;
                int dirty;
                // The low bits are filled in only when the caller left them unset. Mask 6 carries
                // the item-scope state (4 when composer1.g(itemScope) is true, 2 otherwise), and
                // mask 48 carries the index state (32 or 16 from composer1.e(index)).
                if ((changed & 6) == 0) {
                    dirty = changed | (!composer1.g(itemScope) ? 2 : 4);
                } else {
                    dirty = changed;
                }

                if ((changed & 48) == 0) {
                    dirty |= composer1.e(index) ? 32 : 16;
                }

                // The second argument is false only when the bits under mask 147 equal exactly
                // 146. Example: changed = 128 with both checks false gives dirty = 128 | 2 | 16 =
                // 146, so it is false; changed = 0 under the same checks gives 18, so it is true.
                if (composer1.Q(dirty & 1, (dirty & 147) != 146)) {
                    // In this variant every element of items must be a SectionItem and index must
                    // lie within the list; otherwise the cast or get throws.
                    final SectionItem item = (SectionItem) this.items.get(index);
                    composer1.Z(1227170862);
                    int dimen = LayoutConstants.MARKER;
                    final Modifier modifier = ComposeUtils.paddingSymmetric(Modifier.Companion, 8.0F, 0.0F, 2);
                    final String title = item.title;
                    final int size = item.entries.size();
                    final Label text = new Label(item.labelValue);
                    // The header label carries the section title, the item's label value and the
                    // number of entries as its count.
                    final LabelData labelData = new LabelData(title, null, null, null, text, size, 3070);
                    final LabelSize large = LabelSize.LARGE;
                    final boolean itemChanged = composer1.g(this.onItemClick) | composer1.g(item);
                    Object onClick = composer1.N();

                    // The click callback is rebuilt and stored through k0 when either g check on
                    // onItemClick or item is true, or when N returns the SharedExecutorHolder.pool
                    // marker; otherwise the stored callback is reused.
                    if (itemChanged || onClick == SharedExecutorHolder.pool) {
                        onClick = new BoundCallback(3, this.onItemClick, item);
                        composer1.k0(onClick);
                    }

                    FragmentUtils.labelHeader(modifier, labelData, large, null, (Function0) onClick, null, composer1, 384, 40);
                    final FillModifier fill = SizeModifiers.FILL;
                    final SpacedArrangement arrangement = new SpacedArrangement(8.0F, true, new AlignmentLambda(27));
                    final PaddingSpec paddingWithDefaults = ComposeUtils.createPaddingWithDefaults(8.0F, 0.0F, 8.0F, 0.0F, 10);
                    final boolean callbacksChanged = composer1.g(item) | composer1.g(bonusClick) | composer1.g(this.onActionClick);
                    Object onEntryClick = composer1.N();
                    // The same pattern keeps the entry-click router, which depends on the item and
                    // on both remaining handlers, so a new bonus or action handler forces a new
                    // router.
                    if (callbacksChanged || onEntryClick == SharedExecutorHolder.pool) {
                        onEntryClick = new ClickRouter2(item, bonusClick, this.onActionClick, 1);
                        composer1.k0(onEntryClick);
                    }
                    BaseFragment.itemsRow(fill, null, paddingWithDefaults, arrangement, null, null, false, null, (Function1) onEntryClick, composer1, 6, 490);
                    composer1.q(false);
                } else {
                    composer1.T();
                }

                return Unit.INSTANCE;
            }
            default: {
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (composer1.g(itemScope) ? 4 : 2);
                } else {
                    dirty = changed;
                }

                if ((changed & 48) == 0) {
                    dirty |= composer1.e(index) ? 32 : 16;
                }

                if (composer1.Q(dirty & 1, (dirty & 147) != 146)) {
                    // In this variant each element of items must be a GiftListEntry.
                    final GiftListEntry entry = (GiftListEntry) this.items.get(index);
                    composer1.Z(230034113);
                    final Modifier baseModifier = Modifier.Companion;
                    // Headers get 6 and bonus entries 12 as the fourth padding value. Only bonus
                    // entries receive the three click handlers, and any other entry type draws
                    // nothing.
                    if (entry instanceof HeaderEntry) {
                        composer1.Z(230098747);
                        final HeaderEntry item = (HeaderEntry) entry;
                        LayoutToken token = LayoutTokens.INSTANCE;
                        BoundsConverter.content(ComposeUtils.paddingEdges(baseModifier, 0.0F, 0.0F, 0.0F, 6.0F, 7), item, composer1, 0);
                        composer1.q(false);
                    } else if (entry instanceof BonusEntry) {
                        composer1.Z(230381994);
                        final BonusEntry item2 = (BonusEntry) entry;
                        LayoutToken token2 = LayoutTokens.INSTANCE;
                        BonusEntryView.content(ComposeUtils.paddingEdges(baseModifier, 0.0F, 0.0F, 0.0F, 12.0F, 7), item2, this.onItemClick, this.onActionClick, (Function1) this.onBonusClick, composer1, 0);
                        composer1.q(false);
                    } else {
                        composer1.Z(-1239480562);
                        composer1.q(false);

                    }
                    composer1.q(false);
                } else {
                    composer1.T();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
