/*
 * A single Function2 that picks its behaviour by caseId. Twenty cases (0, 3, 4, 6–10, 14–19 and
 * 21–26) cast the arguments to Throwable and String and pass them to
 * BlockstackPhotoState.reportError. Other cases inflate row bindings, test two items for equality,
 * or cast arguments and read a value only to return Unit. Every case casts its arguments, so a
 * caller passing the wrong types for its caseId gets a ClassCastException. Any caseId not listed,
 * including negative ones, falls through to the ordering comparison.
 */
package app.core

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.xslots.client.R
import org.galtalin.core.presentation.bonuses.views.GamesBonusButtonViewNew
import org.galtalin.games_mania.presentation.views.GamesManiaMapView
import org.galtalin.uikit.components.chips.DsChip
import org.galtalin.uikit.components.chips.DsChipGroup

/**
 * caseId is fixed at construction, and it alone decides which branch every invoke call takes.
 */
class MultiCaseFunction2(val caseId: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseId) {
            0 -> {
                val error = p1 as Throwable
                // The String is the first argument to reportError and the Throwable is the second,
                // which is the reverse of the parameter order.
                BlockstackPhotoState.reportError(p2 as String, error)
                Unit
            }
            1 -> {
                val drawable = p1 as Drawable
                val info = p2 as ImageLoadInfo
                // Returns false whatever drawable and load info arrive. Both casts still fail on
                // wrong types.
                false
            }
            2 -> {
                // The cast only checks the type, and its result is discarded.
                p1 as Boolean
                val state = p2 as BonusButtonState
                // defaultState is read and discarded, and the case returns Unit.
                GamesBonusButtonViewNew.defaultState
                Unit
            }
            3 -> {
                val error = p1 as Throwable
                BlockstackPhotoState.reportError(p2 as String, error)
                Unit
            }
            4 -> {
                val error = p1 as Throwable
                BlockstackPhotoState.reportError(p2 as String, error)
                Unit
            }
            5 -> {
                val item = p1 as PositionedItem
                // The index is type-checked but unused, and the item is not touched.
                p2 as Int
                Unit
            }
            6 -> {
                val error = p1 as Throwable
                BlockstackPhotoState.reportError(p2 as String, error)
                Unit
            }
            7 -> {
                val error = p1 as Throwable
                BlockstackPhotoState.reportError(p2 as String, error)
                Unit
            }
            8 -> {
                val error = p1 as Throwable
                BlockstackPhotoState.reportError(p2 as String, error)
                Unit
            }
            9 -> {
                val error = p1 as Throwable
                BlockstackPhotoState.reportError(p2 as String, error)
                Unit
            }
            10 -> {
                val error = p1 as Throwable
                BlockstackPhotoState.reportError(p2 as String, error)
                Unit
            }
            11 -> {
                val error = p1 as Throwable
                val message = p2 as String
                // Unlike the other error cases, this one only prints the stack trace and ignores
                // the message.
                error.printStackTrace()
                Unit
            }
            12 -> {
                val inflater = p1 as LayoutInflater
                val parent = p2 as ViewGroup
                // The inflater is unused. The row is a vertical OrientedListView built from the
                // parent's context.
                OrientedViewHolder(OrientedListView(parent.context, ListOrientation.VERTICAL))
            }
            13 -> {
                val inflater = p1 as LayoutInflater
                val parent = p2 as ViewGroup
                val view = BlockstackPhotoState.inflate(inflater, parent, R.layout.item_bet_games_count, parent, false)
                // A null view leads to ErrorThrower.nullPointer with "rootView", and then the case
                // yields null.
                if (view != null) {
                    // The root itself is the TextView, so it fills both binding fields.
                    val textView = view as TextView
                    ItemBetGamesCountBinding(textView, textView)
                } else {
                    ErrorThrower.nullPointer("rootView")
                    null
                }
            }
            14 -> {
                val error = p1 as Throwable
                BlockstackPhotoState.reportError(p2 as String, error)
                Unit
            }
            15 -> {
                val error = p1 as Throwable
                BlockstackPhotoState.reportError(p2 as String, error)
                Unit
            }
            16 -> {
                val error = p1 as Throwable
                BlockstackPhotoState.reportError(p2 as String, error)
                Unit
            }
            17 -> {
                val error = p1 as Throwable
                BlockstackPhotoState.reportError(p2 as String, error)
                Unit
            }
            18 -> {
                val error = p1 as Throwable
                BlockstackPhotoState.reportError(p2 as String, error)
                Unit
            }
            19 -> {
                val error = p1 as Throwable
                BlockstackPhotoState.reportError(p2 as String, error)
                Unit
            }
            20 -> {
                p1 as Boolean
                p2 as Boolean
                GamesManiaMapView.defaultItems
                Unit
            }
            21 -> {
                val error = p1 as Throwable
                BlockstackPhotoState.reportError(p2 as String, error)
                Unit
            }
            22 -> {
                val error = p1 as Throwable
                BlockstackPhotoState.reportError(p2 as String, error)
                Unit
            }
            23 -> {
                val error = p1 as Throwable
                BlockstackPhotoState.reportError(p2 as String, error)
                Unit
            }
            24 -> {
                val error = p1 as Throwable
                BlockstackPhotoState.reportError(p2 as String, error)
                Unit
            }
            25 -> {
                val error = p1 as Throwable
                BlockstackPhotoState.reportError(p2 as String, error)
                Unit
            }
            26 -> {
                val error = p1 as Throwable
                BlockstackPhotoState.reportError(p2 as String, error)
                Unit
            }
            27 -> {
                val inflater = p1 as LayoutInflater
                val parent = p2 as ViewGroup
                val view = BlockstackPhotoState.inflate(inflater, parent, R.layout.item_gender_field, parent, false)
                // Id of the view that is checked next, reported when it is missing
                var missingId = R.id.chipFemale
                val chipFemale = ViewLookup.findChildViewById(view, R.id.chipFemale) as DsChip?
                if (chipFemale != null) {
                    // missingId is updated before each lookup, so the error names the first child
                    // not found. For example, if chipFemale and chipGroup are found but chipMale
                    // is not, the message names chipMale.
                    missingId = R.id.chipGroup
                    val chipGroup = ViewLookup.findChildViewById(view, R.id.chipGroup) as DsChipGroup?
                    if (chipGroup != null) {
                        missingId = R.id.chipMale
                        val chipMale = ViewLookup.findChildViewById(view, R.id.chipMale) as DsChip?
                        if (chipMale != null) {
                            missingId = R.id.tvGender
                            val tvGender = ViewLookup.findChildViewById(view, R.id.tvGender) as TextView?
                            if (tvGender != null) {
                                // Returned only when all four children exist. The root is cast to
                                // LinearLayoutCompat.
                                return ItemGenderFieldBinding(
                                    view as LinearLayoutCompat,
                                    chipFemale,
                                    chipGroup,
                                    chipMale,
                                    tvGender
                                )
                            }
                        }
                    }
                }
                // Reached when any lookup returned null. getResourceName turns the id into its
                // resource name for the message.
                ErrorThrower.nullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
                null
            }
            28 -> {
                val first = p1 as KeyedItem
                val second = p2 as KeyedItem
                // True only when primaryId, secondaryId and key all match. Any single difference
                // gives false.
                first.primaryId == second.primaryId &&
                    first.secondaryId == second.secondaryId &&
                    first.key == second.key
            }
            else -> {
                val first = p1 as SortableItem
                val second = p2 as SortableItem
                // An order of -1 on either side switches the comparison to titles. For example,
                // orders 3 and 5 give a negative result, while 3 and -1 compare the two titles
                // instead.
                if (first.sortOrder() != -1 && second.sortOrder() != -1) {
                    first.sortOrder().compareTo(second.sortOrder())
                } else {
                    first.title().compareTo(second.title())
                }
            }
        }
    }
}
