/*
 * Packs thirty one-argument lambdas into one class. Each shared instance carries a fixed id, and
 * invoke switches on that id to pick the body. Twenty of the thirty ids cast the argument to a
 * ViewGroup and return UiUtils.inflaterFrom of it. The others do one of the following: return
 * Unit, draw a rect on a ComposeScope, wrap a regex pattern in a group, lowercase a match group,
 * or release an observer's tracked items. The rest format a byte or a map entry as text, or close,
 * activate or refresh a camera request or bubble. Callers choose a behaviour by choosing which
 * INSTANCE_n they pass.
 */
package app.core;

import android.view.ViewGroup;

import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class ActionDispatcher2 extends kotlin.jvm.internal.Lambda implements Function1 {
    /**
     * INSTANCE_n is built with arity 1 and id n-1. For example, INSTANCE_9 (id 8) wraps a regex
     * pattern and INSTANCE_19 (id 18) releases an observer's items.
     */
    public static final ActionDispatcher2 INSTANCE_1 = new ActionDispatcher2(1, 0);
    public static final ActionDispatcher2 INSTANCE_2 = new ActionDispatcher2(1, 1);
    public static final ActionDispatcher2 INSTANCE_3 = new ActionDispatcher2(1, 2);
    public static final ActionDispatcher2 INSTANCE_4 = new ActionDispatcher2(1, 3);
    public static final ActionDispatcher2 INSTANCE_5 = new ActionDispatcher2(1, 4);
    public static final ActionDispatcher2 INSTANCE_6 = new ActionDispatcher2(1, 5);
    public static final ActionDispatcher2 INSTANCE_7 = new ActionDispatcher2(1, 6);
    public static final ActionDispatcher2 INSTANCE_8 = new ActionDispatcher2(1, 7);
    public static final ActionDispatcher2 INSTANCE_9 = new ActionDispatcher2(1, 8);
    public static final ActionDispatcher2 INSTANCE_10 = new ActionDispatcher2(1, 9);
    public static final ActionDispatcher2 INSTANCE_11 = new ActionDispatcher2(1, 10);
    public static final ActionDispatcher2 INSTANCE_12 = new ActionDispatcher2(1, 11);
    public static final ActionDispatcher2 INSTANCE_13 = new ActionDispatcher2(1, 12);
    public static final ActionDispatcher2 INSTANCE_14 = new ActionDispatcher2(1, 13);
    public static final ActionDispatcher2 INSTANCE_15 = new ActionDispatcher2(1, 14);
    public static final ActionDispatcher2 INSTANCE_16 = new ActionDispatcher2(1, 15);
    public static final ActionDispatcher2 INSTANCE_17 = new ActionDispatcher2(1, 16);
    public static final ActionDispatcher2 INSTANCE_18 = new ActionDispatcher2(1, 17);
    public static final ActionDispatcher2 INSTANCE_19 = new ActionDispatcher2(1, 18);
    public static final ActionDispatcher2 INSTANCE_20 = new ActionDispatcher2(1, 19);
    public static final ActionDispatcher2 INSTANCE_21 = new ActionDispatcher2(1, 20);
    public static final ActionDispatcher2 INSTANCE_22 = new ActionDispatcher2(1, 21);
    public static final ActionDispatcher2 INSTANCE_23 = new ActionDispatcher2(1, 22);
    public static final ActionDispatcher2 INSTANCE_24 = new ActionDispatcher2(1, 23);
    public static final ActionDispatcher2 INSTANCE_25 = new ActionDispatcher2(1, 24);
    public static final ActionDispatcher2 INSTANCE_26 = new ActionDispatcher2(1, 25);
    public static final ActionDispatcher2 INSTANCE_27 = new ActionDispatcher2(1, 26);
    public static final ActionDispatcher2 INSTANCE_28 = new ActionDispatcher2(1, 27);
    public static final ActionDispatcher2 INSTANCE_29 = new ActionDispatcher2(1, 28);
    public static final ActionDispatcher2 INSTANCE_30 = new ActionDispatcher2(1, 29);
    /**
     * Selects the switch branch in invoke. It is final, so an instance's behaviour never changes
     * after construction.
     */
    public final int $id;

    public ActionDispatcher2(int arity, int id) {
        super(arity);
        this.$id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch casts obj to the type it expects, so passing the wrong kind of argument to
        // an instance throws ClassCastException.
        switch (this.$id) {
            case 0:
                return UiUtils.inflaterFrom((ViewGroup) obj);
            case 1:
                return UiUtils.inflaterFrom((ViewGroup) obj);
            case 2:
                return UiUtils.inflaterFrom((ViewGroup) obj);
            case 3:
                ComposeScope composeScope = (ComposeScope) obj;
                return Unit.INSTANCE;
            case 4:
                ComposeScope composeScope2 = (ComposeScope) obj;
                // Draws a rect through ComposeScope's defaults helper, passing
                // ColorPalette2.binding along with the remaining arguments as written.
                ComposeScope.drawRectWithDefaults(composeScope2, ColorPalette2.binding, 0L, 0L, 0.0f, 126);
                return Unit.INSTANCE;
            case 5:
                return UiUtils.inflaterFrom((ViewGroup) obj);
            case 6:
                return UiUtils.inflaterFrom((ViewGroup) obj);
            case 7:
                return UiUtils.inflaterFrom((ViewGroup) obj);
            case 8:
                // Takes a Pair whose first element is a Regex; the second element is not read. The
                // getClass calls only force a NullPointerException on null.
                Pair pair = (Pair) obj;
                pair.getClass();
                String patternString = ((Regex) pair.first).nativePattern.pattern();
                patternString.getClass();
                // Wraps the pattern source in a capturing group, so the pattern a|b comes back as
                // (a|b).
                return "(" + patternString + ")";
            case 9:
                ViewGroup viewGroup = (ViewGroup) obj;
                return UiUtils.inflaterFrom(viewGroup);
            case 10:
                return UiUtils.inflaterFrom((ViewGroup) obj);
            case 11:
                return UiUtils.inflaterFrom((ViewGroup) obj);
            case 12:
                return UiUtils.inflaterFrom((ViewGroup) obj);
            case 13:
                ViewGroup viewGroup2 = (ViewGroup) obj;
                return UiUtils.inflaterFrom(viewGroup2);
            case 14:
                ViewGroup viewGroup3 = (ViewGroup) obj;
                return UiUtils.inflaterFrom(viewGroup3);
            case 15:
                return UiUtils.inflaterFrom((ViewGroup) obj);
            case 16:
                MatchResult matchResult = (MatchResult) obj;
                matchResult.getClass();
                // Lowercases capture group 1 with Locale.ROOT, so the result does not depend on
                // the device locale. A match with no group 1 makes get(1) throw.
                String lowerCase = ((String) matchResult.getGroupValues().get(1)).toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                return lowerCase;
            case 17:
                return UiUtils.inflaterFrom((ViewGroup) obj);
            case 18:
                ObserverNode observerNode = (ObserverNode) obj;
                // Only an enabled observer whose coordinator is not yet released is handled;
                // anything else returns Unit untouched.
                if (observerNode.isEnabled()) {
                    LayoutCoordinator coordinator = observerNode.coordinator;
                    if (!coordinator.isReleased) {
                        Function1 function1 = observerNode.owner.getBlock();
                        ValueMap valueMap = coordinator.trackedItems;
                        if (function1 != null) {
                            // The layer is updated before layerBlock is replaced, so updateLayer
                            // runs while the old block is still stored. When the owner supplies a
                            // block, tracked items are left alone.
                            coordinator.updateLayer(observerNode, 9223372034707292159L, 0L);
                            coordinator.layerBlock = function1;
                        } else if (valueMap != null) {
                            Object[] elements = valueMap.elements;
                            long[] metadata = valueMap.metadata;
                            // length is the index of the last metadata word to scan. With fewer
                            // than two words the loop is skipped, but the map is still cleared
                            // below.
                            int length = metadata.length - 2;
                            if (length >= 0) {
                                int i = 0;
                                while (true) {
                                    long j = metadata[i];
                                    // Each metadata byte below 0x80 marks an occupied slot
                                    if (((((~j) << 7) & j) & (-9187201950435737472L)) != -9187201950435737472L) {
                                        // Number of slots to scan in this word. Any word before
                                        // the last gives 8, because ~(i - length) is then
                                        // non-negative: i=0, length=2 gives ~(-2)=1, and 1>>>31 is
                                        // 0. Only when i equals length does ~0=-1 give 1, leaving
                                        // 7.
                                        int i2 = 8 - ((~(i - length)) >>> 31);
                                        for (int i3 = 0; i3 < i2; i3++) {
                                            if ((255 & j) < 128) {
                                                // The element index is the word index times 8 plus
                                                // the byte position, so byte 3 of word 2 maps to
                                                // elements[19].
                                                coordinator.release((ItemSet) elements[(i << 3) + i3]);
                                            }
                                            // Moves the next slot's metadata byte into the low 8
                                            // bits for the test above.
                                            j >>= 8;
                                        }
                                        // A count below 8 only occurs on the last word, so it ends
                                        // the scan.
                                        if (i2 != 8) {
                                            break;
                                        }
                                    }
                                    if (i == length) {
                                        break;
                                    }
                                    i++;
                                }
                            }
                            // Runs after every occupied slot has been released, so each ItemSet is
                            // read from the map before it empties.
                            valueMap.clear();
                        }
                    }
                }
                return Unit.INSTANCE;
            case 19:
                return UiUtils.inflaterFrom((ViewGroup) obj);
            case 20:
                return UiUtils.inflaterFrom((ViewGroup) obj);
            case 21:
                // Formats the low byte of any Number as two lowercase hex digits. byteValue
                // truncates, so 255 and -1 both give ff, and 10 gives 0a.
                return String.format("%02x", Byte.valueOf(((Number) obj).byteValue()));
            case 22:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                Object value = entry.getValue();
                // Builds an indented line of the form "  name = value". A byte[] value is joined
                // with ", " through ArgUtil, because String.valueOf would print only the array's
                // type and hash.
                return StringFormatter.appendAndBuild(new StringBuilder("  "), ((CounterKey) entry.getKey()).name, " = ", value instanceof byte[] ? ArgUtil.joinToString((byte[]) value, ", ", null, 56) : String.valueOf(entry.getValue()));
            case 23:
                return UiUtils.inflaterFrom((ViewGroup) obj);
            case 24:
                CameraRequest2 cameraRequest2 = (CameraRequest2) obj;
                SessionHandle sessionHandle = cameraRequest2.sessionHandle;
                // A null sessionHandle means there is nothing to close. Otherwise the handle is
                // cast to SessionHandleImpl, so any other implementation throws
                // ClassCastException.
                if (sessionHandle != null) {
                    ((SessionHandleImpl) sessionHandle).close();
                }
                return Unit.INSTANCE;
            case 25:
                CameraRequest2 request = (CameraRequest2) obj;
                FrameDispatcher frameDispatcher = request.frameDispatcher;
                try {
                    // The request is set active only when it is enabled. A Throwable from either
                    // call is handed to the request's frameDispatcher.handleError.
                    if (request.isEnabled()) {
                        request.setActive(true);
                    }
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    frameDispatcher.handleError(th);
                    throw null;
                }
            case 26:
                Bubble2 bubble2 = (Bubble2) obj;
                // Refreshes the bubble's state only while it is enabled.
                if (bubble2.isEnabled()) {
                    bubble2.state.refresh();
                }
                return Unit.INSTANCE;
            case 27:
                return UiUtils.inflaterFrom((ViewGroup) obj);
            case 28:
                return UiUtils.inflaterFrom((ViewGroup) obj);
            // Id 29 (INSTANCE_30) and any id outside 0 to 28 land here.
            default:
                return UiUtils.inflaterFrom((ViewGroup) obj);
        }
    }
}
