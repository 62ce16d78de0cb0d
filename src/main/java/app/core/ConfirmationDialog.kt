package app.core

import androidx.fragment.app.FragmentManager
import com.xslots.client.R
import org.galtalin.uikit.components.dialog.DialogFields
import org.melvorix.slots.presentation.application.ApplicationLoader

/** The question before all favourite games are deleted. */
object ConfirmationDialog {
    /** Shows it in [fragmentManager]; its confirm button's result comes back under [requestKey]. */
    fun show(fragmentManager: FragmentManager, requestKey: String) {
        val resources = ApplicationLoader.instance
        ApplicationLoader.instance.appComponent().getActionDialogManager().createAndShow(
            DialogFields(
                resources.getString(R.string.delete_favorites_slots), resources.getString(R.string.delete_all_favorite_games_slots),
                resources.getString(R.string.yes_slots), resources.getString(R.string.cancel_slots), null, requestKey,
            ),
            fragmentManager,
        )
    }
}
