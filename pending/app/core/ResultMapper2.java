/*
 * Declares a single mapping from a FunctionPair2 to a MappedResult, on top of MapperBase.
 */
package app.core;

public interface ResultMapper2 extends MapperBase {

    MappedResult transform(FunctionPair2 includes);
}
