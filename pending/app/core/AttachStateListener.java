/*
 * Reacts to a view being attached to or detached from a window, with the kind set at construction
 * picking the action and the type of the source object. The actions are: registering and
 * unregistering component callbacks on the application context as the view comes and goes,
 * removing global layout listeners from tree observers, adding a draw listener once attached,
 * requesting insets once attached, and disposing a pooling container view unless an ancestor is
 * tagged as a pooling container. By default the source coroutine job is cancelled. Several kinds
 * remove this listener after their first event, so they fire only once.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import com.xslots.client.R;

import java.util.Iterator;
import java.util.WeakHashMap;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    /**
     * Chooses the branch in both callbacks; source must have the type that branch casts to, or a
     * ClassCastException follows.
     */
    public final int kind;
    public final Object source;

    public AttachStateListener(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        switch (this.kind) {
            case 0:
                ComponentCallbacksHolder componentCallbacksHolder = (ComponentCallbacksHolder) this.source;
                Context context = view.getContext();
                // The registered flag keeps the callbacks from being registered twice when attach
                // events repeat, and it pairs with the detach branch of kind 0.
                if (!componentCallbacksHolder.registered) {
                    context.getApplicationContext().registerComponentCallbacks(componentCallbacksHolder.callbacks);
                    componentCallbacksHolder.registered = true;
                    return;
                }
                return;
            case 1:
                // Kind 1 acts only on detach.
                return;
            case 2:
                // The draw listener is added only once a window exists, and this listener then
                // removes itself so later attaches don't add the draw listener again.
                view.getViewTreeObserver().addOnDrawListener((DrawTracker) this.source);
                view.removeOnAttachStateChangeListener(this);
                return;
            case 3:
                View targetView = (View) this.source;
                // This listener is taken off the source view before insets are requested, so later
                // attaches of that view don't repeat the request.
                targetView.removeOnAttachStateChangeListener(this);
                WeakHashMap weakHashMap = ViewInsetsHelper.viewMap;
                targetView.requestApplyInsets();
                return;
            default:
                return;
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        switch (this.kind) {
            case 0:
                ComponentCallbacksHolder componentCallbacksHolder = (ComponentCallbacksHolder) this.source;
                Context context = view.getContext();
                if (componentCallbacksHolder.registered) {
                    context.getApplicationContext().unregisterComponentCallbacks(componentCallbacksHolder.callbacks);
                    componentCallbacksHolder.registered = false;
                    return;
                }
                return;
            case 1:
                LayoutListenerHolder holder = (LayoutListenerHolder) this.source;
                ViewTreeObserver viewTreeObserver = holder.treeObserver;
                if (viewTreeObserver != null) {
                    // A dead observer can no longer remove listeners, so a live one is fetched
                    // from the view and stored before the layout listener is removed.
                    if (!viewTreeObserver.isAlive()) {
                        holder.treeObserver = view.getViewTreeObserver();
                    }
                    holder.treeObserver.removeGlobalOnLayoutListener(holder.layoutListener);
                }
                // Runs whether or not an observer was stored, so this listener is gone after the
                // first detach.
                view.removeOnAttachStateChangeListener(this);
                return;
            case 2:
                view.removeOnAttachStateChangeListener(this);
                return;
            case 3:
                return;
            case 4:
                ScrollListenerHolder scrollHolder = (ScrollListenerHolder) this.source;
                ViewTreeObserver scrollTreeObserver = scrollHolder.treeObserver;
                if (scrollTreeObserver != null) {
                    if (!scrollTreeObserver.isAlive()) {
                        scrollHolder.treeObserver = view.getViewTreeObserver();
                    }
                    scrollHolder.treeObserver.removeGlobalOnLayoutListener(scrollHolder.layoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                return;
            case 5:
                PoolingContainerView poolingContainerView = (PoolingContainerView) this.source;
                ViewParent parent = poolingContainerView.getParent();
                // Walks the chain of parents, starting at the direct parent; a missing or
                // non-Boolean tag counts as false. The method returns without disposing as soon as
                // any parent view has the tag set to TRUE, so dispose runs only when no ancestor
                // is tagged.
                Iterator it = SequenceBuilder.generate(ParentLookup.INSTANCE, parent).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        poolingContainerView.dispose();
                        return;
                    }
                    ViewParent viewParent = (ViewParent) it.next();
                    if (viewParent instanceof View) {
                        View parentView = (View) viewParent;
                        Boolean bool = null;
                        Object tag = parentView.getTag(R.id.is_pooling_container_tag);
                        if (tag instanceof Boolean) {
                            bool = (Boolean) tag;
                        }
                        if (bool != null ? bool.booleanValue() : false) {
                            return;
                        }
                    }
                }
            default:
                // Detaches this listener and cancels the source job with no cause, so the job ends
                // when the view leaves the window.
                view.removeOnAttachStateChangeListener(this);
                ((kotlinx.coroutines.Job) this.source).cancel(null);
                return;
        }
    }
}
