/*
 * Builds an immutable display model from an ItemPublicationData, replacing every missing value
 * with a default so the fields are never null. Each nullable source list is mapped element by
 * element into a wrapper type: authors and images become BonusCategoryResult lists, tags and
 * videos become WheelItem lists, and links and files become BonusProductResult lists. The scalar
 * inputs map as follows: weight becomes returnPercent, rating becomes multiplier, enabled becomes
 * animated, count becomes level, and details becomes settings. An ownerId offset becomes an
 * absolute expiry time. All work happens once in the constructor, and getLayoutRes names the
 * layout used to draw the item.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import com.xslots.client.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Every field is final and assigned only at the end of the constructor, after all defaults have
 * been resolved.
 */
public final class BonusItemConfig extends BonusChipsModel {
    public final double returnPercent;
    public final List<BonusCategoryResult> bonusItems;
    public final List<WheelItem> wheelItems;
    public final List<BonusProductResult> lines;
    public final List<BonusCategoryResult> featureItems;
    public final List<WheelItem> multipliers;
    public final List<BonusProductResult> jackpots;
    public final String subtitle;
    public final double multiplier;
    public final boolean animated;
    public final int level;
    public final BonusSettings settings;
    public final long expiresAt;
    public final int timeoutSeconds;

    /**
     * data must be non-null; the getClass() call on the next line throws NullPointerException
     * before any field is read.
     */
    public BonusItemConfig(ItemPublicationData data) {
        List<BonusProductResult> files;
        List<WheelItem> multipliers;
        List<BonusCategoryResult> featureItems;
        List<BonusProductResult> links;
        List<WheelItem> wheelItems;
        List<BonusCategoryResult> bonusItems;
        data.getClass();
        Double weight = data.weight;
        // A missing weight gives 0.0.
        double returnPercent = weight != null ? weight : 0.0;
        List<ServerPayloadParams> authors = data.authors;
        if (authors != null) {
            // collectionSizeOrDefault returns the source size when it is a Collection and 10
            // otherwise, so the ArrayList is created with the right initial capacity.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(authors, 10));
            Iterator it = authors.iterator();
            while (it.hasNext()) {
                arrayList.add(new BonusCategoryResult((ServerPayloadParams) it.next()));
            }
            bonusItems = arrayList;
        } else {
            // An absent list becomes the shared immutable EmptyList, not null, so readers can
            // iterate without null checks but must not add to it.
            bonusItems = EmptyList.INSTANCE;
        }
        List<WheelItemPayload> tags2 = data.tags;
        if (tags2 != null) {
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(tags2, 10));
            for (Object next : tags2) {
                WheelItem wheelItem = new WheelItem((WheelItemPayload) next);
                arrayList2.add(wheelItem);
            }
            wheelItems = arrayList2;
        } else {
            wheelItems = EmptyList.INSTANCE;
        }
        List<PromoPayload> links2 = data.links;
        if (links2 != null) {
            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(links2, 10));
            for (PromoPayload promoPayload : links2) {
                arrayList3.add(new BonusProductResult(promoPayload));
            }
            links = arrayList3;
        } else {
            links = EmptyList.INSTANCE;
        }
        List<ServerPayloadParams> images = data.images;
        if (images != null) {
            ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(images, 10));
            for (Object next2 : images) {
                arrayList4.add(new BonusCategoryResult((ServerPayloadParams) next2));
            }
            featureItems = arrayList4;
        } else {
            featureItems = EmptyList.INSTANCE;
        }
        List<WheelItemPayload> videos2 = data.videos;
        if (videos2 != null) {
            ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(videos2, 10));
            for (Object next3 : videos2) {
                WheelItem wheelItem2 = new WheelItem((WheelItemPayload) next3);
                arrayList5.add(wheelItem2);
            }
            multipliers = arrayList5;
        } else {
            multipliers = EmptyList.INSTANCE;
        }
        List<PromoPayload> files2 = data.files;
        if (files2 != null) {
            ArrayList arrayList6 = new ArrayList(CollectionsKt.collectionSizeOrDefault(files2, 10));
            for (PromoPayload promoPayload2 : files2) {
                arrayList6.add(new BonusProductResult(promoPayload2));
            }
            files = arrayList6;
        } else {
            files = EmptyList.INSTANCE;
        }
        String title = data.title;
        if (title == null) {
            // A missing title becomes an empty string.
            title = "";
        }
        Double rating = data.rating;
        double d = rating != null ? rating : 0.0;
        Boolean enabled = data.enabled;
        // A missing enabled flag counts as true, so the item is animated unless the data says
        // false.
        boolean animated = enabled != null ? enabled : true;
        Integer count = data.count;
        int level = count != null ? count : 0;
        BonusSettings details = data.details;
        // A missing details object is replaced by a fresh BonusSettings with an empty label and
        // UNKNOWN status.
        if (details == null) {
            BonusStatus status = BonusStatus.UNKNOWN;
            details = new BonusSettings();
            details.label = "";
            details.status = status;
        }
        Number ownerId = data.ownerId;
        // ownerId is read as a number of seconds from now, scaled to milliseconds and added to the
        // current clock. For example, 30 gives the current time plus 30000 ms. A null ownerId
        // gives 0.
        long expiresAt = ownerId != null ? (ownerId.longValue() * 1000) + System.currentTimeMillis() : 0;
        Double price = data.price;
        // The price is cast to int, which truncates toward zero: 12.9 gives 12 and -3.7 gives -3.
        // NaN gives 0, and out-of-range values clamp to the int limits.
        int timeoutSeconds = price != null ? (int) price.doubleValue() : 0;
        // Each branch above assigns a list, so these null checks on the locals cannot fail here.
        bonusItems.getClass();
        wheelItems.getClass();
        links.getClass();
        featureItems.getClass();
        multipliers.getClass();
        files.getClass();
        this.returnPercent = returnPercent;
        this.bonusItems = bonusItems;
        this.wheelItems = wheelItems;
        this.lines = links;
        this.featureItems = featureItems;
        this.multipliers = multipliers;
        this.jackpots = files;
        this.subtitle = title;
        this.multiplier = d;
        this.animated = animated;
        this.level = level;
        this.settings = details;
        this.expiresAt = expiresAt;
        this.timeoutSeconds = timeoutSeconds;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.bonus_item_view;
    }
}
