/*
 * Runs one of three deferred tasks, chosen by mode, over six untyped slots. Each branch casts the
 * slots to its own types, so passing the wrong kinds throws ClassCastException. Mode 0 measures
 * text in the background inside a nested mutable snapshot and applies the changes only after the
 * measurement succeeds. Mode 1 forwards five slots to FeatureFlagUseCase.processEntry. Any other
 * mode replays one step of a shot sequence on a GamesManiaMapView, then schedules the next update
 * and advances a shared counter.
 */
package app.core;

import kotlin.reflect.KProperty;
import android.os.Trace;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.galtalin.games_mania.presentation.views.GamesManiaMapView;

public final class SnapshotMeasureTask implements Runnable {
    /**
     * The field names fit mode 0 only; the other modes store unrelated objects in the same slots.
     */
    public final int mode;
    public final Object node;
    public final Object constraints;
    public final Object placeables;
    public final Object measurer;
    public final Object density;
    public final Object layoutDirection;

    public SnapshotMeasureTask(Object node, Object constraints, Object placeables, Object measurer, Object density, Object layoutDirection, int mode) {
        this.mode = mode;
        this.node = node;
        this.constraints = constraints;
        this.placeables = placeables;
        this.measurer = measurer;
        this.density = density;
        this.layoutDirection = layoutDirection;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0: {
                TextStyleSpec textStyle = (TextStyleSpec) this.node;
                FontResolver fontResolver = (FontResolver) this.constraints;
                List list = (List) this.placeables;
                EditableText editableText = (EditableText) this.measurer;
                androidx.compose.ui.unit.Density coroutineScopeHolder2 = (androidx.compose.ui.unit.Density) this.density;
                TextLayoutState state = (TextLayoutState) this.layoutDirection;
                // The trace section is closed in the outermost finally, so it ends even when no
                // snapshot can be created.
                Trace.beginSection("BackgroundTextMeasurement");
                try {
                    // Only a mutable current snapshot can nest a mutable child. A read-only
                    // current snapshot, or a null from takeNested, ends in IllegalStateException
                    // before any measurement.
                    StateSnapshot previousSnapshot = SnapshotRegistry.current();
                    MutableStateSnapshot snapshot;
                    if (previousSnapshot instanceof MutableStateSnapshot) {
                        snapshot = (MutableStateSnapshot) previousSnapshot;
                    } else {
                        snapshot = null;
                    }
                    MutableStateSnapshot nestedSnapshot;
                    if (snapshot == null || (nestedSnapshot = snapshot.takeNested(null, null)) == null) {
                        throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
                    }
                    try {
                        // The nested snapshot becomes current for the measurement. The finally
                        // restores the previous snapshot even if measurement throws, and this
                        // happens before the snapshot is disposed.
                        StateSnapshot previous = nestedSnapshot.enter();
                        try {
                            TextStyleSpec mergedStyle = TextStyleMerger.merge(textStyle, fontResolver);
                            // A null list is replaced with EmptyLists.EMPTY, so FeatureFlagUseCase
                            // never receives null.
                            if (list == null) {
                                list = EmptyLists.EMPTY;
                            }
                            FeatureFlagUseCase featureFlagUseCase = new FeatureFlagUseCase(editableText, mergedStyle, list, coroutineScopeHolder2, state);
                            // prepare runs before complete, inside the nested snapshot, so both
                            // see and write the same isolated state.
                            featureFlagUseCase.prepare();
                            featureFlagUseCase.complete();
                        } finally {
                            StateSnapshot.restoreCurrent(previous);
                        }
                    } catch (Throwable th) {
                        // On failure the nested snapshot is disposed without applying its changes,
                        // and the error is rethrown.
                        nestedSnapshot.dispose();
                        throw th;
                    }
                    // Changes are applied and their result checked only after the measurement
                    // finished without throwing.
                    nestedSnapshot.applyChanges().check();
                    nestedSnapshot.dispose();
                } finally {
                    Trace.endSection();
                }
                return;
            }
            case 1: {
                FeatureFlagUseCase measurement = (FeatureFlagUseCase) this.node;
                SelectionController seenInfos = (SelectionController) this.constraints;
                SelectionController edgeFlags = (SelectionController) this.placeables;
                GraphEdge prioEdge = (GraphEdge) this.measurer;
                GraphEdge freeEdge = (GraphEdge) this.density;
                Map.Entry endEdge = (Map.Entry) this.layoutDirection;
                // Only unpacks the slots and delegates; this mode adds no logic of its own.
                measurement.processEntry(seenInfos, edgeFlags, prioEdge, freeEdge, endEdge);
                return;
            }
            default: {
                Counter3 counter = (Counter3) this.node;
                ArrayList zoneShots = (ArrayList) this.constraints;
                ArrayList nextPlayerShots = (ArrayList) this.placeables;
                GamesManiaMapView mapView = (GamesManiaMapView) this.measurer;
                String nextPlayerId = (String) this.density;
                SlotsFilterFragment fragment = (SlotsFilterFragment) this.layoutDirection;
                KProperty[] delegatedProperties = SlotsFilterFragment.delegatedProperties;
                // counter.value indexes both shot lists, and a shot is drawn only while it is
                // within both. Example: with 3 zone shots, 2 next-player shots and counter.value
                // 2, nothing is drawn, but the rest of the step still runs.
                if (counter.value < zoneShots.size() && counter.value < nextPlayerShots.size()) {
                    Shot currentShot = (Shot) zoneShots.get(counter.value);
                    Shot nextShot = (Shot) nextPlayerShots.get(counter.value);
                    currentShot.getClass();
                    nextShot.getClass();
                    nextPlayerId.getClass();
                    // The animation frame is reset and the active cell and points are set before
                    // drawShot, so the new shot starts from frame 0.
                    mapView.animationFrame = 0;
                    mapView.activeCell = GamesManiaMapView.toCellIndex(currentShot.cell);
                    mapView.activePoints = currentShot.points;
                    mapView.drawShot(currentShot, nextShot, nextPlayerId, true);
                }
                // The shot values are sent after 500 ms and the map is redrawn after 1000 ms.
                // Progress advances and the counter moves on each run, whether or not a shot was
                // drawn.
                List<String> shotsValue = mapView.getShotsValue$games_mania();
                fragment.getViewModel().shotsEvents.sendDelayed(500L, shotsValue);
                mapView.postInvalidateDelayed(1000L);
                fragment.getProgressTracker().advance();
                counter.value++;
                return;
            }
        }
    }
}
