/*
 * Draws small text tags in a Compose UI, in three shapes and many color pairs. drawTaggedText puts
 * a string into the defaultTextStyle local and composes content built from a style and a modifier.
 * drawLabelText, drawBoxedText and drawPaddedText each build a layout node from a height, a corner
 * shape and padding, then read that string back with composer.consume(defaultTextStyle) and render
 * it. Each color method matches its style argument against INSTANCE singletons and calls one shape
 * method with a foreground and a background taken from the StaticColors or ThemeColors locals,
 * fixing maxLines at 1 and overflow at 2. All methods follow one restart-group protocol: they
 * build a dirty bitmask of argument change states, skip the body when nothing changed, and on
 * endRestartGroup attach a block that captures the arguments so the group can run again.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import org.galtalin.uikit.compose.color.StaticColors;
import org.galtalin.uikit.compose.color.ThemeColors;

/**
 * The class is abstract and has only static members, so it serves as a holder for these
 * composables and the shared local and is never instantiated.
 */
public abstract class ThemeTextColorsKt {
   // Holds the text shown by the tag label composables below.
   public static final TextLocal defaultTextStyle = new TextLocal(new Function0() {
      // Fallback supplier for the local: a shape method composed with no defaultTextStyle provider
      // above it renders the string returned here.
      public final String invoke() {
         return "";
      }
   });

