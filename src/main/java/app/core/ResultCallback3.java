/*
 * Callback interface that receives one untyped result object through onResult.
 */
package app.core;

public interface ResultCallback3 {

    void onResult(Object result);

}
