/*
 * List item model for one game count option and whether it is selected, which also supplies its
 * own diff logic: items match by count, contents are compared through HashUtils.sameContents, and
 * a change payload lists which fields differ so that only those need rebinding.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;

public final class GameCountItemUiModel implements UiModel {
    public final int count;
    public final boolean selected;

    public GameCountItemUiModel(int count, boolean selected) {
        this.count = count;
        this.selected = selected;
    }

    @Override
    public boolean areContentsTheSame(UiModel oldItem, UiModel newItem) {
        return HashUtils.sameContents(oldItem, newItem, oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(UiModel oldItem, UiModel newItem) {
        // Identity rests on count alone, so toggling selection keeps the same item and shows up as
        // a content change rather than a replacement.
        return (oldItem instanceof GameCountItemUiModel) && (newItem instanceof GameCountItemUiModel)
                && ((GameCountItemUiModel) oldItem).count == ((GameCountItemUiModel) newItem).count;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GameCountItemUiModel)) {
            return false;
        }
        GameCountItemUiModel model = (GameCountItemUiModel) other;
        return this.count == model.count && this.selected == model.selected;
    }

    @Override
    public Collection getChangePayload(UiModel oldItem, UiModel newItem) {
        // Mixed or foreign model types give null, so no partial update is offered.
        if (!(oldItem instanceof GameCountItemUiModel) || !(newItem instanceof GameCountItemUiModel)) {
            return null;
        }
        GameCountItemUiModel oldModel = (GameCountItemUiModel) oldItem;
        GameCountItemUiModel newModel = (GameCountItemUiModel) newItem;
        ArrayList arrayList = new ArrayList<>();
        // Each field is wrapped in its payload type, old and new, and handed to
        // SettingsFlags.addIfChanged; for count 3 to 3 with selection false to true, only the
        // selection pair differs.
        SettingsFlags.addIfChanged(arrayList, new CountPayload(oldModel.count), new CountPayload(newModel.count));
        SelectedPayload selectedPayload = new SelectedPayload(oldModel.selected);
        boolean newSelected = newModel.selected;
        SettingsFlags.addIfChanged(arrayList, selectedPayload, new SelectedPayload(newSelected));
        if (arrayList.isEmpty()) {
            return null;
        }
        return arrayList;
    }

    public final int hashCode() {
        // 31 times the count hash plus the selection hash, built from the same two fields that
        // equals compares.
        return Boolean.hashCode(this.selected) + (Integer.hashCode(this.count) * 31);
    }

    public final String toString() {
        return com.appsflyer.internal.e.b("GameCountItemUiModel(count=", StringFormatter.formatInt(this.count, "Count(value=", ")"), ", selected=",
                HashUtils.formatBoolean("Selected(value=", ")", this.selected), ")");
    }
}
