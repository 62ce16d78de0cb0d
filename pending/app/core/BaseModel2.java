/*
 * Base model subtype whose constructor resets the inherited state to 0.
 */
package app.core;

public abstract class BaseModel2 extends BaseModel {
    public BaseModel2() {
        state = 0;
    }
}
