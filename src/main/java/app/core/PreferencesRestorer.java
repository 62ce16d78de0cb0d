/*
 * Restores SharedPreferences files from a JSON backup whose top-level keys name the files and
 * whose values are objects of entries. Each file name has the old package prefix replaced by the
 * new one. Names starting with the new prefix followed by SECURE or SECRET are opened through
 * securePreferences, and the rest as private plain preferences. Entries go through one editor per
 * file, which is applied once that file's entries are done.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;
import org.melvorix.slots.presentation.application.ApplicationLoader;

public final class PreferencesRestorer {
   /**
    * These are matched as key prefixes, so any key that begins with one of these strings is left
    * out of the restore.
    */
   public static final List skippedKeys = CollectionsKt.listOf(new String[]{"dictionaries_last_lng_update", "dictionary_update"});
   public final AppPreferences storage;

   public PreferencesRestorer(AppPreferences storage) {
      this.storage = storage;
   }

   public static boolean restorePreferences(ApplicationLoader loader, String json) {
      try {
         JSONObject root = new JSONObject(json);
         Iterator<String> fileNames = root.keys();
         while(fileNames.hasNext()) {
            String fileName = fileNames.next();
            JSONObject entries = root.getJSONObject(fileName);
            // Every case-sensitive occurrence of the old prefix is replaced, not only a leading
            // one.
            String actualName = StringsKt.replace(fileName, "org.melvorix.slots", "com.xslots.client", false);
            SharedPreferences preferences;
            if(!StringsKt.startsWith(actualName, new StringBuilder().append("com.xslots.client").append("SECURE").toString(), false)
                  && !StringsKt.startsWith(actualName, new StringBuilder().append("com.xslots.client").append("SECRET").toString(), false)) {
               preferences = loader.getSharedPreferences(actualName, 0);
            } else {
               preferences = SecurePreferencesKt.securePreferences(loader, actualName);
            }

            SharedPreferences.Editor editor = preferences.edit();
            Iterator<String> keys = entries.keys();

            nextKey:
            while(keys.hasNext()) {
               String key = keys.next();
               for(String prefix : (List<String>)skippedKeys) {
                  if(StringsKt.startsWith(key, prefix, false)) {
                     continue nextKey;
                  }
               }

               Object value = entries.get(key);
               if(value instanceof JSONArray) {
                  // A JSON array becomes a string set, and the LinkedHashSet drops duplicates, so
                  // [a, a, b] is stored as {a, b}.
                  IntRange indices = RangesKt.until(0, ((JSONArray)value).length());
                  LinkedHashSet<String> set = new LinkedHashSet<>();
                  IntIterator iterator = indices.iterator();
                  while(iterator.hasNext()) {
                     int index = iterator.nextInt();
                     set.add(((JSONArray)value).getString(index));
                  }

                  editor.putStringSet(key, set);
                  continue;
               }

               // Strings shorter than four characters, strings with an unknown tag, and values
               // that are neither arrays nor strings, such as bare JSON numbers or booleans, are
               // dropped without error.
               if(value instanceof String && ((String)value).length() >= 4) {
                  // stored values carry a four-character type tag such as "X_S:"
                  String stored = ((String)value).substring(4);
                  if(StringsKt.startsWith((String)value, "X_S:", false)) {
                     editor.putString(key, stored);
                     continue;
                  }

                  if(StringsKt.startsWith((String)value, "X_I:", false)) {
                     // A payload that fails to parse, such as X_I:abc, throws
                     // NumberFormatException, which ends the whole restore with false.
                     editor.putInt(key, Integer.parseInt(stored));
                     continue;
                  }

                  if(StringsKt.startsWith((String)value, "X_L:", false)) {
                     editor.putLong(key, Long.parseLong(stored));
                     continue;
                  }

                  if(StringsKt.startsWith((String)value, "X_F:", false)) {
                     editor.putFloat(key, Float.parseFloat(stored));
                     continue;
                  }

                  if(StringsKt.startsWith((String)value, "X_B:", false)) {
                     // parseBoolean does not throw; only a payload equal to true, ignoring case,
                     // stores true, and anything else stores false.
                     editor.putBoolean(key, Boolean.parseBoolean(stored));
                  }
               }
            }

            editor.apply();
         }

         return true;
      } catch (Exception e) {
         return false;
      }
   }
}
