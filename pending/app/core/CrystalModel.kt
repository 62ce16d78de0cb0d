package app.core

/**
 * Crystal game model
 *
 * @property accountId account id
 * @property newBalance new balance
 * @property bonusInfo bonus info
 * @property winSum win sum
 * @property roundState info about current round
 * @property coeff coefficient
 * @property gameStatus game status
 */
data class CrystalModel(
   val accountId: Long,
   val newBalance: Double,
   val bonusInfo: BetData,
   val winSum: Double,
   val roundState: CrystalRoundsStateModel,
   val coeff: Double,
   val gameStatus: GameState
) {

   /**
    * No-argument form gives the same zero values as DEFAULT, with an empty round list and an
    * UNDEFINED status.
    */
   constructor() : this(
      0L,
      0.0,
      BetData.EMPTY,
      0.0,
      CrystalRoundsStateModel(emptyList()),
      0.0,
      GameState.UNDEFINED
   )

   companion object {
      // Shared placeholder with zero balance, win sum and coefficient, usable before real data
      // arrives.
      val DEFAULT = CrystalModel(
         accountId = 0L,
         newBalance = 0.0,
         bonusInfo = BetData.EMPTY,
         winSum = 0.0,
         roundState = CrystalRoundsStateModel(emptyList()),
         coeff = 0.0,
         gameStatus = GameState.UNDEFINED
      )
   }
}
