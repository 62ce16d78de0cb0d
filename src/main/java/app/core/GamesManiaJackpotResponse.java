package app.core;

/**
 * The games-mania jackpot amounts as the server sends them: DY, HY, MY and WY (day, hour, month,
 * week), each optional.
 */
public final class GamesManiaJackpotResponse {
    public final String dy;
    public final String hy;
    public final String my;
    public final String wy;

    /** seen holds the presence bits of the decoded fields; absent fields stay null. */
    public GamesManiaJackpotResponse(int seen, String dy, String hy, String my, String wy) {
        this.dy = dy;
        this.hy = hy;
        this.my = my;
        this.wy = wy;
    }
}
