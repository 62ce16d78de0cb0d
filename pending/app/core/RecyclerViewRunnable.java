/*
 * A Runnable for a RecyclerView that does one of two jobs, chosen by type. Type 0 does nothing
 * when recyclerView.u is false or a layout is already requested. Otherwise it requests a layout,
 * sets recyclerView.w, or calls recyclerView.p, depending on s and x. Any other type starts the
 * item animator's queued animations in stages. Removals fade out at once, moves and changes wait
 * for the removal duration, and additions wait for all earlier stages. Each batch is copied into
 * its own list, recorded in the animator, and its pending list is cleared.
 */
package app.core;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

public final class RecyclerViewRunnable implements Runnable {
    public final int type;
    public final RecyclerView recyclerView;

    public RecyclerViewRunnable(RecyclerView view, int type) {
        this.type = type;
        this.recyclerView = view;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0 -> {
                // A layout that is already requested makes this branch do nothing.
                if (recyclerView.u && !recyclerView.isLayoutRequested()) {
                    if (!recyclerView.s) {
                        recyclerView.requestLayout();
                    } else if (recyclerView.x) {
                        recyclerView.w = true;
                    } else {
                        recyclerView.p();
                    }
                }
            }
            default -> {
                RecyclerItemAnimator itemAnimator = recyclerView.X0;
                if (itemAnimator != null) {
                    // Any RecyclerItemAnimator that is not an ItemChangeAnimator fails this cast.
                    ItemChangeAnimator itemChangeAnimator = (ItemChangeAnimator) itemAnimator;
                    boolean hasRemovals = !itemChangeAnimator.pendingRemovals.isEmpty();
                    boolean hasMoves = !itemChangeAnimator.pendingMoves.isEmpty();
                    boolean hasChanges = !itemChangeAnimator.pendingChanges.isEmpty();
                    boolean hasAdditions = !itemChangeAnimator.pendingAdditions.isEmpty();

                    // With nothing pending the animator is left alone, but v1 is still set to
                    // false below.
                    if (hasRemovals || hasMoves || hasAdditions || hasChanges) {
                        Iterator it = itemChangeAnimator.pendingRemovals.iterator();
                        while (it.hasNext()) {
                            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) it.next();
                            View view = holder.itemView;
                            ViewPropertyAnimator animate = view.animate();
                            itemChangeAnimator.removeAnimations.add(holder);
                            // Each removal is added to removeAnimations before it starts, then
                            // fades alpha to 0 over removeDuration. RemoveAnimationListener
                            // receives the animator, holder, view animation and view.
                            animate.setDuration(itemChangeAnimator.removeDuration).alpha(0.0f).setListener(new RemoveAnimationListener(itemChangeAnimator, holder, animate, view)).start();
                        }
                        itemChangeAnimator.pendingRemovals.clear();
                        if (hasMoves) {
                            ArrayList moves = new ArrayList();
                            // Copying the batch and then clearing pendingMoves means moves queued
                            // from now on form the next batch, not this one.
                            moves.addAll(itemChangeAnimator.pendingMoves);
                            itemChangeAnimator.movesList.add(moves);
                            itemChangeAnimator.pendingMoves.clear();
                            PendingAnimationsRunnable movesRunner = new PendingAnimationsRunnable(itemChangeAnimator, moves, 0);
                            // Moves wait for removals to finish. The delay is posted on the first
                            // moved view, which exists because hasMoves was true.
                            if (hasRemovals) {
                                View moveView = ((MoveInfo) moves.get(0)).holder.itemView;
                                WeakHashMap viewMap = uzk.a_3;
                                moveView.postOnAnimationDelayed(movesRunner, itemChangeAnimator.removeDuration);
                            } else {
                                movesRunner.run();
                            }
                        }
                        if (hasChanges) {
                            ArrayList changes = new ArrayList();
                            changes.addAll(itemChangeAnimator.pendingChanges);
                            itemChangeAnimator.changesList.add(changes);
                            itemChangeAnimator.pendingChanges.clear();
                            DeferredAnimationTask changesRunner = new DeferredAnimationTask(itemChangeAnimator, false, changes, 6);
                            // Changes use the same delay as moves: the removal duration when there
                            // were removals, otherwise they start at once.
                            if (hasRemovals) {
                                View changeView = ((ChangeInfo) changes.get(0)).holder.itemView;
                                WeakHashMap viewMap = uzk.a_3;
                                changeView.postOnAnimationDelayed(changesRunner, itemChangeAnimator.removeDuration);
                            } else {
                                changesRunner.run();
                            }
                        }
                        if (hasAdditions) {
                            ArrayList additions = new ArrayList();
                            additions.addAll(itemChangeAnimator.pendingAdditions);
                            itemChangeAnimator.additionsList.add(additions);
                            itemChangeAnimator.pendingAdditions.clear();
                            PendingAnimationsRunnable additionsRunner = new PendingAnimationsRunnable(itemChangeAnimator, additions, 1);
                            // Additions wait for every earlier stage. With removeDuration 120,
                            // moveDuration 250 and changeDuration 200, the delay is 120 + max(250,
                            // 200) = 370 ms. With only changes pending, the delay is just
                            // changeDuration.
                            if (hasRemovals || hasMoves || hasChanges) {
                                long removeDelay = hasRemovals ? itemChangeAnimator.removeDuration : 0L;
                                long totalDelay = removeDelay + Math.max(hasMoves ? itemChangeAnimator.moveDuration : 0L, hasChanges ? itemChangeAnimator.changeDuration : 0L);
                                View addView = ((RecyclerView.ViewHolder) additions.get(0)).itemView;
                                WeakHashMap viewMap = uzk.a_3;
                                addView.postOnAnimationDelayed(additionsRunner, totalDelay);
                            } else {
                                additionsRunner.run();
                            }
                        }
                    }
                }
                // v1 is set to false on every run of this branch, even when there is no animator
                // or nothing was pending.
                recyclerView.v1 = false;
            }
        }
    }
}
