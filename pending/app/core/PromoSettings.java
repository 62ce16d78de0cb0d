/*
 * Serializable promo configuration whose twelve fields are all nullable and immutable. The
 * constructor takes a presence mask and keeps an argument only when its bit is set.
 */
package app.core;

@SerialType
public final class PromoSettings {
  public static final PromoSettingsCompanion Companion = new PromoSettingsCompanion();

  public final Long startTime;

  public final PromoStyle style;

  public final PromoLayout layout;

  public final Integer maxCount;

  public final Integer minCount;

  public final Integer priority;

  public final Long endTime;

  public final Long delay;

  public final Double discount;

  public final String title;

  public final Integer limit;

  public final PromoTarget target;

  // Fields whose bit is not set in the mask stay null
  public PromoSettings(int mask, Long l, PromoStyle promoStyle, PromoLayout promoLayout, Integer num, Integer num2, Integer num3, Long l2, Long l3, Double d, String str, Integer num4, PromoTarget promoTarget) {
    // Bits follow field order, from 1 for startTime up to 0x800 for target. Example: mask 0x201
    // (513) keeps startTime and title and nulls the other ten fields, even if non-null values were
    // passed for them.
    if ((mask & 1) == 0) {
      this.startTime = null;
    } else {
      this.startTime = l;
    }
    if ((mask & 2) == 0) {
      this.style = null;
    } else {
      this.style = promoStyle;
    }
    if ((mask & 4) == 0) {
      this.layout = null;
    } else {
      this.layout = promoLayout;
    }
    if ((mask & 8) == 0) {
      this.maxCount = null;
    } else {
      this.maxCount = num;
    }
    if ((mask & 0x10) == 0) {
      this.minCount = null;
    } else {
      this.minCount = num2;
    }
    if ((mask & 0x20) == 0) {
      this.priority = null;
    } else {
      this.priority = num3;
    }
    if ((mask & 0x40) == 0) {
      this.endTime = null;
    } else {
      this.endTime = l2;
    }
    if ((mask & 0x80) == 0) {
      this.delay = null;
    } else {
      this.delay = l3;
    }
    if ((mask & 0x100) == 0) {
      this.discount = null;
    } else {
      this.discount = d;
    }
    if ((mask & 0x200) == 0) {
      this.title = null;
    } else {
      this.title = str;
    }
    if ((mask & 0x400) == 0) {
      this.limit = null;
    } else {
      this.limit = num4;
    }
    if ((mask & 0x800) == 0) {
      // The early return comes after target is assigned, so every final field is set exactly once
      // on each path through the constructor.
      this.target = null;
      return;
    }
    this.target = promoTarget;
  }
}
