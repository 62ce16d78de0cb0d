package app.core;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FragmentScreenRegistry {
   public final RouterStore screenStore;
   public final TabScreens screenFactory;
   /**
    * Router holders keyed by category id; entries are never removed, so each category keeps one
    * router for the life of the registry.
    */
   public final LinkedHashMap cache;
   public FragmentScreenRegistry(RouterStore screenStore, TabScreens screenFactory) {
      this.screenStore = screenStore;
      this.screenFactory = screenFactory;
      this.cache = new LinkedHashMap();
   }

   /** Returns the cached router holder for the category, creating it (optionally with its first screen) on first use. */
   public final CiceroneHolder resolveScreen(GameCategory category, boolean openInitialScreen) {
      category.getClass();
      String key = category.name;
      LinkedHashMap cache = this.cache;
      Object holder = cache.get(key);
      if (holder == null) {
         AppRouter router = this.screenStore.create();
         FragmentScreen screen = openInitialScreen ? this.screenFactory.createScreen(category) : null;
         if (screen != null) {
            // The initial screen command is queued and then replayed into the fresh router before
            // the holder is cached, so the first caller already sees the screen. It replaces the
            // empty container, so the root is no back-stack entry: back and back-to-root stop at it.
            CopyOnWriteArrayList commands = new CopyOnWriteArrayList();
            ReplaceCommand command = new ReplaceCommand(screen);
            commands.add(new EventEntry(EventNames.INSTANCE, command));
            for (EventEntry entry : (CopyOnWriteArrayList<EventEntry>)commands) {
               router.processCommand(entry.name, entry.command);
            }
         }

         CiceroneHolder created = new CiceroneHolder(router);
         cache.put(key, created);
         holder = created;
      }

      return (CiceroneHolder)holder;
   }
}
