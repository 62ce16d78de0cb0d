/*
 * Compares pairs of list items for a diff, with one integer type choosing which model family and
 * which rules apply. Each of the three overridden methods switches on type: t decides whether two
 * items are the same entry, s decides whether their contents match, and M builds a change payload
 * for the fields that differ. Every branch first casts both arguments to the model its type
 * expects, so passing another model throws ClassCastException. Types with no branch in M fall
 * through to the superclass, and types with no branch in s or t use the shared SimpleCC helpers.
 */
package app.core

import com.evvelio.aggregator.impl.category.presentation.models.FilterCategoryUiModel
import com.evvelio.aggregator.impl.category.presentation.models.ProviderUIModel

/**
 * type is fixed at construction and read on every call, so one instance always applies a single
 * rule set. Values with no branch are not rejected; they take the fallback paths.
 */
class DiffCallback(@JvmField val type: Int) : srk() {
    /**
     * Depending on type, returns null, a set of change markers, a single id, or whatever the model
     * or superclass supplies. Each handled branch returns directly, so only unhandled types reach
     * the super call at the end.
     */
    override fun M(oldItem: Any, newItem: Any): Any? {
        var ret: Any? = null
        when (type) {
            0 -> {
                oldItem as TournamentCardModel
                newItem as TournamentCardModel
                // If either side is not TournamentCardContent, ret stays null and no payload is
                // produced for that pair.
                if (oldItem is TournamentCardContent && newItem is TournamentCardContent) {
                    ret = mutableSetOf<Any>().apply {
                        // Old values are captured first. Each differing field then adds one marker
                        // carrying the new value, so the set can hold several markers, or none
                        // when every listed field matches.
                        val status = oldItem.status
                        val statusDetails = oldItem.statusDetails
                        val title = oldItem.title
                        val subtitle = oldItem.subtitle
                        val description = oldItem.description
                        val header = oldItem.header
                        val badge = oldItem.badge
                        val prize = oldItem.prize
                        val button = oldItem.button
                        val image = oldItem.image
                        val timer = oldItem.timer

                        // The status marker pairs the new status with the old statusDetails, not
                        // the new ones.
                        if (status != newItem.status) add(TournamentStatusChanged(newItem.status, statusDetails))
                        if (header != newItem.header) add(TournamentHeaderChanged(newItem.header))
                        if (badge != newItem.badge) add(TournamentBadgeChanged(newItem.badge))
                        if (prize != newItem.prize) add(TournamentPrizeChanged(newItem.prize))
                        if (button != newItem.button) add(TournamentButtonChanged(newItem.button))
                        if (image != newItem.image) add(TournamentImageChanged(newItem.image))
                        if (timer != newItem.timer) add(TournamentTimerChanged(newItem.timer))
                        if (title != newItem.title) add(TournamentTitleChanged(newItem.title))
                        if (subtitle != newItem.subtitle) add(TournamentSubtitleChanged(newItem.subtitle))
                        if (description != newItem.description) add(TournamentDescriptionChanged(newItem.description))
                    }
                }
                return ret
            }
            7 -> {
                // Type 7 leaves the payload to the old model's own getChangePayload, passing both
                // items.
                return (oldItem as UiModel).getChangePayload(oldItem, newItem as UiModel)
            }
            10 -> {

                oldItem as CardModel
                newItem as CardModel

                // Three shapes are handled. Two SubItems get per-field markers, a CardData
                // followed by a SubItem gets ContentLoaded, and a SubItem followed by a CardData
                // gets ContentReplaced. Any other pair, such as two CardData, gets an empty set.
                return if (oldItem is SubItem && newItem is SubItem) {

                    mutableSetOf<Any>().apply {

                        val description = newItem.description
                        val status = newItem.status
                        val button = newItem.button
                        val prize = newItem.prize
                        val subtitle = newItem.subtitle
                        val title = newItem.title
                        if (oldItem.description != description) add(CardDescriptionChanged(description))
                        if (oldItem.title != title) add(CardTitleChanged(title))
                        if (oldItem.subtitle != subtitle) add(CardSubtitleChanged(subtitle))
                        if (oldItem.prize != prize) add(CardPrizeChanged(prize))
                        if (oldItem.button != button) add(CardButtonChanged(button))
                        // As in type 0, the status marker keeps the old statusDetails alongside
                        // the new status.
                        if (oldItem.status != status) add(CardStatusChanged(status, oldItem.statusDetails))
                    }
                } else if (oldItem is CardData && newItem is SubItem) {
                    mutableSetOf<CardPayload>(ContentLoaded(newItem))
                } else if (oldItem is SubItem && newItem is CardData)
                    mutableSetOf<CardPayload>(ContentReplaced(newItem))
                else emptySet<Any>()
            }
            11 -> {
                oldItem as Entry
                newItem as Entry
                // Type 11 returns a fresh object every time, whatever the two entries hold.
                return Any()
            }
            12 -> {
                return (oldItem as DiffItem).getChangePayload(oldItem, newItem as DiffItem)
            }
            13 -> {
                oldItem as FilterCategoryUiModel
                newItem as FilterCategoryUiModel

                // Filters are compared only within the same category; a pair with different
                // category names returns null.
                if (oldItem.categoryName == newItem.categoryName) {

                    val oldElements = oldItem.filtersList
                    val newElements = newItem.filtersList

                    // A filter counts as selected when it is checked, or when nothing in its list
                    // is checked and it is the default "0" entry.
                    val differentItem = oldElements.filterIndexed { index, oldElem ->
                        val newElement = newElements.getOrNull(index)
                        // getOrNull pairs filters by position in the two lists, not by id.
                        if (newElement != null) {
                            val selectedOrDefault =
                                oldElem.isChecked || (oldElements.none { it.isChecked } && oldElem.id == "0")
                            val selectedOrDefaultNew =
                                newElement.isChecked || (newElements.none { it.isChecked } && newElement.id == "0")

                            // A filter is kept only when id and name still match at its index and
                            // its selected-or-default state flipped. Example: old [0 unchecked, 5
                            // checked] and new [0 unchecked, 5 unchecked]. Old 0 is not the
                            // default because 5 is checked, while new 0 becomes the default; 5
                            // goes from checked to unchecked. So both 0 and 5 are kept.
                            newElement.id == oldElem.id && newElement.name == oldElem.name && selectedOrDefault != selectedOrDefaultNew
                        } else {
                            // Old filters past the end of the new list always count as changed.
                            // Extra filters at the end of the new list are never examined.
                            true
                        }
                    }

                    val changedIds = differentItem.map { it.id }

                    // The payload holds the ids of the flipped filters; an empty one becomes null,
                    // so a list with no flipped filters is redrawn in full.
                    return buildSet { addAll(changedIds) }.takeIf {
                        it.isNotEmpty()
                    }
                }
                return null
            }
            14 -> {
                oldItem as GameItem2
                newItem as GameItem2
                // The new champId, cross and sid are read before the equality check; champId is
                // also packed into the sections marker.
                val champId = newItem.champId
                val cross = newItem.cross
                val sid = newItem.sid

                // Equal items give null. Unequal items always give a set, which is empty when they
                // differ only in fields other than favourite, sid, cross and champId.
                if (oldItem == newItem) {
                    return null
                } else {
                    val favourite = newItem.favourite

                    return mutableSetOf<Any>().apply {
                        val oldFavourite = oldItem.favourite

                        if (oldFavourite != favourite) {
                            add(FavouriteChanged(favourite))
                        }
                        val oldSid = oldItem.sid
                        val oldCross = oldItem.cross

                        // Sections are reported when either sid or cross changes. The marker
                        // carries the new sid, cross, champId, details and extras together.
                        if (oldSid != sid || oldCross != cross)
                            add(SectionsChanged(sid, cross, champId, newItem.details, newItem.extras))
                        // This compares values, so an equal champId in a new instance reports no
                        // change.
                        if (oldItem.champId != champId)
                            add(ChampChanged(champId))
                    }
                }
            }
            17 -> {
                val oldVal = oldItem as ProviderUIModel
                val newVal = newItem as ProviderUIModel
                // The payload is the new id itself, not a set, when image, description or name
                // differ. Changes to any other field give null.
                return if (oldVal.image != newVal.image || oldVal.description != newVal.description || oldVal.name != newVal.name) newVal.id else null

            }
        }
        // Reached only by types with no branch above, such as 1 to 6, 8, 9, 15, 16, 18 and 19.
        return super.M(oldItem, newItem)
    }

