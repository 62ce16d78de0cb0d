package app.core;

/**
 * One bonus of the bonuses list as the server sends it (`BonusesResponse`: Id, BonusName, BonusType, BonusStart, BonusFact,
 * BonusFinish, Money, ClosingTime, CurIso, BonusClosed, WinningBack), read and written by its generated serializer. Every
 * field is optional: bit n of seenMask tells that element n was read; an absent one stays null.
 */
public final class BalanceItem {
    public final Integer id;
    public final String bonusName;
    public final Integer bonusType;
    public final Double bonusStart;
    public final Double bonusFact;
    public final Double bonusFinish;
    public final Double money;
    public final Long closingTime;
    public final String curIso;
    public final Integer bonusClosed;
    public final Integer winningBack;

    public BalanceItem(int seenMask, Integer id, String bonusName, Integer bonusType, Double bonusStart, Double bonusFact,
            Double bonusFinish, Double money, Long closingTime, String curIso, Integer bonusClosed, Integer winningBack) {
        this.id = (seenMask & 1) != 0 ? id : null;
        this.bonusName = (seenMask & 2) != 0 ? bonusName : null;
        this.bonusType = (seenMask & 4) != 0 ? bonusType : null;
        this.bonusStart = (seenMask & 8) != 0 ? bonusStart : null;
        this.bonusFact = (seenMask & 16) != 0 ? bonusFact : null;
        this.bonusFinish = (seenMask & 32) != 0 ? bonusFinish : null;
        this.money = (seenMask & 64) != 0 ? money : null;
        this.closingTime = (seenMask & 128) != 0 ? closingTime : null;
        this.curIso = (seenMask & 256) != 0 ? curIso : null;
        this.bonusClosed = (seenMask & 512) != 0 ? bonusClosed : null;
        this.winningBack = (seenMask & 1024) != 0 ? winningBack : null;
    }
}
