/*
 * Selects accounts in three passes over the input: main accounts, then bonus accounts, then those
 * bonus accounts that are activated and have an aggregator or game bonus status. The result comes
 * from CollectionsKt.a0 applied to the main list followed by the activated-bonus list, and each of
 * those lists keeps the input order.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BonusFilter {
   public final ArrayList collectEligible(List<AccountInfo> accounts) {
      Object mainAccounts = new ArrayList();
      Iterator iterator = accounts.iterator();

      while(iterator.hasNext()) {
         Object account = iterator.next();
         if(((AccountInfo)account).status.isMain()) {
            ((Collection)mainAccounts).add(account);
         }
      }

      ArrayList bonusAccounts = new ArrayList();
      iterator = accounts.iterator();

      while(iterator.hasNext()) {
         Object account = iterator.next();
         if(((AccountInfo)account).status.isBonus()) {
            bonusAccounts.add(account);
         }
      }

      ArrayList activatedBonuses = new ArrayList();
      iterator = bonusAccounts.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         AccountInfo account = (AccountInfo)item;
         // Example: an activated GAME_BONUS account is kept only if its isBonus check also held in
         // the previous pass; an inactive one is dropped.
         BalanceType[] bonusTypes = new BalanceType[]{BalanceType.AGGREGATOR_BONUS, BalanceType.GAME_BONUS};
         if(account.isActivatedBonus && CollectionsKt.listOf(bonusTypes).contains(account.status)) {
            activatedBonuses.add(item);
         }
      }

      return CollectionsKt.a0((Collection)mainAccounts, (Iterable)activatedBonuses);
   }

   /**
    * Runs synchronously and delegates straight to collectEligible.
    */
   public static ArrayList filterBonuses(BonusFilter filter, List accounts, kotlin.coroutines.Continuation continuation) {
      FetchPriority priority = FetchPriority.NOW;
      return filter.collectEligible(accounts);
   }
}
