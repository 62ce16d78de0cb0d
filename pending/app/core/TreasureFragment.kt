/*
 * Runs a treasure pick game laid out as nine safes or nine chests, chosen by viewModel.gameType.
 * onAttachHook takes the view-model provider from the parent TreasureHolderFragment's component.
 * onViewReady registers the selection listener on the treasures view, builds the matching layout,
 * forwards the listener to that layout and sets the background. onDataBound then pushes treasure
 * updates and game results into the view.
 */
package app.core

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.xslots.client.R

class TreasureFragment : BaseFragment2(R.layout.fragment_treasure) {
    lateinit var fragmentComponent: ModelFactory

    val viewModel: TreasureViewModel by viewModels { fragmentComponent }

    val binding by ViewBindingDelegates.viewBinding(this, FragmentTreasureBinding::bind)

    override fun onAttachHook() {
        val parent = parentFragment as? TreasureHolderFragment
        val appComponent = parent?.treasureComponent?.value

        appComponent?.let {
            // The factory knows only TreasureViewModel and builds it through the parent's
            // provider; if the parent or its component is absent, fragmentComponent is left
            // unassigned.
            this.fragmentComponent = ModelFactory(mapOf(TreasureViewModel::class.java to it.treasureViewModelProvider))
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        // The listener is registered before the layout exists; it is read back further down and
        // copied onto the layout once that layout has been added.
        binding.treasuresView.setOnSelectedListener { viewModel.onTreasureSelected(it) }
        val type = viewModel.gameType
        val treasuresView = binding.treasuresView
        val attrs = TreasureViewAttrs.ATTRS
        // Builds the nine-cell layout that matches the current game type.
        when (type) {
            TreasureGameType.SAFE -> {
                val context = treasuresView.context
                val safesLayout = SafesLayout(context, null, 0)
                safesLayout.spacing = 24
                // With a null attribute set, the values come only from the theme; the finally
                // block recycles the array even if the read throws.
                val array = context.theme.obtainStyledAttributes(null, attrs, 0, 0)
                try {
                    // This overwrites the 24 set above with the theme's dimension, or 16 px when
                    // the theme does not define it.
                    safesLayout.spacing = array.getDimensionPixelSize(0, 16)
                } finally {
                    array.recycle()
                }
                (0 until 9).forEach { index ->
                    val safeView = SafeView(context)
                    safeView.setListener(safesLayout)
                    // Each click listener captures its own index in 0 to 8.
                    safeView.setOnClickListener { safesLayout.onSafeClicked(index) }
                    safesLayout.addView(safeView)
                }
                // Splitting is disabled, so a multi-touch gesture is not dispatched to two safes
                // at once.
                safesLayout.setMotionEventSplittingEnabled(false)
                treasuresView.addView(safesLayout)
            }

            TreasureGameType.CHEST -> {
                val context = treasuresView.context
                val chestsLayout = ChestsLayout(context, null, 0)
                chestsLayout.selection = ChestSelection()
                chestsLayout.spacing = 8
                chestsLayout.activationState = ActivationState.NONE_ACTIVE
                val array = context.theme.obtainStyledAttributes(null, attrs, 0, 0)
                try {
                    chestsLayout.spacing = array.getDimensionPixelSize(0, 16)
                } finally {
                    array.recycle()
                }
                for (i in 0 until 9) {
                    val chestView = ChestView(chestsLayout.context)
                    chestsLayout.addView(chestView)
                    // Chest taps are debounced, while safe taps use a plain click listener.
                    ViewClicks.setDebouncedClickListener(chestView) { chestsLayout.onChestClicked(i) }
                    chestView.setListener(chestsLayout)
                }
                treasuresView.addView(chestsLayout)
            }

            else -> throw NoWhenBranchMatchedException()
        }

        // This reads the first child, which is the layout just added when the treasures view
        // starts out empty; the safe cast yields null for any other child.
        val layout = treasuresView.getChildAt(0) as? TreasureLayout
        treasuresView.treasureLayout = layout
        val listener = treasuresView.onSelectedListener
        if (listener != null && layout != null) {
            layout.setOnSelectedListener(listener)
        }

        binding.backgroundView.setBackground(
            when (type) {
                TreasureGameType.SAFE -> requireContext().getDrawable(R.drawable.ic_safe_money)
                TreasureGameType.CHEST -> requireContext().getDrawable(R.drawable.ic_chest_gold)
                else -> throw NoWhenBranchMatchedException()
            },
        )
    }

    override fun onDataBound() {
        // Each emitted treasure list replaces the one in the view, and each game result is shown
        // as it arrives.
        viewModel.treasures.collectFragment { treasures ->
            binding.treasuresView.setUpdatedTreasures(treasures)
        }
        viewModel.gameResult.collectFragment {
            binding.treasuresView.showResult(it)
        }
    }
}
