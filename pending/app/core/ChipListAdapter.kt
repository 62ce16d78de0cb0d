/*
 * Shows a list of chip items and loading shimmer placeholders in a RecyclerView. getItemViewType
 * reports each item's view type as an ordinal, and onCreateViewHolder turns ordinal 0 into a
 * shimmer holder and 1 into a DsChip holder. A full bind resets every chip attribute from the item
 * model, while a payload bind applies only the changes carried in diff payloads. Clicks go to
 * onChipAction, and updateSelectedIndex records the selected chip after each list change.
 */
package app.core

import androidx.recyclerview.widget.RecyclerView

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.xslots.client.R
import org.galtalin.uikit.components.chips.DsChip

public class ChipListAdapter(config: DiffConfig) : BaseItemAdapter(config) {
    public var chipListener: ChipListener? = null

    /**
     * Position of the last selected chip, counted among ChipItemModel entries only and written by
     * updateSelectedIndex; it keeps its old value when no chip is selected.
     */
    public var selectedIndex: Int = 0

    /**
     * Called on each chip click with the clicked item and its adapter position at the moment of
     * the click.
     */
    public var onChipAction: Function2<ChipItemModel, Int, Unit>? = null
    public var styleConfig: ChipStyleConfig? = null

    public companion object {
        public val DIFF_CALLBACK: ItemDiffCallback = ItemDiffCallback(12)
    }

