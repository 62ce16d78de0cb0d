/*
 * Five support channel options; NONE is declared first, so its ordinal is 0.
 */
package app.core;

public enum SupportChannel {
   NONE,
   ONLINE_CALL,
   CALL_BACK,
   CALL_BACK_HISTORY,
   SUPPORT_CHAT;
}
