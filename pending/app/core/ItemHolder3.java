/*
 * Mutable holder for one AppleFortuneScrollCellModel, null until it is assigned.
 */
package app.core;

public final class ItemHolder3 {
   public AppleFortuneScrollCellModel model;
}
