/*
 * Holds five shared PrefixType constants, each built once at class load from its name text and the
 * value 2, so every reader gets the same instance.
 */
package app.core;

public abstract class NavigationState2 {
   public static final PrefixType stateRegistered;
   public static final PrefixType stateCompleted;
   public static final PrefixType stateCancelled;
   public static final PrefixType noResult;
   public static final PrefixType paramClause;

   static {
      stateRegistered = new PrefixType("STATE_REG", 2);
      stateCompleted = new PrefixType("STATE_COMPLETED", 2);
      stateCancelled = new PrefixType("STATE_CANCELLED", 2);
      noResult = new PrefixType("NO_RESULT", 2);
      paramClause = new PrefixType("PARAM_CLAUSE_0", 2);
   }
}