    /**
     * Reports whether two items hold equal contents. For most types this is plain equality after
     * the casts, with per-subtype checks where one type mixes several models.
     */
    override fun s(oldItems: Any, newItems: Any): Boolean {
        return when (type) {
            1 -> {
                oldItems as Selector
                newItems as Selector
                oldItems == newItems
            }

            2 -> {
                oldItems as UiModel
                newItems as UiModel
                // Pairs of different subtypes are never equal. DividerItem pairs are always equal
                // because no field is compared.
                when {
                    oldItems is HeaderItem && newItems is HeaderItem -> {
                        oldItems == newItems
                    }

                    oldItems is InfoItem && newItems is InfoItem -> {
                        oldItems == newItems
                    }

                    oldItems is BannerItem && newItems is BannerItem -> {
                        oldItems == newItems
                    }

                    oldItems is ButtonItem && newItems is ButtonItem -> {
                        oldItems == newItems
                    }

                    oldItems is TextItem && newItems is TextItem -> {
                        oldItems == newItems
                    }

                    oldItems is SwitchItem && newItems is SwitchItem -> {
                        oldItems == newItems
                    }

                    oldItems is LinkItem && newItems is LinkItem -> {
                        oldItems == newItems
                    }

                    oldItems is DividerItem && newItems is DividerItem -> {
                        true
                    }

                    oldItems is LoadingItem && newItems is LoadingItem -> {
                        oldItems == newItems
                    }

                    else -> false
                }
            }

            3 -> {
                oldItems as UiModel
                newItems as UiModel
                when {
                    oldItems is CardItem && newItems is CardItem -> oldItems == newItems
                    oldItems is TitleItem && newItems is TitleItem -> oldItems == newItems
                    // Separators are always equal. Other matching subtypes need full equality, and
                    // mixed subtypes are unequal.
                    oldItems is SeparatorItem && newItems is SeparatorItem -> true
                    oldItems is LoadingItem && newItems is LoadingItem -> oldItems == newItems
                    oldItems is EmptyItem && newItems is EmptyItem -> oldItems == newItems
                    else -> false
                }
            }

            0 -> {
                oldItems as TournamentCardModel
                newItems as TournamentCardModel

                // Any pair where either side is not TournamentCardContent, including two empty
                // cards, is reported as unequal.
                if (oldItems is TournamentCardContent && newItems is TournamentCardContent) {
                    oldItems == newItems
                } else {
                    false
                }
            }


            4 -> {
                oldItems as TournamentStageUiModel
                newItems as TournamentStageUiModel
                oldItems == newItems
            }

            5 -> {
                oldItems as Identifiable2
                newItems as Identifiable2
                oldItems == newItems
            }

            6 -> {
                oldItems as Token
                newItems as Token
                oldItems == newItems
            }

            7, 16, 15, 8 -> {
                oldItems as UiModel
                newItems as UiModel
                // These four types defer to the old model's areContentsTheSame with both items.
                oldItems.areContentsTheSame(oldItems, newItems)
            }

            10 -> {
                oldItems as CardModel
                newItems as CardModel

                // Only two equal SubItems count as equal; a CardData on either side is
                // never equal, so a placeholder always rebinds.
                return oldItems is SubItem && newItems is SubItem && oldItems == newItems
            }

            9 -> {
                oldItems as UiModel
                newItems as UiModel

                if (oldItems is LanguageItem && newItems is LanguageItem) {
                    oldItems == newItems
                } else oldItems == newItems
            }

            11 -> {
                oldItems as Entry
                newItems as Entry
                return when {
                    oldItems is CashbackUnitData && newItems is CashbackUnitData -> {
                        oldItems == newItems
                    }

                    oldItems is Badge && newItems is Badge -> {
                        oldItems == newItems
                    }

                    // Placeholder13 pairs are compared by id alone, and EmptyUnit pairs are always
                    // equal. Any other mix of subtypes is unequal.
                    oldItems is Placeholder13 && newItems is Placeholder13 -> {
                        oldItems.id == newItems.id
                    }

                    oldItems is EmptyUnit && newItems is EmptyUnit -> {
                        true
                    }

                    else -> {
                        false
                    }
                }
            }
            12 -> {
                // Type 12 defers to the old item's areContentsTheSame with both items.
                return (oldItems as DiffItem).areContentsTheSame(oldItems, newItems as DiffItem)
            }

            13 -> {
                oldItems as FilterCategoryUiModel
                newItems as FilterCategoryUiModel
                // Whole-model equality, so a change anywhere, including inside filtersList, makes
                // the contents differ.
                return oldItems == newItems
            }

            14 -> {
                oldItems as GameItem2
                newItems as GameItem2
                return oldItems == newItems
            }

            17 -> {
                oldItems as ProviderUIModel
                newItems as ProviderUIModel
                return oldItems == newItems
            }

            18, 19 -> {
                oldItems as UiModel
                newItems as UiModel
                // Types 18 and 19 take the same path as the default, passing each item twice to
                // SimpleCC.contentsEqual.
                SimpleCC.contentsEqual(oldItems, newItems, oldItems, newItems)
            }

            else -> {
                oldItems as UiModel
                newItems as UiModel

                SimpleCC.contentsEqual(oldItems, newItems, oldItems, newItems)
            }

        }
    }

