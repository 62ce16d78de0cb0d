/*
 * Games screen action that carries a game maintenance event.
 */
package app.core

public data class OnSetGameUnderMaintenance(val event: GameMaintenanceEvent) : GamesScreenAction
