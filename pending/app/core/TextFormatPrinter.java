/*
 * Renders a message object as indented text, with one "name: value" or "name { ... }" line per
 * field, and finds the fields by reflection. appendFields works out which fields are set and
 * passes each one to appendField. appendField prints lists and maps element by element, escapes
 * strings and bytes, and recurses two spaces deeper into nested messages and map entries. Unknown
 * fields are printed last, named by their tag.
 */
package app.core;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.TreeMap;

public abstract class TextFormatPrinter {
   /**
    * Shared run of 80 spaces that appendIndent copies from, instead of appending one char at a
    * time.
    */
   public static final char[] SPACES = new char[80];
   static {
      Arrays.fill(SPACES, ' ');
   }

   public static void appendIndent(int indent, StringBuilder output) {
      // Writes the indent in chunks of at most 80: an indent of 170 appends 80, 80, then 10
      // spaces, and zero or a negative indent appends nothing.
      for (; indent > 0; indent -= 80) {
         output.append(SPACES, 0, Math.min(80, indent));
      }
   }

   /**
    * Each field that is not a list or a map starts on a new line at the given indent, so the
    * output of a top-level call begins with a newline.
    */
   public static void appendField(StringBuilder buffer, int indent, String name, Object field) {
      // A list is flattened: each element is printed as its own field under the same name, and an
      // empty list prints nothing.
      if (field instanceof List) {
         Iterator<?> iterator = ((List<?>) field).iterator();

         while (iterator.hasNext()) {
            appendField(buffer, indent, name, iterator.next());
         }
      } else if (field instanceof Map) {
         // Each map entry comes back through appendField and reaches the Entry branch, which gives
         // name { key: ... value: ... }.
         Iterator<?> iterator = ((Map<?, ?>) field).entrySet().iterator();

         while (iterator.hasNext()) {
            appendField(buffer, indent, name, iterator.next());
         }
      } else {
         buffer.append('\n');
         appendIndent(indent, buffer);
         // Converts camel case to snake case, so "fooBar" becomes "foo_bar" and "URL" becomes
         // "u_r_l"; an empty name is written unchanged.
         if (!name.isEmpty()) {
            StringBuilder converted = new StringBuilder();
            converted.append(Character.toLowerCase(name.charAt(0)));

            for (int i = 1; i < name.length(); ++i) {
               char c = name.charAt(i);
               if (Character.isUpperCase(c)) {
                  converted.append("_");
               }

               converted.append(Character.toLowerCase(c));
            }

            name = converted.toString();
         }

         buffer.append(name);
         if (field instanceof String) {
            buffer.append(": \"");
            BytesValue empty = BytesValue.EMPTY;
            // Strings are encoded as UTF-8 before escaping, so they follow the same escaping rules
            // as byte fields.
            buffer.append(TextEscaper.escapeBytes(new BytesValue(((String) field).getBytes(TextCharsets.UTF_8))));
            buffer.append('"');
         } else if (field instanceof BytesValue) {
            buffer.append(": \"").append(TextEscaper.escapeBytes((BytesValue) field)).append('"');
         } else if (field instanceof LiteMessage) {
            buffer.append(" {");
            appendFields((LiteMessage) field, buffer, indent + 2);
            buffer.append("\n");
            appendIndent(indent, buffer);
            buffer.append("}");
         } else if (field instanceof Entry) {
            buffer.append(" {");
            Entry<?, ?> entry = (Entry) field;
            int entryIndent = indent + 2;
            appendField(buffer, entryIndent, "key", entry.getKey());
            appendField(buffer, entryIndent, "value", entry.getValue());
            buffer.append("\n");
            appendIndent(indent, buffer);
            buffer.append("}");
         } else {
            // Any other value, including numbers, enums and null, is written in its string form.
            buffer.append(": ").append(field);
         }
      }
   }

   public static void appendFields(LiteMessage message, StringBuilder sb, int indent) {
      HashSet fieldSetters = new HashSet();
      HashMap hasMethods = new HashMap();
      // A TreeMap keeps the getters sorted by name, so fields print in alphabetical order of their
      // getters.
      TreeMap getters = new TreeMap();
      Method[] declaredMethods = message.getClass().getDeclaredMethods();
      int count = declaredMethods.length;

      Method method;
      for (int index = 0; index < count; ++index) {
         method = declaredMethods[index];
         // Static methods and names shorter than three characters are skipped. Setters are kept at
         // any visibility, while has- and get-methods must be public and take no arguments.
         if (!Modifier.isStatic(method.getModifiers()) && method.getName().length() >= 3) {
            if (method.getName().startsWith("set")) {
               fieldSetters.add(method.getName());
            } else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
               if (method.getName().startsWith("has")) {
                  hasMethods.put(method.getName(), method);
               } else if (method.getName().startsWith("get")) {
                  getters.put(method.getName(), method);
               }
            }
         }
      }

