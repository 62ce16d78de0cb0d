/*
 * Holds the display data for one account row as a value. Two instances are equal when all ten
 * constructor properties match, and the hash combines the same ten. toString lists every property
 * by name, so rows with identical content behave as the same item in collections.
 */
package app.core

public class AccountUiItem(
    public val balanceId: Long,
    public val balanceName: String,
    public val money: String,
    public val active: Boolean,
    public val currencyId: Long,
    public val titleType: BonusStatus,
    public val currency: String,
    public val position: ItemPosition,
    public val hasSeparator: Boolean,
    public val style: AccountItemStyle?,
) : AccountListItem {

    /**
     * Compares the properties one by one and returns false at the first mismatch. style is
     * nullable, and two null styles count as equal through the != operator.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountUiItem) return false

        if (balanceId != other.balanceId) return false
        if (balanceName != other.balanceName) return false
        if (money != other.money) return false
        if (active != other.active) return false
        if (currencyId != other.currencyId) return false
        if (titleType != other.titleType) return false
        if (currency != other.currency) return false
        if (position != other.position) return false
        if (hasSeparator != other.hasSeparator) return false
        if (style != other.style) return false

        return true
    }

    /**
     * Folds each property in as 31 * result + hash, in the same order that equals checks them. A
     * null style adds 0, so equal items always produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = balanceId.hashCode()
        result = 31 * result + balanceName.hashCode()
        result = 31 * result + money.hashCode()
        result = 31 * result + active.hashCode()
        result = 31 * result + currencyId.hashCode()
        result = 31 * result + titleType.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + position.hashCode()
        result = 31 * result + hasSeparator.hashCode()
        result = 31 * result + (style?.hashCode() ?: 0)
        return result
    }

    /**
     * Builds text such as AccountUiItem(balanceId=1, balanceName=Main, ...). A null style prints
     * as null.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("AccountUiItem(balanceId=")
        sb.append(this.balanceId)
        sb.append(", balanceName=")
        sb.append(this.balanceName)
        sb.append(", money=")
        sb.append(this.money)
        sb.append(", active=")
        sb.append(this.active)
        sb.append(", currencyId=")
        sb.append(this.currencyId)
        sb.append(", titleType=")
        sb.append(this.titleType)
        sb.append(", currency=")
        sb.append(this.currency)
        sb.append(", position=")
        sb.append(this.position)
        sb.append(", hasSeparator=")
        sb.append(this.hasSeparator)
        sb.append(", style=")
        sb.append(this.style)
        sb.append(")")
        return sb.toString()
    }
}
