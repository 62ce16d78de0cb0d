/*
 * Single shared LotteryEvent instance with no state or behavior of its own.
 */
package app.core;

public final class EmptyHandler implements LotteryEvent {
    public static final EmptyHandler INSTANCE = new EmptyHandler();
}
