/*
 * Immutable command holding a game name, balance and currency as text plus a demo-availability
 * flag; equals, hashCode and toString all use these four fields, so two commands with the same
 * values are interchangeable.
 */
package app.core;

public final class ShowAggregatorGameModePickerCommand implements Command {

    public final String balance;
    public final boolean isDemoAvailable;

    public final String currency;

    public final String gameName;

    public ShowAggregatorGameModePickerCommand(String gameName, String balance, String currency, boolean isDemoAvailable) {
        this.gameName = gameName;
        this.balance = balance;
        this.currency = currency;
        this.isDemoAvailable = isDemoAvailable;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowAggregatorGameModePickerCommand)) {
            return false;
        }
        ShowAggregatorGameModePickerCommand showAggregatorGameModePickerCommand = (ShowAggregatorGameModePickerCommand) obj;
        // Calls equals on this object's own strings, so gameName, balance and currency must be
        // non-null here; two commands match only when all four fields match.
        return this.gameName.equals(showAggregatorGameModePickerCommand.gameName) && this.balance.equals(showAggregatorGameModePickerCommand.balance) && this.currency.equals(showAggregatorGameModePickerCommand.currency) && this.isDemoAvailable == showAggregatorGameModePickerCommand.isDemoAvailable;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.isDemoAvailable) + DataClassHelpers.combineHash(DataClassHelpers.combineHash(this.gameName.hashCode() * 31, 31, this.balance), 31, this.currency);
    }

    @Override
    public String toString() {
        // The printed label is ShowAggregatorGameModePicker without the Command suffix, followed
        // by each field name and value.
        StringBuilder sbBuildString = StringBuilders.buildString("ShowAggregatorGameModePicker(gameName=", this.gameName, ", balance=", this.balance, ", currency=");
        return UiUtils.joinWithBuilder(this.currency, ", isDemoAvailable=", ")", sbBuildString, this.isDemoAvailable);
    }
}
