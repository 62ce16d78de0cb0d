/*
 * Immutable tournament stage value with field-by-field equality, a 31-based hash and a labelled
 * toString.
 */
package app.core;

/**
 * UI-модель стадии турнира.
 */
public final class TournamentStageUiModel implements UiModel {

  public final long tournamentId;
  public final String title;
  public final boolean participating;
  public final TournamentStageType type;
  public final int progress;
  public final int position;

  /**
   * The id parameter is stored as tournamentId and printed as id= by toString.
   */
  public TournamentStageUiModel(long id, String title, boolean participating, TournamentStageType type, int progress, int position) {
    this.tournamentId = id;
    this.title = title;
    this.participating = participating;
    this.type = type;
    this.progress = progress;
    this.position = position;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof TournamentStageUiModel)) {
      return false;
    }
    TournamentStageUiModel that = (TournamentStageUiModel) other;
    // title must be non-null, because equals calls title.equals. type is compared by reference,
    // which matches value equality only when instances are unique, as enum constants are.
    return tournamentId == that.tournamentId
        && title.equals(that.title)
        && participating == that.participating
        && type == that.type
        && progress == that.progress
        && position == that.position;
  }

  @Override
  public final int hashCode() {
    // Fields are folded in declaration order with multiplier 31, and the hash of position is added
    // last.
    int result = HashHelper.hashBoolean(HashSupport.hashString(Long.hashCode(tournamentId) * 31, 31, title), 31, participating);
    // type must be non-null here as well, or hashCode throws NullPointerException.
    result = (type.hashCode() + result) * 31;
    result = HashCombiner.hashInt(progress, result, 31);
    return Integer.hashCode(position) + result;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("TournamentStageUiModel(id=");
    sb.append(tournamentId);
    sb.append(", title=");
    sb.append(title);
    sb.append(", participating=");
    sb.append(participating);
    sb.append(", type=");
    sb.append(type);
    sb.append(", progress=");
    sb.append(progress);
    sb.append(", position=");
    sb.append(position);
    sb.append(")");
    return sb.toString();
  }
}
