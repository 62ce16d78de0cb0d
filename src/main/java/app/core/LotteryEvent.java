package app.core;

/**
 * Event of the lottery scratch game; the members carry their own data.
 */
public interface LotteryEvent {
}
