/*
 * Limits action carrying a single normalColor flag. Two instances are equal exactly when their
 * flags match.
 */
package app.core;

public final class ChangeLimitsTextColor extends LimitsAction {

    public final boolean normalColor ;


    public ChangeLimitsTextColor (boolean normalColor ){
        this .normalColor = normalColor ;
    }


    public final boolean equals (Object obj ){
        if (this  == obj ) {
            return true ;
        }
        if (!(obj  instanceof ChangeLimitsTextColor)) {
            return false ;
        }
        return this .normalColor  == ((ChangeLimitsTextColor) obj ).normalColor ;
    }


    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false.
     */
    public final int hashCode (){
        return Boolean.hashCode(this .normalColor );
    }


    public final String toString (){
        return "ChangeLimitsTextColor(normalColor=" + this .normalColor  + ")";
    }
}
