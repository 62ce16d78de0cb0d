/*
 * Forwards a bonus-row callback to the view holder's listener, and the constructor index picks the
 * action. Index 0 reads its argument as a BonusGame and narrows its id to Int. Indexes 1 and 2
 * send the bonus level.
 */
package app.core

class BonusActionHandler(
    @JvmField val owner: BonusViewHolder,
    @JvmField val index: Int,
) : Function1<Any, Unit> {

    override fun invoke(obj: Any) {
        when (index) {
            0 -> {
                owner.listener.invoke(
                    GameListAction.PLAY_GAME,
                    (obj as BonusGame).gameId.toInt()
                )
            }
            1 -> {
                owner.listener.invoke(
                    GameListAction.FILTER_BY_PROVIDERS,
                    owner.bonus.level
                )
            }
            2 -> {
                owner.listener.invoke(
                    GameListAction.DELETE,
                    owner.bonus.level
                )
            }
            else -> {
                // Every other index, negative ones included, sends SHOW_RESTRICTED with the bonus
                // level.
                owner.listener.invoke(
                    GameListAction.SHOW_RESTRICTED,
                    owner.bonus.level
                )
            }
        }
    }
}
