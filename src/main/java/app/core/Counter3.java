package app.core;

import java.io.Serializable;

public final class Counter3 implements Serializable {

//region Properties
    
    public int count;
//endregion

//region Constructors
    
    public Counter3() {}
//endregion

//region Object functions
    
    @Override
    public final String toString() {
        
        return String.valueOf(count);
    }
//endregion

    // The argument is ignored; the count starts at zero.
    public Counter3(int initial) {}
}