   /**
    * Chooses the shape for an EventSource style. EventSourceLabel and EventSourceBoxed get black
    * text on a white fill, and EventSourcePadded gets white for both colors. The flag arithmetic
    * explained in this method repeats in every color method below; those methods differ only in
    * style type, accepted singletons, colors and group keys.
    */
   public static final void drawBlackAndWhite(final EventSource style, Modifier modifier, Composer composer, int changedFlags) {
      // Opens the restart group that endRestartGroup closes at the end. Both the executing path
      // and the skipping path must reach that call so that group starts and ends stay paired.
      composer.startRestartGroup(1059854429);
      // Each argument slot has three bits, shifted up by one, and bit 0 is the force bit from
      // changedFlags. Style uses bits 1-3 (2 = same, 4 = different) and modifier uses bits 4-6
      // (16/32). The constants 1 and 2, which become maxLines and overflow, use bits 7-9 (128/256)
      // and 10-12 (1024/2048). changedFlags is OR-ed in whole, so any bits the caller set stay
      // set.
      int dirty = (composer.changed(style) ? 4 : 2) | changedFlags | (composer.changed(modifier) ? 32 : 16) | (composer.changedInt(1) ? 256 : 128) | (composer.changedInt(2) ? 2048 : 1024);
      // 1171 selects bit 0 plus the low bit of each slot (1 + 2 + 16 + 128 + 1024). The result
      // equals 1170 only when all four slots report same and the force bit is clear. For example,
      // dirty 1170 skips, while a changed style (4 in place of 2) gives 1172, masks to 1168 and
      // runs the body.
      if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
         // Styles are compared with equals against singleton instances, and the order of the
         // checks fixes which shape each value maps to.
         if (style.equals(EventSourceLabel.INSTANCE)) {
            // Each branch opens its own replaceable group with a distinct key. When the style
            // moves to another variant, the runtime replaces the old subtree instead of reusing
            // its slots.
            composer.startReplaceableGroup(1819284865);
            // Passes black as foreground and white as background. The flags argument dirty << 3 &
            // 0xFF80 moves every slot up by one: modifier bits 4-6 land on the callee's modifier
            // slot 7-9, and the two constant slots land on maxLines 10-12 and overflow 13-15. The
            // mask drops the force bit and the style bits and leaves the callee's two color slots
            // at zero, so drawLabelText compares the colors itself. Example: dirty 1170 becomes
            // 9344.
            drawLabelText(((StaticColors)composer.consume(StaticColorLocals.staticColors)).getBlack_0d7_KjU(), ((StaticColors)composer.consume(StaticColorLocals.staticColors)).getWhite_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         } else if (style.equals(EventSourceBoxed.INSTANCE)) {
            composer.startReplaceableGroup(1819620161);
            drawBoxedText(((StaticColors)composer.consume(StaticColorLocals.staticColors)).getBlack_0d7_KjU(), ((StaticColors)composer.consume(StaticColorLocals.staticColors)).getWhite_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         } else {
            if (!style.equals(EventSourcePadded.INSTANCE)) {
               // A style that matches none of the three singletons ends here with the exception
               // returned by UiUtils.throwIllegalBranch, so a new EventSource value needs its own
               // branch above.
               throw UiUtils.throwIllegalBranch(612863244, composer, false);
            }

            composer.startReplaceableGroup(1820374019);
            // The padded shape receives white for both arguments: drawPaddedText colors the text
            // with the first and passes the second to ScreenKeys.withBorder.
            drawPaddedText(((StaticColors)composer.consume(StaticColorLocals.staticColors)).getWhite_0d7_KjU(), ((StaticColors)composer.consume(StaticColorLocals.staticColors)).getWhite_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         }
      } else {
         // Nothing changed and the force bit is clear, so the runtime keeps the children emitted
         // last time for this group.
         composer.skipToGroupEnd();
      }

      // A null scope leaves nothing to register; otherwise the handler set below is how this group
      // is run again.
      DispatchHandle scope = composer.endRestartGroup();
      if (scope != null) {
         // The block keeps style, modifier and the caller's original changedFlags, not dirty. The
         // trailing 15 is this method's own number; each color method passes a different one to
         // UpdateBlock.
         scope.handler = new UpdateBlock(style, modifier, changedFlags, 15);
      }

   }

   /**
    * Two-variant dispatch for TrackerListener: TrackerListenerLabel and TrackerListenerBoxed both
    * draw white text on a White20 background. There is no padded branch, so any other value
    * reaches the throw.
    */
   public static final void drawWhiteAndWhite20(final TrackerListener style, Modifier modifier, Composer composer, int changedFlags) {
      composer.startRestartGroup(2010567275);
      int dirty = (composer.changed(style) ? 4 : 2) | changedFlags | (composer.changed(modifier) ? 32 : 16) | (composer.changedInt(1) ? 256 : 128) | (composer.changedInt(2) ? 2048 : 1024);
      if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
         if (style.equals(TrackerListenerLabel.INSTANCE)) {
            composer.startReplaceableGroup(-803983215);
            drawLabelText(((StaticColors)composer.consume(StaticColorLocals.staticColors)).getWhite_0d7_KjU(), ((StaticColors)composer.consume(StaticColorLocals.staticColors)).getWhite20_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         } else {
            if (!style.equals(TrackerListenerBoxed.INSTANCE)) {
               // With only two accepted singletons, this check is the last one before the
               // exception.
               throw UiUtils.throwIllegalBranch(-580126208, composer, false);
            }

            composer.startReplaceableGroup(-803635023);
            drawBoxedText(((StaticColors)composer.consume(StaticColorLocals.staticColors)).getWhite_0d7_KjU(), ((StaticColors)composer.consume(StaticColorLocals.staticColors)).getWhite20_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      DispatchHandle scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart number here is 23, and the caller's changedFlags are kept as passed.
         scope.handler = new UpdateBlock(style, modifier, changedFlags, 23);
      }

   }

   /**
    * YellowTagStyle dispatch over three shapes: label and boxed draw white on yellow, and the
    * padded shape receives yellow for both colors. Dirty bits, skipping and flag forwarding work
    * as in drawBlackAndWhite.
    */
   public static final void drawWhiteAndYellow(final YellowTagStyle style, Modifier modifier, Composer composer, int changedFlags) {
      composer.startRestartGroup(-1874907775);
      int dirty = (composer.changed(style) ? 4 : 2) | changedFlags | (composer.changed(modifier) ? 32 : 16) | (composer.changedInt(1) ? 256 : 128) | (composer.changedInt(2) ? 2048 : 1024);
      if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
         if (style.equals(YellowTagLabel.INSTANCE)) {
            composer.startReplaceableGroup(672747868);
            drawLabelText(((StaticColors)composer.consume(StaticColorLocals.staticColors)).getWhite_0d7_KjU(), ((StaticColors)composer.consume(StaticColorLocals.staticColors)).getYellow_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         } else if (style.equals(YellowTagBoxed.INSTANCE)) {
            composer.startReplaceableGroup(673085148);
            drawBoxedText(((StaticColors)composer.consume(StaticColorLocals.staticColors)).getWhite_0d7_KjU(), ((StaticColors)composer.consume(StaticColorLocals.staticColors)).getYellow_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         } else {
            if (!style.equals(YellowTagPadded.INSTANCE)) {
               throw UiUtils.throwIllegalBranch(2099898747, composer, false);
            }

            composer.startReplaceableGroup(673843005);
            // Both colors come from the same StaticColors provider, so the text and the padded
            // shape's border share one yellow.
            drawPaddedText(((StaticColors)composer.consume(StaticColorLocals.staticColors)).getYellow_0d7_KjU(), ((StaticColors)composer.consume(StaticColorLocals.staticColors)).getYellow_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      DispatchHandle scope = composer.endRestartGroup();
      if (scope != null) {
         scope.handler = new UpdateBlock(style, modifier, changedFlags, 8);
      }

   }

   /**
    * Reads both colors from the ThemeColors local instead of StaticColors, so they come from
    * whichever ThemeColors instance is provided above. SecondaryTagLabel and SecondaryTagBoxed
    * draw secondary text on a BackgroundLight60 background, and there is no padded shape.
    */
   public static final void drawSecondaryAndBackgroundLight60(final SecondaryTagStyle style, Modifier modifier, Composer composer, int changedFlags) {
      composer.startRestartGroup(221148093);
      int dirty = (composer.changed(style) ? 4 : 2) | changedFlags | (composer.changed(modifier) ? 32 : 16) | (composer.changedInt(1) ? 256 : 128) | (composer.changedInt(2) ? 2048 : 1024);
      if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
         if (style.equals(SecondaryTagLabel.INSTANCE)) {
            composer.startReplaceableGroup(-256366307);
            // Each consume call reads the local at this point in composition; the two calls are
            // separate reads of the same provider.
            drawLabelText(((ThemeColors)composer.consume(ThemeColorLocals.themeColors)).getSecondary_0d7_KjU(), ((ThemeColors)composer.consume(ThemeColorLocals.themeColors)).getBackgroundLight60_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         } else {
            if (!style.equals(SecondaryTagBoxed.INSTANCE)) {
               throw UiUtils.throwIllegalBranch(2069926354, composer, false);
            }

            composer.startReplaceableGroup(-256017123);
            drawBoxedText(((ThemeColors)composer.consume(ThemeColorLocals.themeColors)).getSecondary_0d7_KjU(), ((ThemeColors)composer.consume(ThemeColorLocals.themeColors)).getBackgroundLight60_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      DispatchHandle scope = composer.endRestartGroup();
      if (scope != null) {
         scope.handler = new UpdateBlock(style, modifier, changedFlags, 27);
      }

   }

   /**
    * BlueTagStyle dispatch: white on blue for label and boxed, and blue for both arguments of the
    * padded shape.
    */
   public static final void drawWhiteAndBlue(final BlueTagStyle style, Modifier modifier, Composer composer, int changedFlags) {
      composer.startRestartGroup(-1073261363);
      int dirty = (composer.changed(style) ? 4 : 2) | changedFlags | (composer.changed(modifier) ? 32 : 16) | (composer.changedInt(1) ? 256 : 128) | (composer.changedInt(2) ? 2048 : 1024);
      if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
         if (style.equals(BlueTagLabel.INSTANCE)) {
            composer.startReplaceableGroup(-1792135278);
            drawLabelText(((StaticColors)composer.consume(StaticColorLocals.staticColors)).getWhite_0d7_KjU(), ((StaticColors)composer.consume(StaticColorLocals.staticColors)).getBlue_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         } else if (style.equals(BlueTagBoxed.INSTANCE)) {
            composer.startReplaceableGroup(-1791801966);
            drawBoxedText(((StaticColors)composer.consume(StaticColorLocals.staticColors)).getWhite_0d7_KjU(), ((StaticColors)composer.consume(StaticColorLocals.staticColors)).getBlue_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         } else {
            if (!style.equals(BlueTagPadded.INSTANCE)) {
               throw UiUtils.throwIllegalBranch(-612012751, composer, false);
            }

            composer.startReplaceableGroup(-1791052107);
            drawPaddedText(((StaticColors)composer.consume(StaticColorLocals.staticColors)).getBlue_0d7_KjU(), ((StaticColors)composer.consume(StaticColorLocals.staticColors)).getBlue_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      DispatchHandle scope = composer.endRestartGroup();
      if (scope != null) {
         scope.handler = new UpdateBlock(style, modifier, changedFlags, 25);
      }

   }

   /**
    * BlueTintTagStyle accepts two shapes: blue text over a Blue10 background for label and boxed.
    * Any value other than these two singletons throws.
    */
   public static final void drawBlueAndBlue10(final BlueTintTagStyle style, final Modifier modifier, Composer composer, int changedFlags) {
      composer.startRestartGroup(944593341);
      int dirty = (composer.changed(style) ? 4 : 2) | changedFlags | (composer.changed(modifier) ? 32 : 16) | (composer.changedInt(1) ? 256 : 128) | (composer.changedInt(2) ? 2048 : 1024);
      if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
         if (style.equals(BlueTintTagLabel.INSTANCE)) {
            composer.startReplaceableGroup(-245279327);
            drawLabelText(((StaticColors)composer.consume(StaticColorLocals.staticColors)).getBlue_0d7_KjU(), ((StaticColors)composer.consume(StaticColorLocals.staticColors)).getBlue10_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         } else {
            if (!style.equals(BlueTintTagBoxed.INSTANCE)) {
               throw UiUtils.throwIllegalBranch(1516106509, composer, false);
            }

            composer.startReplaceableGroup(-244933119);
            drawBoxedText(((StaticColors)composer.consume(StaticColorLocals.staticColors)).getBlue_0d7_KjU(), ((StaticColors)composer.consume(StaticColorLocals.staticColors)).getBlue10_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      DispatchHandle scope = composer.endRestartGroup();
      if (scope != null) {
         scope.handler = new UpdateBlock(style, modifier, changedFlags, 16);
      }

   }

   /**
    * DarkGrayTagStyle dispatch: white on dark gray for label and boxed, and dark gray for both
    * colors of the padded shape.
    */
   public static final void drawWhiteAndDarkGray(final DarkGrayTagStyle style, Modifier modifier, Composer composer, int changedFlags) {
      composer.startRestartGroup(-358307701);
      int dirty = (composer.changed(style) ? 4 : 2) | changedFlags | (composer.changed(modifier) ? 32 : 16) | (composer.changedInt(1) ? 256 : 128) | (composer.changedInt(2) ? 2048 : 1024);
      if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
         if (style.equals(DarkGrayTagLabel.INSTANCE)) {
            composer.startReplaceableGroup(-1350391536);
            drawLabelText(((StaticColors)composer.consume(StaticColorLocals.staticColors)).getWhite_0d7_KjU(), ((StaticColors)composer.consume(StaticColorLocals.staticColors)).getDarkGray_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         } else if (style.equals(DarkGrayTagBoxed.INSTANCE)) {
            composer.startReplaceableGroup(-1350050288);
            drawBoxedText(((StaticColors)composer.consume(StaticColorLocals.staticColors)).getWhite_0d7_KjU(), ((StaticColors)composer.consume(StaticColorLocals.staticColors)).getDarkGray_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         } else {
            if (!style.equals(DarkGrayTagPadded.INSTANCE)) {
               throw UiUtils.throwIllegalBranch(-736310629, composer, false);
            }

            composer.startReplaceableGroup(-1349284433);
            // Same color twice: the padded shape has no fill, so the second color only reaches
            // ScreenKeys.withBorder.
            drawPaddedText(((StaticColors)composer.consume(StaticColorLocals.staticColors)).getDarkGray_0d7_KjU(), ((StaticColors)composer.consume(StaticColorLocals.staticColors)).getDarkGray_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      DispatchHandle scope = composer.endRestartGroup();
      if (scope != null) {
         scope.handler = new UpdateBlock(style, modifier, changedFlags, 7);
      }

   }

   /**
    * DarkOrangeTagStyle dispatch: white text on a dark orange fill for label and boxed, and dark
    * orange alone for the padded shape.
    */
   public static final void drawWhiteAndDarkOrange(final DarkOrangeTagStyle style, Modifier modifier, Composer composer, int changedFlags) {
      composer.startRestartGroup(-775697375);
      int dirty = (composer.changed(style) ? 4 : 2) | changedFlags | (composer.changed(modifier) ? 32 : 16) | (composer.changedInt(1) ? 256 : 128) | (composer.changedInt(2) ? 2048 : 1024);
      if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
         if (style.equals(DarkOrangeTagLabel.INSTANCE)) {
            composer.startReplaceableGroup(-1875837768);
            drawLabelText(((StaticColors)composer.consume(StaticColorLocals.staticColors)).getWhite_0d7_KjU(), ((StaticColors)composer.consume(StaticColorLocals.staticColors)).getDarkOrange_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         } else if (style.equals(DarkOrangeTagBoxed.INSTANCE)) {
            composer.startReplaceableGroup(-1875492552);
            drawBoxedText(((StaticColors)composer.consume(StaticColorLocals.staticColors)).getWhite_0d7_KjU(), ((StaticColors)composer.consume(StaticColorLocals.staticColors)).getDarkOrange_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         } else {
            if (!style.equals(DarkOrangeTagPadded.INSTANCE)) {
               throw UiUtils.throwIllegalBranch(1879138631, composer, false);
            }

            composer.startReplaceableGroup(-1874718699);
            drawPaddedText(((StaticColors)composer.consume(StaticColorLocals.staticColors)).getDarkOrange_0d7_KjU(), ((StaticColors)composer.consume(StaticColorLocals.staticColors)).getDarkOrange_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      DispatchHandle scope = composer.endRestartGroup();
      if (scope != null) {
         scope.handler = new UpdateBlock(style, modifier, changedFlags, 11);
      }

   }

   /**
    * Tint pairing for DarkOrangeTintTagStyle: dark orange text over a DarkOrange10 background,
    * available only as label or boxed.
    */
   public static final void drawDarkOrangeAndDarkOrange10(final DarkOrangeTintTagStyle style, Modifier modifier, Composer composer, int changedFlags) {
      composer.startRestartGroup(-1463499267);
      int dirty = (composer.changed(style) ? 4 : 2) | changedFlags | (composer.changed(modifier) ? 32 : 16) | (composer.changedInt(1) ? 256 : 128) | (composer.changedInt(2) ? 2048 : 1024);
      if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
         if (style.equals(DarkOrangeTintTagLabel.INSTANCE)) {
            composer.startReplaceableGroup(-893389035);
            drawLabelText(((StaticColors)composer.consume(StaticColorLocals.staticColors)).getDarkOrange_0d7_KjU(), ((StaticColors)composer.consume(StaticColorLocals.staticColors)).getDarkOrange10_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         } else {
            if (!style.equals(DarkOrangeTintTagBoxed.INSTANCE)) {
               throw UiUtils.throwIllegalBranch(-1968483728, composer, false);
            }

            composer.startReplaceableGroup(-893025963);
            drawBoxedText(((StaticColors)composer.consume(StaticColorLocals.staticColors)).getDarkOrange_0d7_KjU(), ((StaticColors)composer.consume(StaticColorLocals.staticColors)).getDarkOrange10_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      DispatchHandle scope = composer.endRestartGroup();
      if (scope != null) {
         scope.handler = new UpdateBlock(style, modifier, changedFlags, 22);
      }

   }

   /**
    * DarkPinkTagStyle dispatch with three shapes: white on dark pink for label and boxed, and dark
    * pink for both arguments when padded.
    */
   public static final void drawWhiteAndDarkPink(final DarkPinkTagStyle style, Modifier modifier, Composer composer, int changedFlags) {
      composer.startRestartGroup(1819938097);
      int dirty = (composer.changed(style) ? 4 : 2) | changedFlags | (composer.changed(modifier) ? 32 : 16) | (composer.changedInt(1) ? 256 : 128) | (composer.changedInt(2) ? 2048 : 1024);
      if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
         if (style.equals(DarkPinkTagLabel.INSTANCE)) {
            composer.startReplaceableGroup(-1890698582);
            drawLabelText(((StaticColors)composer.consume(StaticColorLocals.staticColors)).getWhite_0d7_KjU(), ((StaticColors)composer.consume(StaticColorLocals.staticColors)).getDarkPink_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         } else if (style.equals(DarkPinkTagBoxed.INSTANCE)) {
            composer.startReplaceableGroup(-1890357334);
            drawBoxedText(((StaticColors)composer.consume(StaticColorLocals.staticColors)).getWhite_0d7_KjU(), ((StaticColors)composer.consume(StaticColorLocals.staticColors)).getDarkPink_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         } else {
            if (!style.equals(DarkPinkTagPadded.INSTANCE)) {
               throw UiUtils.throwIllegalBranch(908828097, composer, false);
            }

            composer.startReplaceableGroup(-1889591479);
            drawPaddedText(((StaticColors)composer.consume(StaticColorLocals.staticColors)).getDarkPink_0d7_KjU(), ((StaticColors)composer.consume(StaticColorLocals.staticColors)).getDarkPink_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      DispatchHandle scope = composer.endRestartGroup();
      if (scope != null) {
         scope.handler = new UpdateBlock(style, modifier, changedFlags, 24);
      }

   }

   /**
    * Binds a string to a tag. It provides text through defaultTextStyle and composes content built
    * from style and the resolved modifier, so the shape methods reached from that content read
    * this text. Bit 2 of defaultsMask (value 4) means the caller left modifier at its default.
    */
   public static final void drawTaggedText(String text, TagStyle style, Modifier modifier, int maxLines, int overflow, Composer composer, int changedFlags, int defaultsMask) {
      composer.startRestartGroup(-1272824892);
      // Text is always compared through the composer, and the result is OR-ed over changedFlags
      // whatever the caller put in bits 1-2.
      int dirty = changedFlags | (composer.changed(text) ? 4 : 2);
      // Style (bits 4-6) is compared only when the caller left its slot at zero; otherwise the
      // caller's stated same or different is used as given.
      if ((changedFlags & 48) == 0) {
         dirty |= composer.changed(style) ? 32 : 16;
      }

      // Isolates the modifier-default flag. For example, defaultsMask 4 gives 4 and the
      // Modifier.Companion fallback, while defaultsMask 0 gives 0 and the caller's modifier.
      int modifierDefault = defaultsMask & 4;
      // A defaulted modifier gets 384 in its slot, both low bits of 7-9, which marks it static;
      // otherwise it is compared. 27648 (1024 + 2048 + 8192 + 16384) marks the maxLines and
      // overflow slots static as well, so those two never make the body run.
      int dirtyAll = (modifierDefault != 0 ? dirty | 384 : dirty | (composer.changed(modifier) ? 256 : 128)) | 27648;
      Modifier actualModifier;
      // 9363 covers the force bit and the low bit of five slots (2, 16, 128, 1024, 8192). Equality
      // with 9362 therefore means text, style and modifier are all unchanged, and the body is
      // skipped.
      if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 9363) != 9362)) {
         // The fallback is resolved only inside the executing branch; the skip branch keeps the
         // parameter as passed.
         if (modifierDefault != 0) {
            actualModifier = Modifier.Companion;
         } else {
            actualModifier = modifier;
         }

         // provides(text) binds the string for everything composed inside the lambda with key
         // 59478148, whose content is built from style and actualModifier. The shape methods read
         // it back with composer.consume(defaultTextStyle).
         NetworkUtils.provideLocal(defaultTextStyle.provides(text), RetryUseCaseKt.composableLambda(59478148, new UpdateBlock(style, actualModifier), composer), composer, 56);
         // the default values are always applied here
         overflow = 2;
         // These assignments come after the provideLocal call, so they change only the values
         // captured by the restart block at the end. The skip branch captures the caller's
         // maxLines and overflow unchanged.
         maxLines = 1;
      } else {
         composer.skipToGroupEnd();
         actualModifier = modifier;
      }

      DispatchHandle scope = composer.endRestartGroup();
      if (scope != null) {
         // Unlike the color methods, this block also carries text, maxLines, overflow and
         // defaultsMask, so a rerun repeats the default resolution for modifier.
         scope.handler = new TaggedTextUpdateBlock(text, style, actualModifier, maxLines, overflow, changedFlags, defaultsMask);
      }

   }

   /**
    * GrayTagStyle dispatch: white on gray for label and boxed, and gray for both colors of the
    * padded shape.
    */
   public static final void drawWhiteAndGray(final GrayTagStyle style, Modifier modifier, Composer composer, int changedFlags) {
      composer.startRestartGroup(2072506591);
      int dirty = (composer.changed(style) ? 4 : 2) | changedFlags | (composer.changed(modifier) ? 32 : 16) | (composer.changedInt(1) ? 256 : 128) | (composer.changedInt(2) ? 2048 : 1024);
      if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
         if (style.equals(GrayTagLabel.INSTANCE)) {
            composer.startReplaceableGroup(1889550912);
            drawLabelText(((StaticColors)composer.consume(StaticColorLocals.staticColors)).getWhite_0d7_KjU(), ((StaticColors)composer.consume(StaticColorLocals.staticColors)).getGray_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         } else if (style.equals(GrayTagBoxed.INSTANCE)) {
            composer.startReplaceableGroup(1889884224);
            drawBoxedText(((StaticColors)composer.consume(StaticColorLocals.staticColors)).getWhite_0d7_KjU(), ((StaticColors)composer.consume(StaticColorLocals.staticColors)).getGray_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         } else {
            if (!style.equals(GrayTagPadded.INSTANCE)) {
               throw UiUtils.throwIllegalBranch(-1185985341, composer, false);
            }

            composer.startReplaceableGroup(1890634083);
            drawPaddedText(((StaticColors)composer.consume(StaticColorLocals.staticColors)).getGray_0d7_KjU(), ((StaticColors)composer.consume(StaticColorLocals.staticColors)).getGray_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      DispatchHandle scope = composer.endRestartGroup();
      if (scope != null) {
         scope.handler = new UpdateBlock(style, modifier, changedFlags, 13);
      }

   }

   /**
    * GreenTagStyle dispatch: white text on a green fill for label and boxed, and green alone when
    * padded.
    */
   public static final void drawWhiteAndGreen(final GreenTagStyle style, Modifier modifier, Composer composer, int changedFlags) {
      composer.startRestartGroup(229002653);
      int dirty = (composer.changed(style) ? 4 : 2) | changedFlags | (composer.changed(modifier) ? 32 : 16) | (composer.changedInt(1) ? 256 : 128) | (composer.changedInt(2) ? 2048 : 1024);
      if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
         if (style.equals(GreenTagLabel.INSTANCE)) {
            composer.startReplaceableGroup(1810552897);
            drawLabelText(((StaticColors)composer.consume(StaticColorLocals.staticColors)).getWhite_0d7_KjU(), ((StaticColors)composer.consume(StaticColorLocals.staticColors)).getGreen_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         } else if (style.equals(GreenTagBoxed.INSTANCE)) {
            composer.startReplaceableGroup(1810888193);
            drawBoxedText(((StaticColors)composer.consume(StaticColorLocals.staticColors)).getWhite_0d7_KjU(), ((StaticColors)composer.consume(StaticColorLocals.staticColors)).getGreen_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         } else {
            if (!style.equals(GreenTagPadded.INSTANCE)) {
               throw UiUtils.throwIllegalBranch(1028223564, composer, false);
            }

            composer.startReplaceableGroup(1811642051);
            drawPaddedText(((StaticColors)composer.consume(StaticColorLocals.staticColors)).getGreen_0d7_KjU(), ((StaticColors)composer.consume(StaticColorLocals.staticColors)).getGreen_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      DispatchHandle scope = composer.endRestartGroup();
      if (scope != null) {
         scope.handler = new UpdateBlock(style, modifier, changedFlags, 28);
      }

   }

   /**
    * Tint pairing for GreenTintTagStyle: green text over a Green10 background, label or boxed
    * only.
    */
   public static final void drawGreenAndGreen10(final GreenTintTagStyle style, final Modifier modifier, Composer composer, int changedFlags) {
      composer.startRestartGroup(-1294517449);
      int dirty = (composer.changed(style) ? 4 : 2) | changedFlags | (composer.changed(modifier) ? 32 : 16) | (composer.changedInt(1) ? 256 : 128) | (composer.changedInt(2) ? 2048 : 1024);
      if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
         if (style.equals(GreenTintTagLabel.INSTANCE)) {
            composer.startReplaceableGroup(-457735099);
            drawLabelText(((StaticColors)composer.consume(StaticColorLocals.staticColors)).getGreen_0d7_KjU(), ((StaticColors)composer.consume(StaticColorLocals.staticColors)).getGreen10_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         } else {
            if (!style.equals(GreenTintTagBoxed.INSTANCE)) {
               throw UiUtils.throwIllegalBranch(1509253068, composer, false);
            }

            composer.startReplaceableGroup(-457386907);
            drawBoxedText(((StaticColors)composer.consume(StaticColorLocals.staticColors)).getGreen_0d7_KjU(), ((StaticColors)composer.consume(StaticColorLocals.staticColors)).getGreen10_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      DispatchHandle scope = composer.endRestartGroup();
      if (scope != null) {
         scope.handler = new UpdateBlock(style, modifier, changedFlags, 4);
      }

   }

   /**
    * OrangeTagStyle dispatch: white on orange for label and boxed, and orange for both arguments
    * of the padded shape.
    */
   public static final void drawWhiteAndOrange(final OrangeTagStyle style, Modifier modifier, Composer composer, int changedFlags) {
      composer.startRestartGroup(348945013);
      int dirty = (composer.changed(style) ? 4 : 2) | changedFlags | (composer.changed(modifier) ? 32 : 16) | (composer.changedInt(1) ? 256 : 128) | (composer.changedInt(2) ? 2048 : 1024);
      if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
         if (style.equals(OrangeTagLabel.INSTANCE)) {
            composer.startReplaceableGroup(1600614376);
            drawLabelText(((StaticColors)composer.consume(StaticColorLocals.staticColors)).getWhite_0d7_KjU(), ((StaticColors)composer.consume(StaticColorLocals.staticColors)).getOrange_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         } else if (style.equals(OrangeTagBoxed.INSTANCE)) {
            composer.startReplaceableGroup(1600951656);
            drawBoxedText(((StaticColors)composer.consume(StaticColorLocals.staticColors)).getWhite_0d7_KjU(), ((StaticColors)composer.consume(StaticColorLocals.staticColors)).getOrange_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         } else {
            if (!style.equals(OrangeTagPadded.INSTANCE)) {
               throw UiUtils.throwIllegalBranch(328714607, composer, false);
            }

            composer.startReplaceableGroup(1601709513);
            drawPaddedText(((StaticColors)composer.consume(StaticColorLocals.staticColors)).getOrange_0d7_KjU(), ((StaticColors)composer.consume(StaticColorLocals.staticColors)).getOrange_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      DispatchHandle scope = composer.endRestartGroup();
      if (scope != null) {
         scope.handler = new UpdateBlock(style, modifier, changedFlags, 12);
      }

   }

   /**
    * PinkTagStyle dispatch with three shapes: white text on pink for label and boxed, and pink
    * twice for padded.
    */
   public static final void drawWhiteAndPink(final PinkTagStyle style, Modifier modifier, Composer composer, int changedFlags) {
      composer.startRestartGroup(1463179013);
      int dirty = (composer.changed(style) ? 4 : 2) | changedFlags | (composer.changed(modifier) ? 32 : 16) | (composer.changedInt(1) ? 256 : 128) | (composer.changedInt(2) ? 2048 : 1024);
      if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
         if (style.equals(PinkTagLabel.INSTANCE)) {
            composer.startReplaceableGroup(-56532390);
            drawLabelText(((StaticColors)composer.consume(StaticColorLocals.staticColors)).getWhite_0d7_KjU(), ((StaticColors)composer.consume(StaticColorLocals.staticColors)).getPink_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         } else if (style.equals(PinkTagBoxed.INSTANCE)) {
            composer.startReplaceableGroup(-56199078);
            drawBoxedText(((StaticColors)composer.consume(StaticColorLocals.staticColors)).getWhite_0d7_KjU(), ((StaticColors)composer.consume(StaticColorLocals.staticColors)).getPink_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         } else {
            if (!style.equals(PinkTagPadded.INSTANCE)) {
               throw UiUtils.throwIllegalBranch(1660731753, composer, false);
            }

            composer.startReplaceableGroup(-55449219);
            drawPaddedText(((StaticColors)composer.consume(StaticColorLocals.staticColors)).getPink_0d7_KjU(), ((StaticColors)composer.consume(StaticColorLocals.staticColors)).getPink_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      DispatchHandle scope = composer.endRestartGroup();
      if (scope != null) {
         scope.handler = new UpdateBlock(style, modifier, changedFlags, 6);
      }

   }

   /**
    * Theme-based three-shape dispatch: PrimaryForeground text on a Primary background for label
    * and boxed, and Primary for both colors of the padded shape. All colors come from the
    * ThemeColors local.
    */
   public static final void drawPrimaryForegroundAndPrimary(final PrimaryTagStyle style, Modifier modifier, Composer composer, int changedFlags) {
      composer.startRestartGroup(170584445);
      int dirty = (composer.changed(style) ? 4 : 2) | changedFlags | (composer.changed(modifier) ? 32 : 16) | (composer.changedInt(1) ? 256 : 128) | (composer.changedInt(2) ? 2048 : 1024);
      if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
         if (style.equals(PrimaryTagLabel.INSTANCE)) {
            composer.startReplaceableGroup(935483231);
            drawLabelText(((ThemeColors)composer.consume(ThemeColorLocals.themeColors)).getPrimaryForeground_0d7_KjU(), ((ThemeColors)composer.consume(ThemeColorLocals.themeColors)).getPrimary_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         } else if (style.equals(PrimaryTagBoxed.INSTANCE)) {
            composer.startReplaceableGroup(935822495);
            drawBoxedText(((ThemeColors)composer.consume(ThemeColorLocals.themeColors)).getPrimaryForeground_0d7_KjU(), ((ThemeColors)composer.consume(ThemeColorLocals.themeColors)).getPrimary_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         } else {
            if (!style.equals(PrimaryTagPadded.INSTANCE)) {
               throw UiUtils.throwIllegalBranch(722900662, composer, false);
            }

            composer.startReplaceableGroup(936583979);
            // Only the theme primary is read here; the padded shape never uses PrimaryForeground.
            drawPaddedText(((ThemeColors)composer.consume(ThemeColorLocals.themeColors)).getPrimary_0d7_KjU(), ((ThemeColors)composer.consume(ThemeColorLocals.themeColors)).getPrimary_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      DispatchHandle scope = composer.endRestartGroup();
      if (scope != null) {
         scope.handler = new UpdateBlock(style, modifier, changedFlags, 21);
      }

   }

   /**
    * Theme tint pairing for PrimaryTintTagStyle: Primary text over a Primary10 background, label
    * or boxed only, both from ThemeColors.
    */
   public static final void drawPrimaryAndPrimary10(final PrimaryTintTagStyle style, final Modifier modifier, Composer composer, int changedFlags) {
      composer.startRestartGroup(68575865);
      int dirty = (composer.changed(style) ? 4 : 2) | changedFlags | (composer.changed(modifier) ? 32 : 16) | (composer.changedInt(1) ? 256 : 128) | (composer.changedInt(2) ? 2048 : 1024);
      if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
         if (style.equals(PrimaryTintTagLabel.INSTANCE)) {
            composer.startReplaceableGroup(-1460607605);
            drawLabelText(((ThemeColors)composer.consume(ThemeColorLocals.themeColors)).getPrimary_0d7_KjU(), ((ThemeColors)composer.consume(ThemeColorLocals.themeColors)).getPrimary10_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         } else {
            if (!style.equals(PrimaryTintTagBoxed.INSTANCE)) {
               throw UiUtils.throwIllegalBranch(1476902275, composer, false);
            }

            composer.startReplaceableGroup(-1460264373);
            drawBoxedText(((ThemeColors)composer.consume(ThemeColorLocals.themeColors)).getPrimary_0d7_KjU(), ((ThemeColors)composer.consume(ThemeColorLocals.themeColors)).getPrimary10_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      DispatchHandle scope = composer.endRestartGroup();
      if (scope != null) {
         scope.handler = new UpdateBlock(style, modifier, changedFlags, 19);
      }

   }

   /**
    * PurpleTagStyle dispatch: white on purple for label and boxed, and purple for both arguments
    * when padded.
    */
   public static final void drawWhiteAndPurple(final PurpleTagStyle style, Modifier modifier, Composer composer, int changedFlags) {
      composer.startRestartGroup(1393361425);
      int dirty = (composer.changed(style) ? 4 : 2) | changedFlags | (composer.changed(modifier) ? 32 : 16) | (composer.changedInt(1) ? 256 : 128) | (composer.changedInt(2) ? 2048 : 1024);
      if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
         if (style.equals(PurpleTagLabel.INSTANCE)) {
            composer.startReplaceableGroup(-1228115252);
            drawLabelText(((StaticColors)composer.consume(StaticColorLocals.staticColors)).getWhite_0d7_KjU(), ((StaticColors)composer.consume(StaticColorLocals.staticColors)).getPurple_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         } else if (style.equals(PurpleTagBoxed.INSTANCE)) {
            composer.startReplaceableGroup(-1227777972);
            drawBoxedText(((StaticColors)composer.consume(StaticColorLocals.staticColors)).getWhite_0d7_KjU(), ((StaticColors)composer.consume(StaticColorLocals.staticColors)).getPurple_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         } else {
            if (!style.equals(PurpleTagPadded.INSTANCE)) {
               throw UiUtils.throwIllegalBranch(-1009460725, composer, false);
            }

            composer.startReplaceableGroup(-1227020115);
            drawPaddedText(((StaticColors)composer.consume(StaticColorLocals.staticColors)).getPurple_0d7_KjU(), ((StaticColors)composer.consume(StaticColorLocals.staticColors)).getPurple_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      DispatchHandle scope = composer.endRestartGroup();
      if (scope != null) {
         scope.handler = new UpdateBlock(style, modifier, changedFlags, 17);
      }

   }

   /**
    * Tint pairing for PurpleTintTagStyle: purple text over a Purple10 background, available as
    * label or boxed.
    */
   public static final void drawPurpleAndPurple10(final PurpleTintTagStyle style, final Modifier modifier, Composer composer, int changedFlags) {
      composer.startRestartGroup(-74753283);
      int dirty = (composer.changed(style) ? 4 : 2) | changedFlags | (composer.changed(modifier) ? 32 : 16) | (composer.changedInt(1) ? 256 : 128) | (composer.changedInt(2) ? 2048 : 1024);
      if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
         if (style.equals(PurpleTintTagLabel.INSTANCE)) {
            composer.startReplaceableGroup(2113201181);
            drawLabelText(((StaticColors)composer.consume(StaticColorLocals.staticColors)).getPurple_0d7_KjU(), ((StaticColors)composer.consume(StaticColorLocals.staticColors)).getPurple10_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         } else {
            if (!style.equals(PurpleTintTagBoxed.INSTANCE)) {
               throw UiUtils.throwIllegalBranch(1176544473, composer, false);
            }

            composer.startReplaceableGroup(2113553341);
            drawBoxedText(((StaticColors)composer.consume(StaticColorLocals.staticColors)).getPurple_0d7_KjU(), ((StaticColors)composer.consume(StaticColorLocals.staticColors)).getPurple10_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      DispatchHandle scope = composer.endRestartGroup();
      if (scope != null) {
         scope.handler = new UpdateBlock(style, modifier, changedFlags, 29);
      }

   }

   /**
    * Boxed shape: a box of height 20.0F filled with background in an 8.0F rounded shape, padded by
    * 6.0F through padSymmetricWithDefaults and tagged DS_TAG_BOX. The text is drawn in foreground
    * and tagged DS_TAG_TEXT. Both colors are long values, which is why they are compared with
    * changedLong. The body matches drawPaddedText and drawLabelText step for step apart from the
    * modifier chain and the text modifier.
    */
   public static final void drawBoxedText(long foreground, long background, Modifier modifier, int maxLines, int overflow, Composer composer, int changedFlags) {
      composer.startRestartGroup(198745997);
      int dirty;
      // Each of the five slots is compared through the composer only when the caller's flags left
      // it at zero. For example, changedFlags 9344 from a color method already marks modifier,
      // maxLines and overflow, so only the two colors are compared here.
      if ((changedFlags & 6) == 0) {
         dirty = (composer.changedLong(foreground) ? 4 : 2) | changedFlags;
      } else {
         dirty = changedFlags;
      }

      if ((changedFlags & 48) == 0) {
         dirty |= composer.changedLong(background) ? 32 : 16;
      }

      if ((changedFlags & 384) == 0) {
         dirty |= composer.changed(modifier) ? 256 : 128;
      }

      if ((changedFlags & 3072) == 0) {
         dirty |= composer.changedInt(maxLines) ? 2048 : 1024;
      }

      if ((changedFlags & 24576) == 0) {
         dirty |= composer.changedInt(overflow) ? 16384 : 8192;
      }

      // Here 9363 and 9362 span all five slots: the box is rebuilt when a color, the modifier,
      // maxLines or overflow changed, or when the force bit is set.
      if (composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
         TypographyScale typographyScale = TagTypography.scale;
         // The chain starts from the caller's modifier with the height, then adds the rounded
         // background, the padding and the test tag. Because the padding comes after the
         // background, it lies inside the filled area.
         Modifier boxModifier = FlowBuilder.withTestTag(ComposeUtils.padSymmetricWithDefaults(FragmentUtilsKt.withBackground(SizeModifiers.height(modifier, 20.0F), background, CornerShapes.rounded(8.0F)), 6.0F, 0.0F, 2), "DS_TAG_BOX");
         LayoutPolicy policy = BoxLayouts.measurePolicy(Alignments.contentAlignment, false);
         // The compound key hash, the current local map and the materialized modifier are taken
         // before startNode, so they are ready to be written into the node below.
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalValueMap localMap = composer.currentLocalMap();
         Modifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
         Defaults6.DEFAULTS.getClass();
         NodeFactory factory = GameRouteConstants.TAB_ONE;
         composer.startNode();
         // composer.inserting holds on the first composition at this position, so a new node comes
         // from the factory; on later passes the existing node is reused and only updated.
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         // Writes the measure policy, the locals, the key hash and, after an update step, the
         // materialized modifier into the node, each under its own GameRouteConstants key. The
         // same sequence appears in all three shape methods.
         NodeUpdater.set(composer, policy, GameRouteConstants.TAB_FIVE);
         NodeUpdater.set(composer, localMap, GameRouteConstants.TAB_FOUR);
         NodeUpdater.set(composer, keyHash, GameRouteConstants.TAB_SIX);
         NodeUpdater.update(composer, GameRouteConstants.TAB_SEVEN);
         NodeUpdater.set(composer, materialized, GameRouteConstants.TAB_THREE);
         // Reads the string from the nearest defaultTextStyle provider, such as the one
         // drawTaggedText sets. With no provider, the supplier at the top of the class is used.
         String text = (String)composer.consume(defaultTextStyle);
         FontSpec font = TagFonts.tagFont;
         long fontSize = TagTypography.tagFontSize;
         long lineHeight = TagTypography.tagLineHeight;
         // Tag font, size and line height come from TagFonts and TagTypography; the label shape
         // uses the label set instead.
         TagTextStyle textStyle = new TagTextStyle(0L, fontSize, null, font, 0L, 0, lineHeight, 16646045);
         // In the first flags word, dirty << 6 & 896 moves the foreground bits 1-3 to bits 7-9,
         // and 48 marks the slot of the DS_TAG_TEXT modifier as static. In the second word, dirty
         // >> 6 & 896 moves the overflow bits 13-15 to 7-9, and dirty << 3 & 57344 moves the
         // maxLines bits 10-12 to 13-15.
         TextRenderer.renderText(text, FlowBuilder.withTestTag(Modifier.Companion, "DS_TAG_TEXT"), foreground, null, 0L, null, null, null, 0L, null, 0L, overflow, false, maxLines, 0, textStyle, composer, dirty << 6 & 896 | 48, dirty >> 6 & 896 | dirty << 3 & 57344, 110584);
         composer.endReplaceableGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      DispatchHandle scope = composer.endRestartGroup();
      if (scope != null) {
         // The trailing 1 sets this block apart from the ones in drawLabelText (0) and
         // drawPaddedText (2), which capture the same arguments.
         scope.handler = new TextUpdateBlock(foreground, background, modifier, maxLines, overflow, changedFlags, 1);
      }

   }

   /**
    * Padded shape: no fill. The background color goes to ScreenKeys.withBorder with 1.0F on a box
    * of height 20.0F with 8.0F rounding, followed by padEachWithDefaults with a 2.0F value and
    * padSymmetricWithDefaults with 6.0F. Color methods pass the same accent color as foreground
    * and background, so text and border match. Change checks, skipping and node setup follow
    * drawBoxedText.
    */
   public static final void drawPaddedText(long foreground, long background, Modifier modifier, int maxLines, int overflow, Composer composer, int changedFlags) {
      composer.startRestartGroup(-1657205875);
      int dirty;
      if ((changedFlags & 6) == 0) {
         dirty = (composer.changedLong(foreground) ? 4 : 2) | changedFlags;
      } else {
         dirty = changedFlags;
      }

      if ((changedFlags & 48) == 0) {
         dirty |= composer.changedLong(background) ? 32 : 16;
      }

      if ((changedFlags & 384) == 0) {
         dirty |= composer.changed(modifier) ? 256 : 128;
      }

      if ((changedFlags & 3072) == 0) {
         dirty |= composer.changedInt(maxLines) ? 2048 : 1024;
      }

      if ((changedFlags & 24576) == 0) {
         dirty |= composer.changedInt(overflow) ? 16384 : 8192;
      }

      if (composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
         TypographyScale typographyScale = TagTypography.scale;
         // The border is applied to the height-constrained modifier first, and both paddings come
         // after it, so they lie inside the border.
         Modifier boxModifier = ComposeUtils.padSymmetricWithDefaults(ComposeUtils.padEachWithDefaults(ScreenKeys.withBorder(1.0F, background, SizeModifiers.height(modifier, 20.0F), CornerShapes.rounded(8.0F)), 0.0F, 0.0F, 0.0F, 2.0F, 7), 6.0F, 0.0F, 2);
         LayoutPolicy policy = BoxLayouts.measurePolicy(Alignments.contentAlignment, false);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalValueMap localMap = composer.currentLocalMap();
         Modifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
         Defaults6.DEFAULTS.getClass();
         NodeFactory factory = GameRouteConstants.TAB_ONE;
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(composer, policy, GameRouteConstants.TAB_FIVE);
         NodeUpdater.set(composer, localMap, GameRouteConstants.TAB_FOUR);
         NodeUpdater.set(composer, keyHash, GameRouteConstants.TAB_SIX);
         NodeUpdater.update(composer, GameRouteConstants.TAB_SEVEN);
         NodeUpdater.set(composer, materialized, GameRouteConstants.TAB_THREE);
         String text = (String)composer.consume(defaultTextStyle);
         FontSpec font = TagFonts.tagFont;
         long fontSize = TagTypography.tagFontSize;
         long lineHeight = TagTypography.tagLineHeight;
         TagTextStyle textStyle = new TagTextStyle(0L, fontSize, null, font, 0L, 0, lineHeight, 16646045);
         // No text modifier is passed, so the first flags word carries only the foreground slot,
         // without the 48. The last argument, 110586, is 2 more than the 110584 used by the other
         // shapes, which sets bit 1, the position of the omitted modifier argument.
         TextRenderer.renderText(text, null, foreground, null, 0L, null, null, null, 0L, null, 0L, overflow, false, maxLines, 0, textStyle, composer, dirty << 6 & 896, dirty >> 6 & 896 | dirty << 3 & 57344, 110586);
         composer.endReplaceableGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      DispatchHandle scope = composer.endRestartGroup();
      if (scope != null) {
         // Restart number 2 selects the padded shape among the three TextUpdateBlock users.
         scope.handler = new TextUpdateBlock(foreground, background, modifier, maxLines, overflow, changedFlags, 2);
      }

   }

   /**
    * Label shape: a smaller box of height 16.0F with a 6.0F rounded fill and 4.0F padding. The
    * text is tagged LabelTestTag and uses the label font, size and line height. Flag checks, node
    * setup and text flags are the same as in drawBoxedText.
    */
   public static final void drawLabelText(long foreground, long background, Modifier modifier, int maxLines, int overflow, Composer composer, int changedFlags) {
      composer.startRestartGroup(-1272057004);
      int dirty;
      if ((changedFlags & 6) == 0) {
         dirty = (composer.changedLong(foreground) ? 4 : 2) | changedFlags;
      } else {
         dirty = changedFlags;
      }

      if ((changedFlags & 48) == 0) {
         dirty |= composer.changedLong(background) ? 32 : 16;
      }

      if ((changedFlags & 384) == 0) {
         dirty |= composer.changed(modifier) ? 256 : 128;
      }

      if ((changedFlags & 3072) == 0) {
         dirty |= composer.changedInt(maxLines) ? 2048 : 1024;
      }

      if ((changedFlags & 24576) == 0) {
         dirty |= composer.changedInt(overflow) ? 16384 : 8192;
      }

      if (composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
         TypographyScale typographyScale = TagTypography.scale;
         // The fill is applied to the height-constrained modifier before the padding, so the
         // padding lies inside the filled area, as in the boxed shape.
         Modifier boxModifier = ComposeUtils.padSymmetricWithDefaults(FragmentUtilsKt.withBackground(SizeModifiers.height(modifier, 16.0F), background, CornerShapes.rounded(6.0F)), 4.0F, 0.0F, 2);
         LayoutPolicy policy = BoxLayouts.measurePolicy(Alignments.contentAlignment, false);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalValueMap localMap = composer.currentLocalMap();
         Modifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
         Defaults6.DEFAULTS.getClass();
         NodeFactory factory = GameRouteConstants.TAB_ONE;
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(composer, policy, GameRouteConstants.TAB_FIVE);
         NodeUpdater.set(composer, localMap, GameRouteConstants.TAB_FOUR);
         NodeUpdater.set(composer, keyHash, GameRouteConstants.TAB_SIX);
         NodeUpdater.update(composer, GameRouteConstants.TAB_SEVEN);
         NodeUpdater.set(composer, materialized, GameRouteConstants.TAB_THREE);
         Modifier textModifier = FlowBuilder.withTestTag(Modifier.Companion, "LabelTestTag");
         // The string comes from the same local as in the other two shapes, so a label and a boxed
         // tag under one provider show the same text.
         String text = (String)composer.consume(defaultTextStyle);
         FontSpec font = TagFonts.labelFont;
         long fontSize = TagTypography.labelFontSize;
         long lineHeight = TagTypography.labelLineHeight;
         TagTextStyle textStyle = new TagTextStyle(0L, fontSize, null, font, 0L, 0, lineHeight, 16646109);
         TextRenderer.renderText(text, textModifier, foreground, null, 0L, null, null, null, 0L, null, 0L, overflow, false, maxLines, 0, textStyle, composer, dirty << 6 & 896 | 48, dirty >> 6 & 896 | dirty << 3 & 57344, 110584);
         composer.endReplaceableGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      DispatchHandle scope = composer.endRestartGroup();
      if (scope != null) {
         scope.handler = new TextUpdateBlock(foreground, background, modifier, maxLines, overflow, changedFlags, 0);
      }

   }

   /**
    * RedTagStyle dispatch: white on red for label and boxed, and red for both colors of the padded
    * shape.
    */
   public static final void drawWhiteAndRed(final RedTagStyle style, Modifier modifier, Composer composer, int changedFlags) {
      composer.startRestartGroup(-699674467);
      int dirty = (composer.changed(style) ? 4 : 2) | changedFlags | (composer.changed(modifier) ? 32 : 16) | (composer.changedInt(1) ? 256 : 128) | (composer.changedInt(2) ? 2048 : 1024);
      if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
         if (style.equals(RedTagLabel.INSTANCE)) {
            composer.startReplaceableGroup(-525185469);
            drawLabelText(((StaticColors)composer.consume(StaticColorLocals.staticColors)).getWhite_0d7_KjU(), ((StaticColors)composer.consume(StaticColorLocals.staticColors)).getRed_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         } else if (style.equals(RedTagBoxed.INSTANCE)) {
            composer.startReplaceableGroup(-524854141);
            drawBoxedText(((StaticColors)composer.consume(StaticColorLocals.staticColors)).getWhite_0d7_KjU(), ((StaticColors)composer.consume(StaticColorLocals.staticColors)).getRed_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         } else {
            if (!style.equals(RedTagPadded.INSTANCE)) {
               throw UiUtils.throwIllegalBranch(1922708662, composer, false);
            }

            composer.startReplaceableGroup(-524108281);
            drawPaddedText(((StaticColors)composer.consume(StaticColorLocals.staticColors)).getRed_0d7_KjU(), ((StaticColors)composer.consume(StaticColorLocals.staticColors)).getRed_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      DispatchHandle scope = composer.endRestartGroup();
      if (scope != null) {
         scope.handler = new UpdateBlock(style, modifier, changedFlags, 10);
      }

   }

   /**
    * Tint pairing for RedTintTagStyle: red text over a Red10 background, label or boxed only.
    */
   public static final void drawRedAndRed10(final RedTintTagStyle style, final Modifier modifier, Composer composer, int changedFlags) {
      composer.startRestartGroup(811364955);
      int dirty = (composer.changed(style) ? 4 : 2) | changedFlags | (composer.changed(modifier) ? 32 : 16) | (composer.changedInt(1) ? 256 : 128) | (composer.changedInt(2) ? 2048 : 1024);
      if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
         if (style.equals(RedTintTagLabel.INSTANCE)) {
            composer.startReplaceableGroup(-702336283);
            drawLabelText(((StaticColors)composer.consume(StaticColorLocals.staticColors)).getRed_0d7_KjU(), ((StaticColors)composer.consume(StaticColorLocals.staticColors)).getRed10_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         } else {
            if (!style.equals(RedTintTagBoxed.INSTANCE)) {
               throw UiUtils.throwIllegalBranch(-1962320540, composer, false);
            }

            composer.startReplaceableGroup(-701994043);
            drawBoxedText(((StaticColors)composer.consume(StaticColorLocals.staticColors)).getRed_0d7_KjU(), ((StaticColors)composer.consume(StaticColorLocals.staticColors)).getRed10_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      DispatchHandle scope = composer.endRestartGroup();
      if (scope != null) {
         scope.handler = new UpdateBlock(style, modifier, changedFlags, 26);
      }

   }

   /**
    * Mixed color sources: label and boxed take white from StaticColors and secondary from
    * ThemeColors. The padded shape uses the theme secondary for both arguments, so it is the only
    * variant that reads the theme alone.
    */
   public static final void drawSecondaryVariants(final SecondaryAccentTagStyle style, Modifier modifier, Composer composer, int changedFlags) {
      composer.startRestartGroup(-677318723);
      int dirty = (composer.changed(style) ? 4 : 2) | changedFlags | (composer.changed(modifier) ? 32 : 16) | (composer.changedInt(1) ? 256 : 128) | (composer.changedInt(2) ? 2048 : 1024);
      if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
         if (style.equals(SecondaryAccentTagLabel.INSTANCE)) {
            composer.startReplaceableGroup(-245123037);
            // Two different locals are read here, so this tag recomposes when either the
            // StaticColors or the ThemeColors provider changes.
            drawLabelText(((StaticColors)composer.consume(StaticColorLocals.staticColors)).getWhite_0d7_KjU(), ((ThemeColors)composer.consume(ThemeColorLocals.themeColors)).getSecondary_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         } else if (style.equals(SecondaryAccentTagBoxed.INSTANCE)) {
            composer.startReplaceableGroup(-244785757);
            drawBoxedText(((StaticColors)composer.consume(StaticColorLocals.staticColors)).getWhite_0d7_KjU(), ((ThemeColors)composer.consume(ThemeColorLocals.themeColors)).getSecondary_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         } else {
            if (!style.equals(SecondaryAccentTagPadded.INSTANCE)) {
               throw UiUtils.throwIllegalBranch(1931742580, composer, false);
            }

            composer.startReplaceableGroup(-244027993);
            drawPaddedText(((ThemeColors)composer.consume(ThemeColorLocals.themeColors)).getSecondary_0d7_KjU(), ((ThemeColors)composer.consume(ThemeColorLocals.themeColors)).getSecondary_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      DispatchHandle scope = composer.endRestartGroup();
      if (scope != null) {
         scope.handler = new UpdateBlock(style, modifier, changedFlags, 5);
      }

   }

   /**
    * TealTagStyle dispatch: white on teal for label and boxed, and teal twice for padded.
    */
   public static final void drawWhiteAndTeal(final TealTagStyle style, Modifier modifier, Composer composer, int changedFlags) {
      composer.startRestartGroup(1431619793);
      int dirty = (composer.changed(style) ? 4 : 2) | changedFlags | (composer.changed(modifier) ? 32 : 16) | (composer.changedInt(1) ? 256 : 128) | (composer.changedInt(2) ? 2048 : 1024);
      if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
         if (style.equals(TealTagLabel.INSTANCE)) {
            composer.startReplaceableGroup(360582414);
            drawLabelText(((StaticColors)composer.consume(StaticColorLocals.staticColors)).getWhite_0d7_KjU(), ((StaticColors)composer.consume(StaticColorLocals.staticColors)).getTeal_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         } else if (style.equals(TealTagBoxed.INSTANCE)) {
            composer.startReplaceableGroup(360915726);
            drawBoxedText(((StaticColors)composer.consume(StaticColorLocals.staticColors)).getWhite_0d7_KjU(), ((StaticColors)composer.consume(StaticColorLocals.staticColors)).getTeal_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         } else {
            if (!style.equals(TealTagPadded.INSTANCE)) {
               throw UiUtils.throwIllegalBranch(1397092405, composer, false);
            }

            composer.startReplaceableGroup(361665585);
            drawPaddedText(((StaticColors)composer.consume(StaticColorLocals.staticColors)).getTeal_0d7_KjU(), ((StaticColors)composer.consume(StaticColorLocals.staticColors)).getTeal_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      DispatchHandle scope = composer.endRestartGroup();
      if (scope != null) {
         scope.handler = new UpdateBlock(style, modifier, changedFlags, 9);
      }

   }

   /**
    * Tint pairing for TealTintTagStyle: teal text over a Teal10 background, available as label or
    * boxed.
    */
   public static final void drawTealAndTeal10(final TealTintTagStyle style, final Modifier modifier, Composer composer, int changedFlags) {
      composer.startRestartGroup(1154487549);
      int dirty = (composer.changed(style) ? 4 : 2) | changedFlags | (composer.changed(modifier) ? 32 : 16) | (composer.changedInt(1) ? 256 : 128) | (composer.changedInt(2) ? 2048 : 1024);
      if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
         if (style.equals(TealTintTagLabel.INSTANCE)) {
            composer.startReplaceableGroup(-759311775);
            drawLabelText(((StaticColors)composer.consume(StaticColorLocals.staticColors)).getTeal_0d7_KjU(), ((StaticColors)composer.consume(StaticColorLocals.staticColors)).getTeal10_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         } else {
            if (!style.equals(TealTintTagBoxed.INSTANCE)) {
               throw UiUtils.throwIllegalBranch(1360977486, composer, false);
            }

            composer.startReplaceableGroup(-758965536);
            drawBoxedText(((StaticColors)composer.consume(StaticColorLocals.staticColors)).getTeal_0d7_KjU(), ((StaticColors)composer.consume(StaticColorLocals.staticColors)).getTeal10_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      DispatchHandle scope = composer.endRestartGroup();
      if (scope != null) {
         scope.handler = new UpdateBlock(style, modifier, changedFlags, 20);
      }

   }

   /**
    * VioletTagStyle dispatch with three shapes: white on violet for label and boxed, and violet
    * for both arguments of the padded shape.
    */
   public static final void drawWhiteAndViolet(final VioletTagStyle style, Modifier modifier, Composer composer, int changedFlags) {
      composer.startRestartGroup(1571638999);
      int dirty = (composer.changed(style) ? 4 : 2) | changedFlags | (composer.changed(modifier) ? 32 : 16) | (composer.changedInt(1) ? 256 : 128) | (composer.changedInt(2) ? 2048 : 1024);
      if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
         if (style.equals(VioletTagLabel.INSTANCE)) {
            composer.startReplaceableGroup(1259513926);
            drawLabelText(((StaticColors)composer.consume(StaticColorLocals.staticColors)).getWhite_0d7_KjU(), ((StaticColors)composer.consume(StaticColorLocals.staticColors)).getViolet_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         } else if (style.equals(VioletTagBoxed.INSTANCE)) {
            composer.startReplaceableGroup(1259851206);
            drawBoxedText(((StaticColors)composer.consume(StaticColorLocals.staticColors)).getWhite_0d7_KjU(), ((StaticColors)composer.consume(StaticColorLocals.staticColors)).getViolet_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         } else {
            if (!style.equals(VioletTagPadded.INSTANCE)) {
               throw UiUtils.throwIllegalBranch(-1483403951, composer, false);
            }

            composer.startReplaceableGroup(1260609063);
            drawPaddedText(((StaticColors)composer.consume(StaticColorLocals.staticColors)).getViolet_0d7_KjU(), ((StaticColors)composer.consume(StaticColorLocals.staticColors)).getViolet_0d7_KjU(), modifier, 1, 2, composer, dirty << 3 & '\uff80');
            composer.endReplaceableGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      DispatchHandle scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart number here is 18, and the block captures the style, the modifier and the
         // caller's changedFlags.
         scope.handler = new UpdateBlock(style, modifier, changedFlags, 18);
      }

   }
}
