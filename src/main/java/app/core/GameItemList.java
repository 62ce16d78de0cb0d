package app.core;

import java.util.List;
import java.util.RandomAccess;

/**
 * Random-access List that can return a slice starting from an index.
 */
public interface GameItemList extends List, RandomAccess {
    GameItemList sliceFrom(int index);
}
