/*
 * Form field holding password text and an isRequired flag, equal when both match.
 */
package app.core;

public final class Password extends FormField {

    public final boolean isRequired ;

    public final String password ;


    public Password (String password , boolean isRequired ){
        this .isRequired = isRequired ;
        this .password = password ;
    }


    /**
     * Identical references return true at once. Any other Password must match both the flag and
     * the text, and password must be non-null.
     */
    public final boolean equals (Object obj ){
        if (this  != obj ) {
            if (obj  instanceof Password) {
                if (!(this .isRequired  == ((Password) obj ).isRequired  && this .password .equals(( (Password) obj ).password ))) {
                    return false ;
                }
            } else {
                return false ;
            }
        }
        return true ;
    }


    /**
     * Adds the password hash to 31 times Boolean.hashCode(isRequired); for example, isRequired
     * true adds 1231 × 31 = 38161.
     */
    public final int hashCode (){
        return this .password .hashCode() + (Boolean.hashCode(this .isRequired ) * 31 );
    }


    public final String toString (){
        return "Password(isRequired=" + this .isRequired  + ", password=" + this .password  + ")";
    }
}
