/*
 * Reads the edge effect spec from the DEFAULT_SCHEME local and remembers an EdgeEffectState built
 * from its four values. A null spec returns null; otherwise the state is rebuilt only when the
 * spec has changed or nothing is remembered yet. The group is ended on both paths.
 */
package app.core;

public abstract class ThemeColorsProvider {
   public static final ConfigHolder DEFAULT_SCHEME = new ConfigHolder(new ProfileEditFunction(0));

   public static final EdgeEffectState rememberThemeColors(BetContext composer) {
      composer.startGroup(282942128);
      EdgeEffectSpec custom = (EdgeEffectSpec) composer.consume(DEFAULT_SCHEME);
      if (custom == null) {
         composer.endGroup(false);
         return null;
      } else {
         boolean changed = composer.changed(custom);
         Object it = composer.rememberedValue();
         if (changed || it == SharedExecutorHolder.pool) {
            it = new EdgeEffectState(custom.first, custom.second, custom.third, custom.fourth);
            composer.updateRememberedValue(it);
         }

         EdgeEffectState state = (EdgeEffectState) it;
         composer.endGroup(false);
         return state;
      }
   }
}
