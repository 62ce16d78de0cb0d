/*
 * A single Function1 whose behaviour is chosen by the int kind fixed at construction. invoke
 * switches on kind and casts its argument to the type that branch expects, so the caller must pair
 * each kind with the right argument type. Some branches build values: a glow effect read from
 * composition locals, a reordered picker state, a filtered list of text-processing activities, or
 * a type check on profile-edit list items. Other branches only act for their side effect: they
 * bind view holders, set up keyframes, run a callback or print a throwable, then return Unit. Some
 * branches only throw.
 */
package app.core;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.galtalin.personal.impl.presentation.edit.ProfileEditFragment;
import org.galtalin.personal.impl.presentation.edit.models.ProfileEditUiModel;
import org.galtalin.personal.impl.presentation.edit.models.ProfileEditUiModelItem;
import org.galtalin.personal.impl.presentation.edit.models.ProfileEditUiModelItemClickable;
import org.galtalin.personal.impl.presentation.edit.models.ProfileEditUiModelTitle;

public final class ProfileEditFunction implements Function1 {
    /**
     * Selects the branch in invoke; kinds not listed in the switch (below 0 or above 28) fall to
     * default, which treats the argument as a Throwable.
     */
    public final int kind;

    public ProfileEditFunction(int i) {
        this.kind = i;
    }

    // The token is not stored; this constructor always selects case 16.
    public ProfileEditFunction(DelegateToken token) {
        this.kind = 16;
    }

