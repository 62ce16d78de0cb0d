/*
 * Models one attachment point of a LayoutWidget that can be linked to an anchor on another widget
 * with an offset. tryConnect stores the target and adds this anchor to the target's dependents
 * set, and reset removes that back-link, so a link can be seen from both ends. canConnect decides
 * which type pairs may link, and connect always goes through it. The margin reads as zero until
 * setMargin marks the anchor resolved, and reset puts it back to that state.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class Anchor {

    public final int type ;

    public final LayoutWidget owner ;

    /**
     * Anchors whose target is this one. It stays null until the first connection arrives and goes
     * back to null when its last dependent calls reset, so readers must check for null.
     */
    public HashSet dependents = null ;

    public int offset = 0 ;

    public int margin ;

    public boolean resolved ;
    public AnchorResolution resolution ;
    public Anchor target ;

    /**
     * Integer.MIN_VALUE means unset; getResolvedOffset then uses offset instead.
     */
    public int targetOffset = Integer.MIN_VALUE ;


    public Anchor (LayoutWidget owner , int type ){
        this .owner = owner ;
        this .type = type ;
    }


    /**
     * Passes force=false, so canConnect still applies, and the boolean result is dropped: an
     * incompatible target leaves the anchor as it was, with no signal to the caller.
     */
    public final void connect (Anchor target , int offset ){
        tryConnect(target , offset , Integer.MIN_VALUE , false );
    }


    /**
     * A null target disconnects through reset and still reports true. With force set, the type
     * check is skipped. On success the back-link goes into the target's dependents set, which is
     * created on demand, and both offsets are stored.
     */
    public final boolean tryConnect (Anchor target , int offset , int targetOffset , boolean force ){
        if (target  == null ) {
            reset();
            return true ;
        }if (!force && !canConnect(target )) {
            return false ;
        }
        this .target = target ;
        if (this .target .dependents == null ) {
            this .target .dependents = new HashSet();
        }
        HashSet hashSet = this .target .dependents ;
        if (hashSet != null ) {
            hashSet .add(this );
        }
        this .offset = offset ;
        this .targetOffset = targetOffset ;
        return true ;
    }


    /**
     * Hands the owner of each dependent to SharedUtils.findOrCreateGroup with the same group
     * number, list and context. Does nothing when no anchor depends on this one.
     */
    public final void applyDependents (int groupNumber , GroupContext context , ArrayList endAnchors ){
        if (this .dependents == null ) {
            return ;
        }
        Iterator it = this .dependents .iterator();
        while (it .hasNext()) {
            SharedUtils.findOrCreateGroup(((Anchor) it .next()).owner , groupNumber , endAnchors , context );
        }
    }


    public final int getMargin (){
        if (!this .resolved ) {
            return 0 ;
        }
        return this .margin ;
    }


    /**
     * Example: with offset 4 and targetOffset 12 this returns 12 while the target's owner has
     * visibility 8, and 4 otherwise. An unset targetOffset also gives 4.
     */
    public final int getResolvedOffset (){
        // An owner with visibility 8 contributes no offset.
        if (this .owner .visibility == 8 ) {
            return 0 ;
        }
        int i = this .targetOffset ;
        if (i  != Integer.MIN_VALUE && this .target  != null  && this .target .owner .visibility == 8 ) {
            return i ;
        }
        return this .offset ;
    }


    /**
     * Maps this anchor's type through BundleHelper.toIndex. Indices 1 to 4 give one of the owner's
     * own four side anchors, 0 and 5 to 8 give null, and any other index is logged before
     * returning null.
     */
    public final Anchor getTargetAnchor (){
        int i = ( int ) this .type ;
        switch (BundleHelper.toIndex(i )) {
            case 0 :
            case 5 :
            case 6 :
            case 7 :
            case 8 :
                return null ;
            case 1 :
                return this .owner .rightAnchor ;
            case 2 :
                return this .owner .bottomAnchor ;
            case 3 :
                return this .owner .leftAnchor ;
            case 4 :
                return this .owner .topAnchor ;
            default :
                Logger2.logUnexpected(ViewFactory.typeName(i ));
                return null ;
        }
    }


    /**
     * Returns true as soon as any dependent's getTargetAnchor is connected, and false when there
     * are no dependents.
     */
    public final boolean hasConnectedDependents (){
        if (this .dependents == null ) {
            return false ;
        }
        Iterator it = this .dependents .iterator();
        while (it .hasNext()) {
            Anchor targetAnchor = ((Anchor) it .next()).getTargetAnchor();
            if (targetAnchor .isConnected()) {
                return true ;
            }
        }
        return false ;
    }


    public final boolean isConnected (){
        return this .target  != null ;
    }


    /**
     * Equal types return early, subject only to the type 6 check below. Otherwise the own type is
     * mapped through BundleHelper.toIndex while the other type is tested as a raw code. For
     * example, index 1 against type 2 sets matchesAxis: a plain owner returns it, and a
     * HelperWidget owner also accepts type 8. Cases that break out of the switch end with false.
     */
    public final boolean canConnect (Anchor anchor ){
        boolean matchesAxis ;
        if (anchor == null ) {
            return false ;
        }
        LayoutWidget otherOwner = anchor.owner;
        int otherType = anchor .type ;
        int ownType = ( int ) this .type ;
        if (otherType == ownType ) {
            // Two anchors of type 6 need both owners to allow it.
            if (ownType == 6 && (!otherOwner .hasBaseline || !this .owner .hasBaseline )) {
                return false ;
            }
            return true ;
        }
        int ownTypeCode = ( int ) ownType ;
        switch (BundleHelper.toIndex(ownTypeCode )) {
            case 0 :
            case 7 :
            case 8 :
                return false ;
            case 1 :
            case 3 :
                if (otherType == 2 || otherType == 4 ) {
                    matchesAxis = true ;
                } else {
                    matchesAxis = false ;
                }
                if (otherOwner instanceof HelperWidget) {
                    if (matchesAxis || otherType == 8 ) {
                        return true ;
                    }
                } else {
                    return matchesAxis ;
                }
                break ;
            case 2 :
            case 4 :
                if (otherType == 3 || otherType == 5 ) {
                    matchesAxis = true ;
                } else {
                    matchesAxis = false ;
                }
                if (otherOwner instanceof HelperWidget) {
                    if (matchesAxis || otherType == 9 ) {
                        return true ;
                    }
                } else {
                    return matchesAxis ;
                }
                break ;
            case 5 :
                if (otherType != 2 && otherType != 4 ) {
                    return true ;
                }
                return false ;
            case 6 :
                if (otherType != 6 && otherType != 8 && otherType != 9 ) {
                    return true ;
                }
                return false ;
            default :
                Logger2.logUnexpected(ViewFactory.typeName(ownTypeCode ));
                return false ;
        }
        return false ;
    }


    /**
     * Removes this anchor from the old target's dependents and drops that set once it is empty. It
     * then returns every mutable field except resolution to its initial value, including this
     * anchor's own dependents reference.
     */
    public final void reset (){
        Anchor crux = this .target ;
        if (crux != null  && crux .dependents != null ) {
            crux .dependents .remove(this );
            if (this .target .dependents .size() == 0 ) {
                this .target .dependents = null ;
            }
        }
        this .dependents = null ;
        this .target = null ;
        this .offset = 0 ;
        this .targetOffset = Integer.MIN_VALUE ;
        this .resolved = false ;
        this .margin = 0 ;
    }


    /**
     * Reuses an existing AnchorResolution by clearing it, and creates one with argument 1 only
     * when none exists yet.
     */
    public final void ensureResolution (){
        AnchorResolution cache = this .resolution ;
        if (cache == null ) {
            this .resolution = new AnchorResolution( 1 );
        } else {
            cache .clear();
        }
    }


    /**
     * Setting resolved here is what lets getMargin return the value instead of 0.
     */
    public final void setMargin (int i ){
        this .margin = i ;
        this .resolved = true ;
    }


    /**
     * Renders as the owner's debugName, a colon, then the type name from ViewFactory.typeName.
     */
    public final String toString (){
        return ((this .owner .debugName + ":" ) + ViewFactory.typeName(this .type ));
    }
}
