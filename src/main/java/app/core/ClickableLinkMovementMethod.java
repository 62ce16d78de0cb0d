/*
 * Movement method that makes a TextView's clickable spans answer touch. A press on a span selects
 * its text, a release on it calls onClick, and other touches fall back to plain scrolling through
 * Touch. On initialization and on gaining focus, the cursor goes to the end of the text.
 */
package app.core;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public final class ClickableLinkMovementMethod extends LinkMovementMethod {
	public static ClickableLinkMovementMethod instance;

	@Override
	public final boolean canSelectArbitrarily() {
		// Reports that any part of the text may be selected.
		return true;
	}

	@Override
	public final void initialize(TextView textView, Spannable spannable) {
		textView.getClass();
		spannable.getClass();
		Selection.setSelection(spannable, spannable.length());
	}

	@Override
	public final void onTakeFocus(TextView textView, Spannable spannable, int direction) {
		textView.getClass();
		spannable.getClass();
		// When focus comes from below, the cursor is moved only while there is no layout yet.
		if ((direction & View.FOCUS_DOWN) != 0) {
			if (textView.getLayout() == null) {
				Selection.setSelection(spannable, spannable.length());
			}
		} else {
			Selection.setSelection(spannable, spannable.length());
		}
	}

	@Override
	public final boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent motionEvent) {
		textView.getClass();
		spannable.getClass();
		motionEvent.getClass();
		int action = motionEvent.getAction();
		// Only ACTION_DOWN and ACTION_UP are checked for spans.
		if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
			// Touch coordinates are moved into layout space by subtracting padding and adding
			// scroll, then mapped to a line and a character offset. A layout must already exist
			// here, since it is used without a check.
			float x = (motionEvent.getX() - ((float) textView.getTotalPaddingLeft())) + ((float) textView.getScrollX());
			Layout layout = textView.getLayout();
			int offsetForHorizontal = (layout.getOffsetForHorizontal(layout.getLineForVertical((int) ((motionEvent.getY() - ((float) textView.getTotalPaddingTop())) + ((float) textView.getScrollY()))), x));
			ClickableSpan[] spans = (ClickableSpan[]) spannable.getSpans(offsetForHorizontal, offsetForHorizontal, ClickableSpan.class);
			spans.getClass();
			if (!(spans.length == 0)) {
				// When several spans cover the offset, only the first one returned is used.
				ClickableSpan clickableSpan = spans[0];
				if (action == MotionEvent.ACTION_DOWN) {
					int spanStart = spannable.getSpanStart(clickableSpan);
					int spanEnd = spannable.getSpanEnd(clickableSpan);
					Selection.setSelection(spannable, spanStart, spanEnd);
				} else if (action == MotionEvent.ACTION_UP) {
					clickableSpan.onClick(textView);
				}
				// Returning true consumes the event, so Touch does not also scroll for it.
				return true;
			}
		}
		// Moves, other actions and taps that hit no span all go to Touch for scrolling.
		return Touch.onTouchEvent(textView, spannable, motionEvent);
	}
}