    @Override
    public final Object invoke(Object value) {
        // Each case casts value without checking, so a value of the wrong type throws
        // ClassCastException rather than being ignored.
        switch (this.kind) {
            case 0:
                LocalValueNode node = (LocalValueNode) value;
                int nodeKindId = EffectNodeKind.id;
                LocalKey contextKey = ContextLocals.localContext;
                // Context and metrics are read from the same node; only the effect config decides
                // whether an effect is produced.
                Context context = (Context) LocalReader.read(node, contextKey);
                ScreenMetrics metrics = (ScreenMetrics) LocalReader.read(node, MetricsLocals.localMetrics);
                EffectConfig config = (EffectConfig) LocalReader.read(node, EffectLocals.localEffectConfig);
                // Returns null when no effect config is provided, so callers must handle a null
                // result.
                return config != null ? new GlowEffect(context, metrics, config.tint, config.padding) : null;
            case 1:
                // Cases 1 to 4 and case 16 never return normally: they throw whatever
                // HashUtils.toThrowable builds from the argument.
                throw HashUtils.toThrowable(value);
            case 2:
                throw HashUtils.toThrowable(value);
            case 3:
                throw HashUtils.toThrowable(value);
            case 4:
                throw HashUtils.toThrowable(value);
            case 5:
                // Cases 5, 7, 10 and 13 ignore the argument entirely and just return Unit.
                return Unit.INSTANCE;
            case 6:
                ((Function0) value).invoke();
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                ((Throwable) value).printStackTrace();
                return Unit.INSTANCE;
            case 9:
                ((Throwable) value).printStackTrace();
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                AdapterDelegateViewBindingViewHolder binding = (AdapterDelegateViewBindingViewHolder) value;
                // Cases 11, 12, 15 and 22 are the same binding step and differ only in the int
                // handed to AdapterBindingDelegate (21, 22, 25 and 28).
                binding.bind(new AdapterBindingDelegate(binding, 21));
                return Unit.INSTANCE;
            case 12:
                AdapterDelegateViewBindingViewHolder binding2 = (AdapterDelegateViewBindingViewHolder) value;
                binding2.bind(new AdapterBindingDelegate(binding2, 22));
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                PickerBottomSheetUiModel model = (PickerBottomSheetUiModel) value;
                ImmutableItems items = model.items;
                Iterator iterator = items.iterator();
                PickerItem selected;
                while (true) {
                    if (iterator.hasNext()) {
                        Object next = iterator.next();
                        // Linear scan by id: the first item whose id equals countryId is chosen,
                        // so later duplicates are never moved.
                        if (((PickerItem) next).getId() == model.countryId) {
                            selected = (PickerItem) next;
                            break;
                        }
                    } else {
                        selected = null;
                        break;
                    }
                }
                ImmutableItems content = items;
                if (selected != null) {
                    // The selected item is moved to the front: for items [A, B, C] with C matching
                    // countryId, the list becomes [C, A, B]. remove drops the first equal element
                    // before C is reinserted at index 0.
                    SnapshotStateList<PickerItem> snapshotStateList = new SnapshotStateList<>();
                    snapshotStateList.addAll(items);
                    snapshotStateList.remove(selected);
                    snapshotStateList.add(0, selected);
                    ImmutableItems immutableList = ListConversions.toImmutable(snapshotStateList);
                    // If the conversion yields null, content keeps the original order.
                    if (immutableList != null) {
                        content = immutableList;
                    }
                }
                int countryId = model.countryId;
                String header = model.header;
                String search = model.search;
                boolean hasRecommended = false;
                proceed:
                {
                    // hasRecommended is true when any item is recommended and false for an empty
                    // list; reordering does not change membership, so scanning the original items
                    // gives the same answer.
                    if (!items.isEmpty()) {
                        for (Object singleTile : items) {
                            if (((PickerItem) singleTile).isRecommended()) {
                                hasRecommended = true;
                                break proceed;
                            }
                        }
                    }
                    hasRecommended = false;
                }
                // Index of the first recommended item, or -1 if there is none. Indices are taken
                // from the reordered content, so they match positions in content.
                Iterator iterator2 = content.iterator();
                // Example: for content [C not recommended, A recommended, B not recommended], the
                // loop passes C and stops at A, so idx is 1.
                int idx = 0;
                while (true) {
                    if (!iterator2.hasNext()) {
                        idx = -1;
                        break;
                    }
                    if (((PickerItem) iterator2.next()).isRecommended()) {
                        break;
                    }
                    idx++;
                }

                // Index of the first item that is not recommended, or -1 if every item is.
                int idx2 = 0;
                // With the same content, C is not recommended and the loop stops at once, so idx2
                // is 0; empty content leaves both indices at -1.
                Iterator iterator3 = content.iterator();
                while (true) {
                    if (!iterator3.hasNext()) {
                        idx2 = -1;
                        break;
                    }
                    if (!((PickerItem) iterator3.next()).isRecommended()) {
                        break;
                    }
                    idx2++;
                }

                // State carries the reordered list and the two indices taken from it.
                return new PickerBottomSheetUiState(header, search, countryId, content, hasRecommended, idx, idx2);
            case 15:
                AdapterDelegateViewBindingViewHolder binding3 = (AdapterDelegateViewBindingViewHolder) value;
                binding3.bind(new AdapterBindingDelegate(binding3, 25));
                return Unit.INSTANCE;
            case 16:
                throw HashUtils.toThrowable(value);

            case 17:
                return EmptyValue.instance;

            case 18:
                // Asks the package manager for activities that accept a PROCESS_TEXT intent with
                // type text/plain, using no query flags.
                List resolveInfoList = ((Context)value).getPackageManager().queryIntentActivities(((new Intent().setAction("android.intent.action.PROCESS_TEXT")).setType("text/plain")), 0);
                // Presized to the full query result, which the filtered list can never exceed.
                ArrayList shareTargetResolveInfoList = new ArrayList(resolveInfoList.size());

                for(Object item : resolveInfoList) {
                    ResolveInfo resolveInfo = (ResolveInfo)item;
                    // An entry is kept when it belongs to this app's own package, or when it is
                    // exported and either needs no permission or the app holds that permission (0
                    // is PERMISSION_GRANTED). && binds tighter than ||, so the own-package test
                    // alone is enough.
                    if (((Context)value).getPackageName().equals(resolveInfo.activityInfo.packageName) || resolveInfo.activityInfo.exported && (resolveInfo.activityInfo.permission == null || ((Context)value).checkSelfPermission(resolveInfo.activityInfo.permission) == 0)) {
                        shareTargetResolveInfoList.add(item);
                    }
                }

                return shareTargetResolveInfoList;
            case 19:
                FragmentCompanion cmp=ProfileEditFragment.COMPANION;

                // Case 19 is true only for a ProfileEditUiModel that reports itself editable; null
                // and other types give false.
                return (boolean)(value instanceof ProfileEditUiModel && ((ProfileEditUiModel) value).isEditable());
            case 20:
                FragmentCompanion cmp2=ProfileEditFragment.COMPANION;

                // Case 20 matches either plain or clickable profile-edit items, but not titles.
                return (boolean)(value instanceof ProfileEditUiModelItem ||
                        value instanceof ProfileEditUiModelItemClickable);
            case 21:
                FragmentCompanion cmp3=ProfileEditFragment.COMPANION;

                // Case 21 matches title models only, so cases 20 and 21 split the same list into
                // two disjoint groups.
                return (boolean)(value instanceof ProfileEditUiModelTitle);

            case 22:
                AdapterDelegateViewBindingViewHolder binding4 = (AdapterDelegateViewBindingViewHolder) value;
                binding4.bind(new AdapterBindingDelegate(binding4, 28));
                return Unit.INSTANCE;

            case 23:
                KeyframeBuilder graph=(KeyframeBuilder)value;

                // The keyframes hold each value for 1200 ms and then step to the next over 300 ms:
                // 90 at 300 and 1500 ms, 180 at 1800 and 3000 ms, 270 at 3300 and 4500 ms, 360 at
                // 4800 and 6000 ms. The last keyframe lands exactly on the 6000 ms duration.
                graph.durationMillis=6000;

                // Only this first keyframe is given Easings.standard; the rest use the builder's
                // default.
                graph.at(30*10,90f).easing= Easings.standard;
                graph.at(75*20,90f);
                graph.at(90*20,180f);
                graph.at(150*20,180f);
                graph.at(165*20,270f);
                graph.at(225*20,270f);
                graph.at(240*20,360f);
                graph.at(300*20,360f);

                return Unit.INSTANCE;
            case 24:
                // Case 24 applies ProgressRange.ZERO to the target and returns Unit.
                AnimationHelper.applyRange((AnimatedTarget)value, ProgressRange.ZERO);
                return Unit.INSTANCE;
            case 25:
                ((Throwable) value).printStackTrace();
                return Unit.INSTANCE;
            case 26:
                ((Throwable) value).printStackTrace();
                return Unit.INSTANCE;
            case 27:
                ((Throwable) value).printStackTrace();
                return Unit.INSTANCE;
            case 28:
                ((Throwable) value).printStackTrace();
                return Unit.INSTANCE;
            default:
                ((Throwable) value).printStackTrace();
                return Unit.INSTANCE;
        }
    }
}
