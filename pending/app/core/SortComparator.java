/*
 * Comparator whose rule is chosen by kind, with keys holding that rule's data. Kind 0 compares by
 * an array of selector functions in turn. Kinds 1 and 3 delegate to a two-argument function and
 * take its int result. Kind 2 orders MaterialButtons within a toggle group. Every other kind ranks
 * codec entries by their codec class. Each branch casts keys to its own type, so keys must match
 * the kind given at construction.
 */
package app.core;

import android.media.MediaCodec;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonGroup;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SortComparator implements Comparator {
    public final int kind;
    public final Object keys;

    public SortComparator(Object keys, int kind) {
        this.kind = kind;
        this.keys = keys;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0:
                {
                    Function1[] function1Arr = (Function1[]) this.keys;
                    int length = function1Arr.length;
                    int i = 0;
                    // Selectors are tried in array order, and the first nonzero comparison
                    // decides. For example, with selectors [age, name] and items (30,"b") and
                    // (30,"a"), age gives 0 and name gives a positive result. An empty array, or
                    // all keys equal, returns 0.
                    while (true) {
                        if (i < length) {
                            Comparable comparable = (Comparable) function1Arr[i].invoke(a);
                            Function1 selector = function1Arr[i];
                            // Selected keys may be null, and compareNullable decides where null
                            // sorts.
                            int intValue = RequirementUtils.compareNullable(comparable, (Comparable) selector.invoke(b));
                            if (intValue != 0) {
                                return intValue;
                            }
                            i++;
                        } else {
                            return 0;
                        }
                    }
                }
            case 1:
                return ((Number) ((ComparisonLambda) this.keys).invoke(a, b)).intValue();
            case 2:
                {
                    // Checked buttons first, then pressed ones, then by position in the group.
                    ViewGroup group = (MaterialButtonToggleGroup) this.keys;
                    MaterialButton button = (MaterialButton) a;
                    MaterialButton button1 = (MaterialButton) b;
                    Object ignored = MaterialButtonGroup.q;
                    // Boolean.compareTo puts false before true. That rule is applied to the u flag
                    // first and then to the pressed state, with the child index breaking the final
                    // tie.
                    int compareTo = Boolean.valueOf(button.u).compareTo(Boolean.valueOf(button1.u));
                    if (compareTo == 0) {
                        compareTo = Boolean.valueOf(button.isPressed()).compareTo(Boolean.valueOf(button1.isPressed()));
                        if (compareTo == 0) {
                            // indexOfChild gives the button's position among the group's children,
                            // so otherwise equal buttons keep their layout order.
                            compareTo = Integer.compare(group.indexOfChild(button), group.indexOfChild(button1));
                        }
                    }
                    return compareTo;
                }
            case 3:
                return ((Number) ((Function2) this.keys).invoke(a, b)).intValue();
            default:
                {
                    CodecComparator comparator = (CodecComparator) this.keys;
                    CodecEntry firstCodec = (CodecEntry) a;
                    CodecEntry secondCodec = (CodecEntry) b;
                    comparator.getClass();
                    Class cls = firstCodec.info.codecClass;
                    // The rating is 2 for MediaCodec, 0 for DefaultCodecType or SoftwareCodecType,
                    // and 1 for any other class.
                    int rating = cls == MediaCodec.class ? 2 : cls != DefaultCodecType.class && cls != SoftwareCodecType.class ? 1 : 0;
                    Class cls2 = secondCodec.info.codecClass;
                    int otherRating = 0;
                    if (cls2 == MediaCodec.class) {
                        otherRating = 2;
                    } else if (cls2 != DefaultCodecType.class && cls2 != SoftwareCodecType.class) {
                        otherRating = 1;
                    }
                    // The difference stays within -2..2, so it cannot overflow. For example,
                    // MediaCodec against DefaultCodecType gives 2 - 0 = 2, so an ascending sort
                    // puts Default and Software entries first and MediaCodec entries last.
                    return rating - otherRating;
                }
        }
    }
}
