/*
 * A list-backed two-argument function whose behavior depends on variant. Variant 0 is a state
 * updater: it walks ClickPayload items, treats a header with non-empty text as the current title,
 * and turns each later non-header item with non-empty content into a social link. It then returns
 * a copy of the AccountStateModel with the new list. Any other variant is a composable body. It
 * emits one full-width column node holding a text line per string item, with a 12-unit spacer
 * between lines but none after the last.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class ComposeListLambda implements Function2 {
    /**
     * 0 selects the model update, and any other value selects the composable column.
     */
    public final int variant;
    public final List items;

    public ComposeListLambda(final int variant, final List list) {
        this.variant = variant;
        this.items = list;
    }

    public final Object invoke(final Object o, final Object o2) {
        final int variant = this.variant;
        final List items = this.items;
        switch (variant) {
            // The UpdateScope in o is cast but never read. Only the model in o2 feeds the copy.
            case 0: {
                final UpdateScope scope = (UpdateScope) o;
                final AccountStateModel accountStateModel = (AccountStateModel) o2;
                // The result list starts from ResourceKeyMapper.newArrayList over the items, and
                // each mapped link is appended to it.
                final ArrayList socials = ResourceKeyMapper.newArrayList(items);
                final Iterator iterator = items.iterator();
                String title = null;
                while (iterator.hasNext()) {
                    final ClickPayload payload = (ClickPayload) iterator.next();
                    final boolean isHeader = payload.isHeader;
                    final RuleContent content = payload.content;
                    SocialNetwork network;
                    // A header with empty text does not reset title. It drops to the else branch,
                    // where the isHeader test skips it, so the previous title stays in force.
                    if (isHeader && payload.text.length() > 0) {
                        title = payload.text;
                    } else {
                        // Items seen before any titled header, and items with empty content, are
                        // skipped. For example, [header Instagram, item a, header with empty text,
                        // item b] yields two Instagram links, a and b.
                        if (payload.isHeader || title == null) {
                            continue;
                        }
                        if (content.value.length() <= 0) {
                            continue;
                        }
                        // The title is checked against three fixed names in this order, and the
                        // first match picks the network.
                        if (StringsKt.E(title, "Instagram", false)) {
                            network = SocialNetwork.INSTAGRAM;
                        } else if (StringsKt.E(title, "WhatsApp", false)) {
                            network = SocialNetwork.WHATSAPP;
                        } else if (StringsKt.E(title, "Telegram - chat", false)) {
                            network = SocialNetwork.TELEGRAM_CHAT;
                        } else {
                            // Any title matching none of the three names falls through to
                            // TELEGRAM_CHANEL.
                            network = SocialNetwork.TELEGRAM_CHANEL;
                        }
                        socials.add(new SocialMediaModel(network, title, content.value));
                    }
                }
                // Returns a copy of the incoming model with socials passed in its slot. The last
                // argument is the mask handed to copy$default.
                return AccountStateModel.copy$default(accountStateModel, null, null, null, null, false, 0, false, 0.0, null, null, null, socials, 0, 0L, 57343);
            }
            default: {
                final Composer composer = (Composer) o;
                final int intValue = (int) o2;
                // The composer decides from bit 0 and from whether the low two bits equal 2. When
                // it declines, the group is skipped and nothing new is emitted.
                if (!composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                final Modifier modifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1f);
                final MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
                final int keyHash = Long.hashCode(composer.compoundKeyHash);
                final CompositionLocalMap localMap = composer.currentLocalMap();
                final Modifier materialized = ComposedModifiers.materialize(composer, modifier);
                Defaults6.DEFAULTS.getClass();
                final NodeFactory factory = GameRouteConstants.TAB_ONE;
                // A node is created on first composition, when the composer is inserting, and
                // reused afterwards. In both cases the measure policy, local map, key hash and
                // modifier are then set on it.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                }
                else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, measurePolicy, GameRouteConstants.TAB_FIVE);
                NodeUpdater.set(composer, localMap, GameRouteConstants.TAB_FOUR);
                NodeUpdater.set(composer, keyHash, GameRouteConstants.TAB_SIX);
                NodeUpdater.update(composer, GameRouteConstants.TAB_SEVEN);
                NodeUpdater.set(composer, materialized, GameRouteConstants.TAB_THREE);
                // The constants are fixed group keys. Each startReplaceGroup in this body is
                // closed by a matching endGroup.
                composer.startReplaceGroup(-1312247364);
                final Iterator iterator2 = items.iterator();
                int index = 0;
                while (iterator2.hasNext()) {
                    final Object item = iterator2.next();
                    final int nextIndex = index + 1;
                    // index only turns negative after int overflow, and that case is reported
                    // through throwIndexOverflow.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    final String s = (String) item;
                    final Modifier itemModifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1f);
                    final TextStyle baseStyle = ((Typography) composer.consume(TypographyLocals.CURRENT)).bodyLarge;
                    final FontWeight weight = FontWeight.MEDIUM;
                    final TextStyle textStyle = TextStyle.copy$default(baseStyle, 0L, FontSizes.MEDIUM, weight, null, null, 0L, null, 0, 0, FontSizes.X_LARGE, null, null, 16646137);
                    TextComponents.text(s, itemModifier, AppColors.SECONDARY_TEXT, null, 0L, null, null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 130040);
                    // The two branches open groups with different keys so the composer can tell an
                    // item followed by a spacer from the last item. With three items, spacers
                    // follow items 0 and 1 only.
                    if (index != items.size() - 1) {
                        composer.startReplaceGroup(-854367823);
                        ProcessingDispatcher.spacer(composer, SizeModifiers.height(Modifier.Companion, 12f));
                        composer.endGroup(false);
                    }
                    else {
                        composer.startReplaceGroup(-854280372);
                        composer.endGroup(false);
                    }
                    index = nextIndex;
                }
                // The first endGroup closes the replace group opened before the loop. The second
                // closes the reusable node group.
                composer.endGroup(false);
                composer.endGroup(true);
                return Unit.INSTANCE;
            }
        }
    }
}
