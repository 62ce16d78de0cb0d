/*
 * Callback contract whose one method takes an AppDataRepository and a BlockBase.
 */
package app.core;

public interface ResponseHandler2
{
    void handle(AppDataRepository state, BlockBase heap);
}
