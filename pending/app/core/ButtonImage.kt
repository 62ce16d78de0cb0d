/*
 * Pairs a drawable reference with an optional tint and supplies hand-written equality, hashing and
 * text form; equality compares both properties whole, while hashing reads only the link's id and
 * the tint's value.
 */
package app.core

public data class ButtonImage(public val imageLink: DrawableRef, public val imageTint: BetConfig?) : ButtonImageSpec {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ButtonImage) return false
    if (imageLink != other.imageLink) return false
    if (imageTint != other.imageTint) return false
    return true
  }
  
  public override fun hashCode(): Int {
    // The hash is the link id's hash times 31 plus the tint value's hash, and a null tint adds 0;
    // for example, an id hash of 2 and a tint hash of 5 give 67.
    var result: Int = imageLink.id.hashCode() * 31
    val imageTint: BetConfig? = this.imageTint
    if (imageTint == null) { result += 0 } else {
      result += imageTint.value.hashCode()
    }
    return result
  }
  
  public override fun toString(): String {
    return "ButtonImage(placeholderResId=null, imageLink=" + imageLink + ", imageTint=" + imageTint + ')'
  }
  
}
