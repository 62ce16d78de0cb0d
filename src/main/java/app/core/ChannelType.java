/*
 * Two channel kinds, MULTI_CHOICE and SMS, declared in that order.
 */
package app.core;

public enum ChannelType {
   MULTI_CHOICE,
   SMS;
}
