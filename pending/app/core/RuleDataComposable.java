/*
 * Composable that passes a modifier, fragment and RuleData on to RulesScreen.content, skipping
 * that call when the composer reports no changes. It then attaches a restarter holding the same
 * arguments to its group.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.fragment.app.Fragment;

import org.galtalin.rules.api.presentation.models.RuleData;

public final class RuleDataComposable {
    public final void renderContent(Modifier modifier, Fragment fragment, RuleData data, Composer composer, int changed) {
        composer.startGroup(-947237180);
        // Collect which parameters changed since the last composition.
        int dirty;
        // Each parameter owns a 3-bit slot of changed. When a slot is empty, the composer is asked
        // and the slot gets 4 for changed or 2 for same.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(fragment) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(data) : composer.changedInstance(data)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(false) ? 2048 : 1024;
        }
        // 0x493 picks bit 0 and the low bit of each slot. The masked value equals 1170 only when
        // all four slots say same and bit 0 is clear, as with dirty 2|16|128|1024.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            RulesScreen.content(modifier, fragment, data, 0, composer, dirty & 0x1ffe);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endGroup();
        if (scope != null) {
            // The restarter keeps the caller's original changed mask, not dirty.
            scope.updateBlock = new ComposableRestarter(this, modifier, fragment, data, changed, 13);
        }
    }
}
