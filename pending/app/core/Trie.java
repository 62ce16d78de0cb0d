/*
 * Prefix tree over int codes read from a CodeSequence, with children kept in a SparseArray keyed
 * by code. insert walks or creates one child per position from start to end inclusive and stores
 * the whole sequence as key on the last node. For example, start 0 and end 2 touch nodes for
 * positions 0, 1 and 2 and set key on the third.
 */
package app.core;

import android.util.SparseArray;

public final class Trie {

    public final SparseArray children ;

    public CodeSequence key ;


    public Trie (int capacity ){
        children = new SparseArray( capacity );
    }


    public final void insert (CodeSequence value , int start , int end ){
        int code = value .codeAt(start );

        SparseArray sparseArray = children ;
        Trie trie = sparseArray == null  ? null  : ( Trie ) sparseArray .get(code );
        if (trie == null ) {
            trie = new Trie( 1 );
            children .put(value .codeAt(start ), trie );
        }
        if (end > start ) {
            trie .insert(value , start + 1 , end );
        } else {
            trie .key = value ;
        }
    }
}
