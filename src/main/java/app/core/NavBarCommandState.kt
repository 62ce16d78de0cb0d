/*
 * A serializable value holding a screen category and two navigation flags, with equality over all
 * three fields and a hash built with the usual 31 multiplier.
 */
package app.core

import java.io.Serializable

public class NavBarCommandState(public val screenType: GameCategory, public val newRootScreen: Boolean, public val backToRoot: Boolean) : Serializable {
  public override fun hashCode(): Int {
    // With a screenType hash of 1 and both flags false (Boolean hash 1237), this gives (31 + 1237)
    // * 31 + 1237 = 40545.
    return (screenType.hashCode() * 31 + newRootScreen.hashCode()) * 31 + backToRoot.hashCode()
  }
  
  public override operator fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NavBarCommandState) return false
    if (!(this.screenType == other.screenType)) return false
    if (this.newRootScreen != other.newRootScreen) return false
    if (this.backToRoot != other.backToRoot) return false
    return true
  }
  
  public override fun toString(): String {
    return "NavBarCommandState(screenType=" + this.screenType + ", newRootScreen=" + this.newRootScreen + ", backToRoot=" + this.backToRoot + ")"
  }
  
}
