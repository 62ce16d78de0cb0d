/*
 * Turns a list of AccountItem2 records into LinkItem rows and hands the whole list to the
 * ListPresenter. Along the way it resolves each item's icon path into a full URL against
 * AnimationSpec.baseUrl.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

public final class LinkMapper {
    public final ListPresenter sink;

    public LinkMapper(ListPresenter holidayMultiLinkDelegate) {
        this.sink = holidayMultiLinkDelegate;
    }

    public final void mapLinks(List featureLinks) {
        // getClass() here serves as a null check: a null list throws NullPointerException before
        // any work is done.
        featureLinks.getClass();
        // collectionSizeOrDefault returns the list size, so the ArrayList is sized once for one
        // LinkItem per input item.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(featureLinks, 10));
        for (AccountItem2 accountItem2 : (List<AccountItem2>) featureLinks) {
            accountItem2.getClass();
            int id = accountItem2.id;
            boolean enabled = accountItem2.enabled;
            String title = TextUtil.join(accountItem2.label, " ", accountItem2.name);
            String name = accountItem2.name;
            // Builds the icon URL from the base URL and the item's path
            StringBuilder sb = new StringBuilder(AnimationSpec.baseUrl);
            String iconUrlPath = accountItem2.iconPath;
            iconUrlPath.getClass();
            // An empty icon path clears the builder, so the item gets an empty URL rather than the
            // bare base URL.
            if (iconUrlPath.length() == 0) {
                sb.setLength(0);
            } else if (!StringsKt.E(iconUrlPath, AnimationSpec.baseUrl, false) && !kotlin.text.c.p(iconUrlPath, "https://", false)) {
                if (sb.length() > 0 && !StringsKt.H(sb, "/")) {
                    sb.append('/');
                }
                sb.append(StringsKt.j0(iconUrlPath, '/'));
            } else {
                sb.setLength(0);
                sb.append(iconUrlPath);
            }
            // The resolved URL is passed as the sixth LinkItem argument.
            String topicId = sb.toString();
            String label = accountItem2.label;
            DisplayMode mode = accountItem2.mode;
            long number = accountItem2.number;
            String description = accountItem2.description;
            arrayList.add(new LinkItem(id, number, mode, title, name, topicId, label, description, enabled));
        }
        // The full mapped list is submitted in one call, after every item has been converted.
        this.sink.submitList(arrayList);
    }
}