    /**
     * Decides whether two items stand for the same entry, mostly by id or by runtime class.
     * Contents may therefore differ while the answer is still true.
     */
    override fun t(oldItems: Any, newItems: Any): Boolean {

        return when (type) {
            1 -> {
                oldItems as Selector
                newItems as Selector
                // Named selectors match by name and Flagged ones by flag; a Named against a
                // Flagged never matches. A model that is both is judged by name, since that branch
                // is checked first.
                when {
                    oldItems is Named && newItems is Named ->
                        newItems.name == oldItems.name

                    oldItems is Flagged && newItems is Flagged ->
                        newItems.flag == oldItems.flag
                    else -> {
                        false
                    }
                }
            }

            2 -> {
                oldItems as UiModel
                newItems as UiModel
                // Buttons, switches and links keep their identity across edits through id.
                // Headers, info, banners, loading and text items must be fully equal to match, and
                // dividers always match.
                when {
                    oldItems is HeaderItem && newItems is HeaderItem -> {
                        oldItems == newItems
                    }

                    oldItems is InfoItem && newItems is InfoItem -> {
                        oldItems == newItems
                    }

                    oldItems is BannerItem && newItems is BannerItem -> {
                        oldItems == newItems
                    }

                    oldItems is LoadingItem && newItems is LoadingItem -> {
                        oldItems == newItems
                    }

                    oldItems is ButtonItem && newItems is ButtonItem -> {
                        oldItems.id == newItems.id
                    }

                    oldItems is TextItem && newItems is TextItem -> {
                        oldItems == newItems
                    }

                    oldItems is SwitchItem && newItems is SwitchItem -> {
                        oldItems.id == newItems.id
                    }



                    oldItems is LinkItem && newItems is LinkItem -> {
                        oldItems.id == newItems.id
                    }

                    oldItems is DividerItem && newItems is DividerItem -> {
                        true
                    }

                    else -> false
                }
            }

            3 -> {
                oldItems as UiModel
                newItems as UiModel


                when {
                    oldItems is CardItem && newItems is CardItem -> {
                        // Cards match on the id of their content, so an edited card is still the
                        // same item.
                        oldItems.content.id == newItems.content.id
                    }

                    oldItems is TitleItem && newItems is TitleItem -> {
                        oldItems == newItems
                    }

                    oldItems is SeparatorItem && newItems is SeparatorItem -> {
                        oldItems == newItems
                    }

                    oldItems is LoadingItem && newItems is LoadingItem -> {
                        oldItems == newItems
                    }

                    oldItems is EmptyItem && newItems is EmptyItem -> {
                        oldItems == newItems
                    }


                    else -> false
                }
            }

            4 -> {
                oldItems as TournamentStageUiModel
                newItems as TournamentStageUiModel
                // Two stages count as the same item only when they are equal.
                oldItems == newItems
            }

            5 -> {
                oldItems as Identifiable2
                newItems as Identifiable2

                // Matches on getId() rather than full equality, unlike the content check for this
                // type.
                oldItems.getId() == newItems.getId()
            }

            6 -> {
                oldItems as Token
                newItems as Token
                return oldItems.id == newItems.id
            }

            0 -> {
                oldItems as TournamentCardModel
                newItems as TournamentCardModel
                // Content cards match by id, and two empty cards always match. A content card
                // never matches an empty one.
                if (oldItems is TournamentCardContent && newItems is TournamentCardContent) {
                    oldItems.id == newItems.id
                } else oldItems is TournamentCardEmpty && newItems is TournamentCardEmpty

            }

            7, 16, 15, 8 -> {
                oldItems as UiModel
                newItems as UiModel
                oldItems.areItemsTheSame(oldItems, newItems)
            }

            10 -> {
                oldItems as CardModel
                newItems as CardModel

                // Identity is the runtime class alone, so any two models of one class match
                // regardless of their fields.
                oldItems.javaClass == newItems.javaClass
            }

            9 -> {
                oldItems as UiModel
                newItems as UiModel

                // Language items match by id; any other pair matches when both share a runtime
                // class.
                if (oldItems is LanguageItem && newItems is LanguageItem) {
                    oldItems.id == newItems.id
                } else oldItems.javaClass == newItems.javaClass
            }

            11 -> {
                oldItems as Entry
                newItems as Entry
                return when {
                    oldItems is CashbackUnitData && newItems is CashbackUnitData -> {
                        oldItems.id == newItems.id
                    }

                    oldItems is Badge && newItems is Badge -> {
                        oldItems.id == newItems.id
                    }

                    // PlaceholderUnit pairs always match. Any subtype pair not listed in this when
                    // gives false.
                    oldItems is PlaceholderUnit && newItems is PlaceholderUnit -> {
                        return true
                    }

                    else -> false
                }

            }

            13 -> {
                oldItems as FilterCategoryUiModel
                newItems as FilterCategoryUiModel
                // Both id and the filter type's ordinal must match, so the same id under another
                // filter type is a different item.
                return oldItems.id == newItems.id && oldItems.filterType.ordinal == newItems.filterType.ordinal

            }

            14 -> {
                oldItems as GameItem2
                newItems as GameItem2
                // Identity uses id only, while the content check for this type compares the whole
                // model.
                return oldItems.id == newItems.id

            }

            12 -> {
                // Type 12 defers to the old item's areItemsTheSame with both items.
                return (oldItems as DiffItem).areItemsTheSame(oldItems, newItems as DiffItem)
            }

            17 -> {
                oldItems as ProviderUIModel
                newItems as ProviderUIModel
                return oldItems.id == newItems.id
            }

            18, 19 -> {
                oldItems as UiModel
                newItems as UiModel
                // The class that SimpleCC.itemClass returns for the pair must equal the new item's
                // runtime class.
                SimpleCC.itemClass(oldItems, newItems).equals(newItems.javaClass)
            }

            else -> {
                oldItems as UiModel
                newItems as UiModel

                SimpleCC.itemClass(oldItems, newItems).equals(newItems.javaClass)
            }
        }
    }

    /**
     * Shared instances exist for types 0 through 7 only, in order: FIRST is type 0, so each name
     * is one ahead of its number. Every other type needs its own DiffCallback(n).
     */
    companion object {
        @JvmField
        val FIRST = DiffCallback(0)

        @JvmField
        val SECOND = DiffCallback(1)

        @JvmField
        val THIRD = DiffCallback(2)

        @JvmField
        val FOURTH = DiffCallback(3)

        @JvmField
        val FIFTH = DiffCallback(4)

        @JvmField
        val SIXTH = DiffCallback(5)

        @JvmField
        val SEVENTH = DiffCallback(6)

        @JvmField
        val EIGHTH = DiffCallback(7)
    }
}
