/*
 * Thirty shared one-argument actions, ACTION_0 to ACTION_29, live in one class and differ only by
 * actionId, which invoke switches on. Ids 0 to 6 act on a FrameDispatcher, and only while it
 * reports isActive. Id 24 refreshes a BackDispatcherOwner, but only while it is attached to a
 * window, and id 22 takes a MotionState and does nothing with it. Every other id, including any id
 * outside 0 to 29, returns BundleHelper.inflaterFrom for a ViewGroup, so those actions yield a
 * value instead of Unit.
 */
package app.core;

import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Each instance passes arity 1 to IntCategory and keeps its own actionId; neither changes after
 * construction.
 */
public final class ViewActions extends IntCategory implements Function1 {
    public static final ViewActions ACTION_0;
    public static final ViewActions ACTION_1;
    public static final ViewActions ACTION_2;
    public static final ViewActions ACTION_3;
    public static final ViewActions ACTION_4;
    public static final ViewActions ACTION_5;
    public static final ViewActions ACTION_6;
    public static final ViewActions ACTION_7;
    public static final ViewActions ACTION_8;
    public static final ViewActions ACTION_9;
    public static final ViewActions ACTION_10;
    public static final ViewActions ACTION_11;
    public static final ViewActions ACTION_12;
    public static final ViewActions ACTION_13;
    public static final ViewActions ACTION_14;
    public static final ViewActions ACTION_15;
    public static final ViewActions ACTION_16;
    public static final ViewActions ACTION_17;
    public static final ViewActions ACTION_18;
    public static final ViewActions ACTION_19;
    public static final ViewActions ACTION_20;
    public static final ViewActions ACTION_21;
    public static final ViewActions ACTION_22;
    public static final ViewActions ACTION_23;
    public static final ViewActions ACTION_24;
    public static final ViewActions ACTION_25;
    public static final ViewActions ACTION_26;
    public static final ViewActions ACTION_27;
    public static final ViewActions ACTION_28;
    public static final ViewActions ACTION_29;
    /**
     * Selects the branch in invoke; the static constants use each id from 0 to 29 once.
     */
    public final int actionId;

    /**
     * The constructor is public, so a caller can build an instance with any id; an id not matched
     * in invoke falls to the default branch and expects a ViewGroup.
     */
    public ViewActions(int arity, int actionId) {
        super(arity);
        this.actionId = actionId;
    }

    static {
        // Each constant is built once when the class loads, with arity 1 and an actionId equal to
        // its numeric suffix, so ACTION_24 is the BackDispatcherOwner action and ACTION_22 the
        // MotionState one.
        ViewActions viewActions = new ViewActions(1, 0);
        ACTION_0 = viewActions;
        ACTION_1 = new ViewActions(1, 1);
        ACTION_2 = new ViewActions(1, 2);
        ACTION_3 = new ViewActions(1, 3);
        ACTION_4 = new ViewActions(1, 4);
        ACTION_5 = new ViewActions(1, 5);
        ACTION_6 = new ViewActions(1, 6);
        ACTION_7 = new ViewActions(1, 7);
        ACTION_8 = new ViewActions(1, 8);
        ACTION_9 = new ViewActions(1, 9);
        ACTION_10 = new ViewActions(1, 10);
        ACTION_11 = new ViewActions(1, 11);
        ACTION_12 = new ViewActions(1, 12);
        ACTION_13 = new ViewActions(1, 13);
        ACTION_14 = new ViewActions(1, 14);
        ACTION_15 = new ViewActions(1, 15);
        ACTION_16 = new ViewActions(1, 16);
        ACTION_17 = new ViewActions(1, 17);
        ACTION_18 = new ViewActions(1, 18);
        ACTION_19 = new ViewActions(1, 19);
        ACTION_20 = new ViewActions(1, 20);
        ACTION_21 = new ViewActions(1, 21);
        ACTION_22 = new ViewActions(1, 22);
        ACTION_23 = new ViewActions(1, 23);
        ACTION_24 = new ViewActions(1, 24);
        ACTION_25 = new ViewActions(1, 25);
        ACTION_26 = new ViewActions(1, 26);
        ACTION_27 = new ViewActions(1, 27);
        ACTION_28 = new ViewActions(1, 28);
        ACTION_29 = new ViewActions(1, 29);
    }

