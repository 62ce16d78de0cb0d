package app.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One registration bonus of the bonus chooser ([ChooseBonusDialog]): its [id], sent with the registration, and the [name]
 * shown; the chosen one goes back to the form under [BONUS_KEY].
 */
@Parcelize
data class CombibonusItem(val id: Int, val name: String) : Parcelable
