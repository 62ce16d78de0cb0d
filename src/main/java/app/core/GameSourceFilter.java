/*
 * Three game-source filters, ALL, AGGREGATOR and ONE_XGAMES, with ordinals 0 to 2.
 */
package app.core;

public enum GameSourceFilter {
    ALL,
    AGGREGATOR,
    ONE_XGAMES;

    GameSourceFilter() {
    }
}
