/*
 * Android countdown that ticks every 1000 ms and has two behaviours, chosen by the constructor
 * used. Mode 0 passes each tick's remaining milliseconds to a TickCallback and, on finish, has the
 * LuckyWheelViewModel reload spin data. Any other mode rewrites a span of a MessageDialog's
 * message with the formatted remaining seconds. owner and payload hold different types per mode
 * and are cast inside each switch.
 */
package app.core;

import android.os.CountDownTimer;

import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class CountdownTimer extends CountDownTimer {
    public final int mode;
    public final Object owner;
    public final Object payload;

    public CountdownTimer(LuckyWheelViewModel luckyWheelViewModel, TickCallback tickCallback, long j) {
        super(j, 1000L);
        this.mode = 0;
        this.owner = luckyWheelViewModel;
        this.payload = tickCallback;
    }

    public CountdownTimer(long j, MessageDialog messageDialog, IntRange intRange) {
        super(j, 1000L);
        this.mode = 1;
        this.owner = messageDialog;
        // The range marks the characters of the message that each tick replaces.
        this.payload = intRange;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        int i = this.mode;
        Object obj = this.owner;
        switch (i) {
            case 0:
                ((LuckyWheelViewModel) obj).loadSpinData(SettingsTarget.MAIN, true);
                break;
            default:
                MessageDialog messageDialog = (MessageDialog) obj;
                // At finish the span is replaced with the formatting of zero seconds.
                messageDialog.getBinding().messageText.setText(StringsKt.replaceRange(messageDialog.getMessage2(), ((IntRange) this.payload).getFirst(), ((IntRange) this.payload).getLast() + 1, MessageDialog.formatCountDown(messageDialog, 0L)).toString());
                break;
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
        int i = this.mode;
        Object obj = this.payload;
        switch (i) {
            case 0:
                ((TickCallback) obj).invoke(j);
                break;
            default:
                // Rounding up keeps the display from showing zero early: 2500 ms remaining shows 3
                // and 1 ms shows 1.
                long jCeil = (long) Math.ceil(j / 1000.0d);
                MessageDialog messageDialog = (MessageDialog) this.owner;
                // IntRange is inclusive, so last + 1 turns it into replaceRange's exclusive end.
                // Each tick rebuilds the text from getMessage2() rather than editing the text
                // already shown.
                messageDialog.getBinding().messageText.setText(StringsKt.replaceRange(messageDialog.getMessage2(), ((IntRange) obj).getFirst(), ((IntRange) obj).getLast() + 1, MessageDialog.formatCountDown(messageDialog, jCeil)).toString());
                break;
        }
    }
}
