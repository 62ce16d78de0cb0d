/*
 * Abstract random-access list base that declares the index-taking methods getAt and removeAt for
 * subclasses.
 */
package app.core;

import java.util.RandomAccess;

public abstract class AbstractIndexedArray extends AbstractList2 implements RandomAccess, NonBoxingCollection {
    public abstract void getAt(int i);

    public abstract void removeAt(int i);
}
