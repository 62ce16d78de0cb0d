/*
 * Applies a batch of status updates, in list order, to the item list held in an ItemStateHolder.
 * For each update it finds the first item with the same id and rebuilds that item with
 * availability flags derived from the update's status. The result is stored back as an immutable
 * list.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ItemStatusUpdater {
    public final ItemSource source;
    public final ItemStateHolder state;
    public final ResponseMapper scope;

    public ItemStatusUpdater(ItemSource itemSource, ItemStateHolder itemStateHolder, ResponseMapper responseMapper) {
        this.source = itemSource;
        this.state = itemStateHolder;
        this.scope = responseMapper;
    }

    public final void applyStatusUpdates(List list) {
        ItemStateHolder k = this.state;
        for (ItemUpdate itemUpdate : (List<ItemUpdate>) list) {
            // The list is read again for every update, so later updates see what earlier ones
            // wrote. A null or empty list turns the update into a no-op.
            List items2 = k.items;
            if (items2 != null && !items2.isEmpty()) {
                Iterator iterator = items2.iterator();
                int i = 0;
                // Linear search for the first item whose id matches. -1 means no match, and that
                // update is dropped.
                while (true) {
                    if (!iterator.hasNext()) {
                        i = -1;
                        break;
                    } else if (((ItemStateData) iterator.next()).id == itemUpdate.id) {
                        break;
                    } else {
                        i++;
                    }
                }
                if (i != -1) {
                    ItemStatus component2 = itemUpdate.status;
                    ItemStateData item = (ItemStateData) items2.get(i);
                    // Replace the matching item in place with a copy carrying the new availability flags.
                    ArrayList arrayList = new ArrayList(CollectionsKt.X(items2, item));
                    // z is true for every status except DISABLED, and z2 is true only for
                    // UNDER_MAINTENANCE. DISABLED gives z false and z2 false; UNDER_MAINTENANCE
                    // gives both true; any other status gives z true and z2 false.
                    boolean z = component2 != ItemStatus.DISABLED;
                    boolean z2 = component2 == ItemStatus.UNDER_MAINTENANCE;
                    long id = item.id;
                    String title = item.title;
                    int position = item.position;
                    ItemImage image = item.image;
                    BonusType3 bonusType = item.bonusType;
                    String code = item.code;
                    boolean hasBonusAvailableInCurrentCountry = item.hasBonusAvailableInCurrentCountry;
                    boolean favorite = item.favorite;
                    List chips = item.chips;
                    String openGameUrl = item.openGameUrl;
                    boolean hidden = item.hidden;
                    // Every other field is copied unchanged from the old item; the constructor
                    // takes z2 before z.
                    arrayList.add(i, new ItemStateData(id, title, position, image, bonusType, code, hasBonusAvailableInCurrentCountry, favorite, chips, openGameUrl, z2, z, hidden));
                    // The holder gets a new immutable list, not the mutable working copy.
                    k.items = DialogExtensions.toImmutableList(arrayList);
                }
            }
        }
    }
}
