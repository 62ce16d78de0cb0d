/*
 * Single-method contract that maps a SourceData to a ResultModel.
 */
package app.core;

public interface ResultMapper {

  public ResultModel map(SourceData data);
}