      Iterator getterIterator = getters.entrySet().iterator();

      while (getterIterator.hasNext()) {
         Entry<String, Method> entry = (Entry) getterIterator.next();
         String suffix = ((String) entry.getKey()).substring(3);
         String name;
         boolean present;
         // A getter such as getItemsList that returns List is printed as a repeated field, under a
         // name StringUtil.dropLast derives from the suffix, and skips the setter check below.
         if (suffix.endsWith("List") && !suffix.endsWith("OrBuilderList") && !suffix.equals("List")) {
            name = StringUtil.dropLast(4, 0, suffix);
            method = (Method) entry.getValue();
            if (method != null && method.getReturnType().equals(List.class)) {
               appendField(sb, indent, name, LiteMessage.invokeMethod(method, message));
               continue;
            }
         }

         // In the same way, a public, non-deprecated getter ending in Map that returns Map is
         // printed as a map field, with no setter check.
         if (suffix.endsWith("Map") && !suffix.equals("Map")) {
            method = (Method) entry.getValue();
            if (method != null && method.getReturnType().equals(Map.class) && !method.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(method.getModifiers())) {
               name = StringUtil.dropLast(3, 0, suffix);
               appendField(sb, indent, name, LiteMessage.invokeMethod(method, message));
               continue;
            }
         }

         // Other getters count as fields only when a matching setter exists; for example, getName
         // needs setName.
         if (!fieldSetters.contains("set" + suffix)) {
            continue;
         }

         // A getXBytes getter is skipped when getX also exists, so a string field is not printed a
         // second time as bytes.
         if (!suffix.endsWith("Bytes") || !getters.containsKey("get" + suffix.substring(0, suffix.length() - 5))) {
            method = (Method) entry.getValue();
            Method hasMethod = (Method) hasMethods.get("has" + suffix);
            Object value;
            boolean shouldAppend;
            if (method != null) {
               value = LiteMessage.invokeMethod(method, message);
               // With no has-method, a field is printed only when its value differs from the
               // default. The defaults are false, zero, a float or double whose raw bits are zero,
               // an empty string or empty bytes, an enum at ordinal 0, and a message that is the
               // same instance dynamicMethod(6) returns. Values of any other type are always
               // printed.
               if (hasMethod == null) {
                  // first computed as "value is the default", then inverted below
                  shouldAppend = true;
                  if (value instanceof Boolean) {
                     present = (Boolean) value;
                     shouldAppend = true ^ present;
                  } else if (value instanceof Integer) {
                     if ((Integer) value != 0) {
                        shouldAppend = false;
                     }
                  } else if (value instanceof Float) {
                     if (Float.floatToRawIntBits((Float) value) != 0) {
                        shouldAppend = false;
                     }
                  } else if (value instanceof Double) {
                     if (Double.doubleToRawLongBits((Double) value) != 0L) {
                        shouldAppend = false;
                     }
                  } else if (value instanceof String) {
                     shouldAppend = value.equals("");
                  } else if (value instanceof BytesValue) {
                     shouldAppend = value.equals(BytesValue.EMPTY);
                  } else if (value instanceof MessageBase) {
                     if (value != (LiteMessage) ((LiteMessage) (MessageBase) value).dynamicMethod(6)) {
                        shouldAppend = false;
                     }
                  } else if (value instanceof Enum) {
                     if (((Enum) value).ordinal() != 0) {
                        shouldAppend = false;
                     }
                  } else {
                     shouldAppend = false;
                  }

                  if(shouldAppend){
                     shouldAppend = false;
                  }
                  else{
                     shouldAppend = true;
                  }
               } else {
                  // When a has-method exists, it alone decides, so a field set to its default
                  // value is still printed.
                  shouldAppend = (Boolean) LiteMessage.invokeMethod(hasMethod, message);
               }

               if (shouldAppend) {
                  appendField(sb, indent, suffix, value);
               }
            }
         }
      }

      // Unknown fields come last, each named by its tag shifted right by three, so tag 18 prints
      // as "2".
      UnknownFields unknownFields = message.unknownFields;
      if (unknownFields != null) {
         for (int index = 0; index < unknownFields.count; ++index) {
            appendField(sb, indent, String.valueOf(unknownFields.tags[index] >>> 3), unknownFields.values[index]);
         }
      }
   }
}
