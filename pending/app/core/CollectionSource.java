/*
 * Four lookups returning a Collection for a ScreenContext; findByQuery also takes a Name.
 */
package app.core;

import java.util.Collection;

public interface CollectionSource {
    Collection findByKey(ScreenContext screen);

    Collection findByTag(ScreenContext screen);

    Collection findAll(ScreenContext screen);

    Collection findByQuery(Name name, ScreenContext screen);
}
