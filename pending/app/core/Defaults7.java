package app.core;

public final class Defaults7 {
    public final static BaseStatus defaultConfig;

    static {
        // The config is created before GameResult is touched.
        BaseStatus config = new BaseStatus();
        // Reading the field makes sure GameResult is initialized first.
        int emptyCellType = GameResult.EMPTY_CELL_TYPE;
        defaultConfig = config;
    }
}
