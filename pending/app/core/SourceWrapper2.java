/*
 * SourceBase subclass holding one SourceModel, fixed at construction.
 */
package app.core;

public final class SourceWrapper2 extends SourceBase {
  public final SourceModel source;

  public SourceWrapper2(SourceModel sourceModel) {
    this.source = sourceModel;
  }
}