    /**
     * The expected argument type depends on actionId, and each branch casts without checking, so a
     * wrong type throws ClassCastException; a null argument passes the cast but then makes ids 0
     * to 6 and 24 throw NullPointerException.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0: {
                FrameDispatcher frameDispatcher = (FrameDispatcher) obj;
                // The isActive check skips the call on an inactive dispatcher; ids 0 and 1 share
                // this same body and both call close(false).
                if (frameDispatcher.isActive()) {
                    frameDispatcher.close(false);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                FrameDispatcher frameDispatcher = (FrameDispatcher) obj;
                if (frameDispatcher.isActive()) {
                    frameDispatcher.close(false);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                FrameDispatcher frameDispatcher = (FrameDispatcher) obj;
                // Ids 2 and 3 share this body and call hide(false) instead of close, under the
                // same isActive guard.
                if (frameDispatcher.isActive()) {
                    frameDispatcher.hide(false);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                FrameDispatcher frameDispatcher = (FrameDispatcher) obj;
                if (frameDispatcher.isActive()) {
                    frameDispatcher.hide(false);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                FrameDispatcher frameDispatcher = (FrameDispatcher) obj;
                if (frameDispatcher.isActive()) {
                    // Id 4 goes through the static dismissDefault helper with false and 7, and id
                    // 5 through cancelDefault with the same two values, both still behind
                    // isActive.
                    FrameDispatcher.dismissDefault(frameDispatcher, false, 7);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                FrameDispatcher frameDispatcher = (FrameDispatcher) obj;
                if (frameDispatcher.isActive()) {
                    FrameDispatcher.cancelDefault(frameDispatcher, false, 7);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                FrameDispatcher frameDispatcher = (FrameDispatcher) obj;
                if (frameDispatcher.isActive()) {
                    // Id 6 calls finish, which takes no flag, again only while the dispatcher is
                    // active.
                    frameDispatcher.finish();
                }
                return Unit.INSTANCE;
            }
            case 7:
                // Ids 7 to 21, 23 and 25 to 28 hand back whatever inflaterFrom returns for the
                // ViewGroup, so the caller receives that object rather than Unit.
                return BundleHelper.inflaterFrom((ViewGroup) obj);
            case 8:
                return BundleHelper.inflaterFrom((ViewGroup) obj);
            case 9:
                return BundleHelper.inflaterFrom((ViewGroup) obj);
            case 10:
                return BundleHelper.inflaterFrom((ViewGroup) obj);
            case 11:
                return BundleHelper.inflaterFrom((ViewGroup) obj);
            case 12:
                return BundleHelper.inflaterFrom((ViewGroup) obj);
            case 13:
                return BundleHelper.inflaterFrom((ViewGroup) obj);
            case 14:
                return BundleHelper.inflaterFrom((ViewGroup) obj);
            case 15:
                return BundleHelper.inflaterFrom((ViewGroup) obj);
            case 16:
                return BundleHelper.inflaterFrom((ViewGroup) obj);
            case 17:
                return BundleHelper.inflaterFrom((ViewGroup) obj);
            case 18:
                return BundleHelper.inflaterFrom((ViewGroup) obj);
            case 19:
                return BundleHelper.inflaterFrom((ViewGroup) obj);
            case 20:
                return BundleHelper.inflaterFrom((ViewGroup) obj);
            case 21:
                return BundleHelper.inflaterFrom((ViewGroup) obj);
            case 22:
                // Id 22 only casts its argument, so a non-MotionState still fails, and then
                // returns Unit without using it.
                MotionState motionState = (MotionState) obj;
                return Unit.INSTANCE;
            case 23:
                return BundleHelper.inflaterFrom((ViewGroup) obj);
            case 24:
                BackDispatcherOwner backDispatcherOwner = (BackDispatcherOwner) obj;
                // Refresh runs only while the owner is attached to a window; when it is detached,
                // the call is skipped and Unit is still returned.
                if (backDispatcherOwner.isAttachedToWindow()) {
                    backDispatcherOwner.refresh();
                }
                return Unit.INSTANCE;
            case 25:
                return BundleHelper.inflaterFrom((ViewGroup) obj);
            case 26:
                return BundleHelper.inflaterFrom((ViewGroup) obj);
            case 27:
                return BundleHelper.inflaterFrom((ViewGroup) obj);
            case 28:
                return BundleHelper.inflaterFrom((ViewGroup) obj);
            // Reached by id 29 and by any id not listed above, all of which return inflaterFrom
            // for a ViewGroup.
            default:
                return BundleHelper.inflaterFrom((ViewGroup) obj);
        }
    }
}
