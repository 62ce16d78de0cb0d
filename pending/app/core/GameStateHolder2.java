/*
 * Immutable GameStateSource value carrying three StateItem entries and a title string, all fixed
 * at construction.
 */
package app.core;

public final class GameStateHolder2 implements GameStateSource {

    public final StateItem first;

    public final StateItem second;

    public final StateItem third;

    public final String title;

    public GameStateHolder2(StateItem first, StateItem second, StateItem third, String title) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.title = title;
    }
}
