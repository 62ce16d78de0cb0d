/*
 * Holds a ByteStringHelper and a KeyProvider together; the first constructor argument becomes
 * first and the second becomes second.
 */
package app.core;

public final class ResultPair {
  public final KeyProvider second;
  public final ByteStringHelper first;

  public ResultPair(ByteStringHelper component1, KeyProvider component2) {
    this.second = component2;
    this.first = component1;
  }
}
