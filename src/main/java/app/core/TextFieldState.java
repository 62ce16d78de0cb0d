/*
 * State of one text input: its value, an error flag and an error message, with value equality over
 * all three.
 */
package app.core;

public final class TextFieldState {

    public final String value ;

    public final boolean hasError ;

    public final String errorMessage ;


    public TextFieldState (String value , boolean hasError , String errorMessage ){
        this .value = value ;
        this .hasError = hasError ;
        this .errorMessage = errorMessage ;
    }


    /**
     * value and errorMessage are compared with equals, so both must be non-null, even when
     * hasError is false.
     */
    public final boolean equals (Object o ){
        if (this  == o ) {
            return true ;
        }if (o instanceof TextFieldState) {
            TextFieldState textFieldState = (TextFieldState) o ;
            if (this .value .equals(textFieldState .value ) && this .hasError == textFieldState .hasError && this .errorMessage .equals(textFieldState .errorMessage )) {
                return true ;
            }
        }
        return false ;
    }


    /**
     * Combines value's hash times 31 with hasError through Strings2.hashBoolean, then adds
     * errorMessage's hash on top.
     */
    public final int hashCode (){
        return this .errorMessage .hashCode() + Strings2.hashBoolean(this .value .hashCode() * 31 , 31 , this .hasError );
    }


    /**
     * Builds the text through Strings2 helpers from the literal labels and the three fields.
     */
    public final String toString (){
        return Strings2.finishBuilder(Strings2.builderWithBoolean(this .hasError , "TextFieldState(value=" , this .value , ", hasError=" , ", errorMessage=" ), this .errorMessage , ")" );
    }
}
