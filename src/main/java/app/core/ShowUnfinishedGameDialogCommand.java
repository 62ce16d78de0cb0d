/*
 * Event carrying one show flag; two commands are equal exactly when their flags match.
 */
package app.core;

public final class ShowUnfinishedGameDialogCommand extends AbstractEventBase {

//region Properties
    
    public final boolean show;
//endregion

//region Constructors
    
    public ShowUnfinishedGameDialogCommand(boolean show) {
        
        this.show = show;
    }
//endregion

//region Generated methods
    
    @Override
    public final boolean equals(Object o) {
        
        // Identical references short-circuit to true before the type check.
        if (this != o) {
            
            if (o instanceof ShowUnfinishedGameDialogCommand) {
                
                final var that = (ShowUnfinishedGameDialogCommand) o;
                return this.show == that.show;
            }
            
            return false;
        }
        else {
            
            return true;
        }
    }
    
    @Override
    public final int hashCode() {
        
        // Uses the Boolean hash values, 1231 for true and 1237 for false.
        return Boolean.valueOf(show).hashCode();
    }
    
    @Override
    public final String toString() {
        
        // Prints, for example, ShowUnfinishedGameDialogCommand(show=true).
        return "ShowUnfinishedGameDialogCommand(show=" + show + ")";
    }
//endregion
}
