/*
 * Action value carrying one error text; its equality, hash and string form all derive from that
 * text.
 */
package app.core;

public final class InfoDialogAction extends ActionBase {

//region Properties
    
    public final String errorText;
//endregion

//region Constructors
    
    public InfoDialogAction(String errorText) {
        
        this.errorText = errorText;
    }
//endregion

//region Generated methods
    
    @Override
    public final boolean equals(Object o) {
        
        if (this != o) {
            
            if (o instanceof InfoDialogAction) {
                
                final var that = (InfoDialogAction) o;
                // Compares text content, so two actions built from equal strings count as equal,
                // and hashCode uses the same text to stay consistent.
                return this.errorText.equals(that.errorText);
            }
            
            return false;
        }
        else {
            
            return true;
        }
    }
    
    @Override
    public final int hashCode() {
        
        return errorText.hashCode();
    }
    
    @Override
    public final String toString() {
        
        // Yields, for example, InfoDialogAction(errorText=Timeout).
        return StringConcat.concat("InfoDialogAction(errorText=", errorText, ")");
    }
//endregion
}
