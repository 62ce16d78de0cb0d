/*
 * Abstract Spannable base that declares nothing, leaving every Spannable method to subclasses.
 */
package app.core;

import android.text.Spannable;

public abstract class SpannableBase implements Spannable {
}
