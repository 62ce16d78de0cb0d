/*
 * Radio-group listener that refreshes the apply button of a FilterPayBonusHistoryFragment whenever
 * the checked button changes. The variant picks a branch, yet both branches call updateApplyButton
 * and ignore the group and checked id. The same refresh therefore runs for every variant.
 */
package app.core;

import android.widget.RadioGroup;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final int variant;
    public final FilterPayBonusHistoryFragment fragment;

    public RadioCheckListener(FilterPayBonusHistoryFragment fragment, int i) {
        this.variant = i;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (this.variant) {
            case 0: {
                Object factory = FilterPayBonusHistoryFragment.factory;
                FilterPayBonusHistoryFragment filterPayHistoryFragment = this.fragment;
                // The listener holds the fragment strongly, so the fragment stays reachable for as
                // long as a radio group keeps this listener.
                filterPayHistoryFragment.updateApplyButton();
                return;
            }
            default: {
                Object factory = FilterPayBonusHistoryFragment.factory;
                FilterPayBonusHistoryFragment filterPayHistoryFragment2 = this.fragment;
                filterPayHistoryFragment2.updateApplyButton();
                return;
            }
        }
    }
}
