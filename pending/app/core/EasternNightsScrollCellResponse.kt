/*
 * Holds one decoded scroll-cell response in which every field is nullable and defaults to null, so
 * a payload lacking any key still decodes. equals, hashCode and toString all work over the same
 * eleven fields by value. childSerializers supplies, by field position, the serializers for the
 * list-typed fields.
 */
package app.core

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

@Serializable
class EasternNightsScrollCellResponse(
  val accountId: Long? = null,
  val actionStep: Int? = null,
  val betSum: Double? = null,
  val itemPositions: List<Int?>? = null,
  val playerPositions: List<List<Int?>?>? = null,
  val newBalance: Double? = null,
  val cellStatus: Int? = null,
  val winSum: Double? = null,
  val bonus: BonusInfo? = null,
  val winSums: List<WinSum?>? = null,
  val coefficients: List<Double?>? = null,
) {
  /**
   * Equal only to another EasternNightsScrollCellResponse whose eleven fields all match with ==;
   * lists compare element by element, so two separately decoded responses with the same content
   * are equal.
   */
  override fun equals(other: Any?): Boolean = if (this === other) {
    true
  } else if (other !is EasternNightsScrollCellResponse) {
    false
  } else {
    accountId == other.accountId
        && actionStep == other.actionStep
        && betSum == other.betSum
        && itemPositions == other.itemPositions
        && playerPositions == other.playerPositions
        && newBalance == other.newBalance
        && cellStatus == other.cellStatus
        && winSum == other.winSum
        && bonus == other.bonus
        && winSums == other.winSums
        && coefficients == other.coefficients
  }

  override fun hashCode(): Int {
    // Folds the fields in declaration order with multiplier 31, a null field counting as 0, so an
    // instance with every field null hashes to 0; it uses the same fields as equals, so equal
    // instances get equal hashes.
    var result = accountId?.hashCode() ?: 0
    result = 31 * result + (actionStep?.hashCode() ?: 0)
    result = 31 * result + (betSum?.hashCode() ?: 0)
    result = 31 * result + (itemPositions?.hashCode() ?: 0)
    result = 31 * result + (playerPositions?.hashCode() ?: 0)
    result = 31 * result + (newBalance?.hashCode() ?: 0)
    result = 31 * result + (cellStatus?.hashCode() ?: 0)
    result = 31 * result + (winSum?.hashCode() ?: 0)
    result = 31 * result + (bonus?.hashCode() ?: 0)
    result = 31 * result + (winSums?.hashCode() ?: 0)
    result = 31 * result + (coefficients?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "EasternNightsScrollCellResponse(accountId=$accountId, " +
      "actionStep=$actionStep, betSum=$betSum, itemPositions=$itemPositions, " +
      "playerPositions=$playerPositions, newBalance=$newBalance, cellStatus=$cellStatus, " +
      "winSum=$winSum, bonus=$bonus, winSums=$winSums, coefficients=$coefficients)"

  companion object {
    /**
     * Indexed like the constructor parameters: entries 3, 4, 9 and 10 serve itemPositions,
     * playerPositions, winSums and coefficients, and the other seven are null; PUBLICATION mode
     * lets concurrent first reads each build a serializer, keeping one stored value.
     */
    @JvmField
    val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
      null,
      null,
      null,
      lazy(
        mode = LazyThreadSafetyMode.PUBLICATION,
      ) {
        ListSerializer(Int.serializer().nullable)
      },
      lazy(
        mode = LazyThreadSafetyMode.PUBLICATION,
      ) {
        // The inner list serializer is forced at once through .value and wrapped in nullable, so
        // any row of playerPositions may be null.
        ListSerializer(
          lazy(
            mode = LazyThreadSafetyMode.PUBLICATION,
          ) {
            ListSerializer(Int.serializer().nullable)
          }.value.nullable,
        )
      },
      null,
      null,
      null,
      null,
      lazy(
        mode = LazyThreadSafetyMode.PUBLICATION,
      ) {
        ListSerializer(WinSum.serializer().nullable)
      },
      lazy(
        mode = LazyThreadSafetyMode.PUBLICATION,
      ) {
        ListSerializer(Double.serializer().nullable)
      },
    )
  }
}