    /**
     * Every item must be a DiffItem, and onCreateViewHolder must decode these ordinals with the
     * same numbering.
     */
    override fun getItemViewType(position: Int): Int = (items.binding[position] as DiffItem).getViewType().ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        // Ordinal 0 becomes a shimmer placeholder and 1 a chip; any other value is reported and no
        // holder is returned.
        return when (ChipViewType.entries[viewType].ordinal) {
            0 -> ShimmerViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.ds_chip_shimmer,
                    parent,
                    false
                )
            )
            1 -> {
                val chip = DsChip(parent.context)
                // The width wraps the content and the height is fixed at the size_48 dimension.
                // Relative padding puts space_4 at start and end and space_8 at top and bottom.
                val layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    chip.context.resources.getDimensionPixelSize(R.dimen.size_48)
                )
                chip.layoutParams = layoutParams
                chip.setPaddingRelative(
                    chip.resources.getDimensionPixelSize(R.dimen.space_4),
                    chip.resources.getDimensionPixelSize(R.dimen.space_8),
                    chip.resources.getDimensionPixelSize(R.dimen.space_4),
                    chip.resources.getDimensionPixelSize(R.dimen.space_8)
                )
                ChipViewHolder(chip)
            }
            else -> {
                ErrorReporter.unexpectedBranch()
                null
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            holder is ChipViewHolder -> {
                val item = items.binding[position] as ChipItemModel
                val chip = holder.chip

                // Every optional attribute is reset because a recycled holder would otherwise keep
                // the values of the item it showed before.
                chip.setStyle(AnimationSpec.toChipStyle(item.style))
                chip.setText(item.text)
                chip.setEnabled(true)
                chip.setSelected(item.selected)
                chip.setValueText(null)
                chip.setCount(null)
                chip.setUnlimitedLines(false)
                chip.setTextMaxLines(null)
                chip.setBadge(null)
                chip.setTextActiveColor(null)
                chip.setBackgroundActiveColor(null)
                chip.setLeftIconRadius(0f)
                chip.setRightIconRadius(0f)

                // An unrecognized tint is reported and the method returns, so icons and the click
                // listener are not bound for this holder.
                when (item.iconTint) {
                    is IconTintCustom -> throw NullPointerException()
                    IconTintNone -> {
                        chip.setIconTint(null)
                    }
                    IconTintKeep -> {}
                    else -> {
                        ErrorReporter.unexpectedBranch()
                        return
                    }
                }

                when (val leftIcon = item.leftIcon) {
                    is LeftIconResource -> throw NullPointerException()
                    is LeftIconImage -> {
                        chip.e(leftIcon.image, leftIcon.placeholder)
                    }
                    LeftIconNone -> {
                        chip.setLeftIcon(null)
                    }
                    is LeftIconDrawable -> throw NullPointerException()
                    is LeftIconAttribute -> throw NullPointerException()
                    else -> {
                        ErrorReporter.unexpectedBranch()
                        return
                    }
                }

                when (val rightIcon = item.rightIcon) {
                    is RightIconResource -> throw NullPointerException()
                    is RightIconAction -> {
                        chip.setActionIcon(rightIcon.icon)
                    }
                    is RightIconDrawable -> throw NullPointerException()
                    is RightIconNone -> {
                        chip.setRightIcon(null)
                    }
                    else -> {
                        ErrorReporter.unexpectedBranch()
                        return
                    }
                }

                // The position is read at click time rather than captured at bind time, because
                // the item may have moved. A negative position means the holder is no longer
                // bound, and a non-chip item is ignored.
                ViewClickBinder.setOnClick(holder.itemView) {
                    val pos = holder.bindingAdapterPosition
                    if (pos < 0) return@setOnClick
                    val itemClick = items.binding[pos] as? ChipItemModel ?: return@setOnClick
                    onChipAction?.invoke(itemClick, pos)
                }
            }
            holder is ShimmerViewHolder -> {
                val view = holder.itemView
                // Shimmer type ordinal 0 uses the uikitSecondary20 theme color and 1 uses
                // uikitStaticWhite60. The color is applied only when the background is a
                // GradientDrawable.
                val shimmer = (items.binding[position] as ShimmerItem).type
                val colorRes = when (shimmer.ordinal) {
                    0 -> R.attr.uikitSecondary20
                    1 -> R.attr.uikitStaticWhite60
                    else -> {
                        ErrorReporter.unexpectedBranch()
                        return
                    }
                }
                val colorStateList = ColorStateList.valueOf(AttrResolver.getThemeAttrData(colorRes, view.context))
                val shimmerDrawable = holder.shimmerView.background
                (shimmerDrawable as? GradientDrawable)?.setColor(colorStateList)
            }
        }
    }

    override fun onBindViewHolderWithPayloads(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads, or for a shimmer holder, the adapter does a full bind so nothing stale
        // remains.
        if (payloads.isEmpty() || holder !is ChipViewHolder) {
            onBindViewHolder(holder, position)
            return
        }

        // Each payload entry must be a collection of change objects, or the cast throws.
        // Flattening into a set means a change that appears in two payloads and compares equal is
        // applied only once.
        val allPayloads = payloads.flatMap { it as Collection<*> }
        val uniquePayloads = allPayloads.toSet()

        val chip = holder.chip

        // An unrecognized icon variant returns from the whole method, so any remaining changes in
        // the set are skipped.
        uniquePayloads.forEach {
            when (it) {
                is SelectedPayload -> chip.setSelected(it.selected)
                is BadgePayload -> chip.setBadge(null)
                is EnabledPayload -> chip.setEnabled(true)
                is CountPayload -> chip.setCount(null)
                is LeftIconPayload -> {
                    when (val leftIcon = it.icon) {
                        is LeftIconResource -> throw NullPointerException()
                        is LeftIconImage -> {
                            chip.e(leftIcon.image, leftIcon.placeholder)
                        }
                        is LeftIconDrawable -> throw NullPointerException()
                        is LeftIconAttribute -> throw NullPointerException()
                        // As in a full bind, a partial update to None clears the existing icon,
                        // since the holder still shows the old one.
                        LeftIconNone -> {
                            chip.setLeftIcon(null)
                        }
                        else -> {
                            ErrorReporter.unexpectedBranch()
                            return
                        }
                    }
                }
                is RightIconPayload -> {
                    when (val rightIcon = it.icon) {
                        is RightIconResource -> throw NullPointerException()
                        is RightIconAction -> {
                            chip.setActionIcon(rightIcon.icon)
                        }
                        RightIconNone -> {
                            chip.setRightIcon(null)
                        }
                        is RightIconDrawable -> throw NullPointerException()
                        else -> {
                            ErrorReporter.unexpectedBranch()
                            return
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the new list is read. Example: [shimmer, chip A, chip B selected] gives selectedIndex
     * 1, not adapter position 2. If several chips are selected, the last one wins.
     */
    override fun updateSelectedIndex(
        oldItems: List<DiffItem>,
        newItems: List<DiffItem>
    ) {
        newItems
            .filterIsInstance<ChipItemModel>()
            .forEachIndexed { index, chip ->
                if (chip.selected) {
                    selectedIndex = index
                }
            }
    }
}
