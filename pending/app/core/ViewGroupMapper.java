/*
 * One-argument functions, one shared constant per kind, whose invoke casts the argument to the
 * type its kind expects. Kinds 0 to 5 and 20 to 29 return a ViewGroup's children through
 * ViewGroupUtils. Kinds 7 and 9 test a node's config for the lookup key, and kinds 10 and 13 set a
 * marker property. Kind 8 resolves Resources from a local scope and kind 15 posts a task to a
 * view's handler. The other kinds only cast or unbox their argument and return Unit, Boolean.TRUE
 * or the flag.
 */
package app.core;

import kotlin.reflect.KProperty;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewGroupMapper extends IntCategory implements Function1 {
   /**
    * Each constant passes arity 1 to IntCategory and its own kind, 0 to 29, so callers share these
    * instances and need not construct new ones.
    */
   public static final ViewGroupMapper KIND_0 = new ViewGroupMapper(1, 0);
   public static final ViewGroupMapper KIND_1 = new ViewGroupMapper(1, 1);
   public static final ViewGroupMapper KIND_2 = new ViewGroupMapper(1, 2);
   public static final ViewGroupMapper KIND_3 = new ViewGroupMapper(1, 3);
   public static final ViewGroupMapper KIND_4 = new ViewGroupMapper(1, 4);
   public static final ViewGroupMapper KIND_5 = new ViewGroupMapper(1, 5);
   public static final ViewGroupMapper KIND_6 = new ViewGroupMapper(1, 6);
   public static final ViewGroupMapper KIND_7 = new ViewGroupMapper(1, 7);
   public static final ViewGroupMapper KIND_8 = new ViewGroupMapper(1, 8);
   public static final ViewGroupMapper KIND_9 = new ViewGroupMapper(1, 9);
   public static final ViewGroupMapper KIND_10 = new ViewGroupMapper(1, 10);
   public static final ViewGroupMapper KIND_11 = new ViewGroupMapper(1, 11);
   public static final ViewGroupMapper KIND_12 = new ViewGroupMapper(1, 12);
   public static final ViewGroupMapper KIND_13 = new ViewGroupMapper(1, 13);
   public static final ViewGroupMapper KIND_14 = new ViewGroupMapper(1, 14);
   public static final ViewGroupMapper KIND_15 = new ViewGroupMapper(1, 15);
   public static final ViewGroupMapper KIND_16 = new ViewGroupMapper(1, 16);
   public static final ViewGroupMapper KIND_17 = new ViewGroupMapper(1, 17);
   public static final ViewGroupMapper KIND_18 = new ViewGroupMapper(1, 18);
   public static final ViewGroupMapper KIND_19 = new ViewGroupMapper(1, 19);
   public static final ViewGroupMapper KIND_20 = new ViewGroupMapper(1, 20);
   public static final ViewGroupMapper KIND_21 = new ViewGroupMapper(1, 21);
   public static final ViewGroupMapper KIND_22 = new ViewGroupMapper(1, 22);
   public static final ViewGroupMapper KIND_23 = new ViewGroupMapper(1, 23);
   public static final ViewGroupMapper KIND_24 = new ViewGroupMapper(1, 24);
   public static final ViewGroupMapper KIND_25 = new ViewGroupMapper(1, 25);
   public static final ViewGroupMapper KIND_26 = new ViewGroupMapper(1, 26);
   public static final ViewGroupMapper KIND_27 = new ViewGroupMapper(1, 27);
   public static final ViewGroupMapper KIND_28 = new ViewGroupMapper(1, 28);
   public static final ViewGroupMapper KIND_29 = new ViewGroupMapper(1, 29);
   /**
    * Selects the branch in invoke; a value outside 0 to 28 takes the default branch, which also
    * returns the ViewGroup's children.
    */
   public final int kind;

   public ViewGroupMapper(int arity, int kind) {
      super(arity);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0:
            // An argument that is not a ViewGroup throws ClassCastException here and does not
            // yield an empty result.
            return ViewGroupUtils.children((ViewGroup)value);
         case 1:
            return ViewGroupUtils.children((ViewGroup)value);
         case 2:
            return ViewGroupUtils.children((ViewGroup)value);
         case 3:
            return ViewGroupUtils.children((ViewGroup)value);
         case 4:
            return ViewGroupUtils.children((ViewGroup)value);
         case 5:
            return ViewGroupUtils.children((ViewGroup)value);
         case 6: {
            MatchCandidate candidate = (MatchCandidate)value;
            // The candidate is cast but not inspected, so every MatchCandidate, and null, yields
            // true, while any other type fails the cast.
            return Boolean.TRUE;
         }
         case 7: {
            PropertyConfig config = ((PropertyNode)value).getConfig();
            PropertyKey key = PropertyKeys.LOOKUP_KEY;
            // Kinds 7 and 9 run the same test, which is true only when the node's config props
            // contain LOOKUP_KEY.
            return config.props.contains(key);
         }
         case 8: {
            LocalScope scope = (LocalScope)value;
            LocalKey configurationKey = AndroidLocals.CONFIGURATION;
            scope.getClass();
            // The configuration value is read and dropped before the context local is read, so
            // each call reads both locals; the returned Resources come from the context alone.
            LocalReader.read(scope, configurationKey);
            return ((Context)LocalReader.read(scope, AndroidLocals.CONTEXT)).getResources();
         }
         case 9: {
            PropertyConfig config = ((PropertyNode)value).getConfig();
            PropertyKey key = PropertyKeys.LOOKUP_KEY;
            return config.props.contains(key);
         }
         case 10: {
            PropertyReceiver receiver = (PropertyReceiver)value;
            KProperty[] properties = PropertyKeyHolder.PROPERTIES;
            PropertyKey key = PropertyKeys.PRIMARY_MARKER;
            Unit unit = Unit.INSTANCE;
            // Sets PRIMARY_MARKER to Unit, so the property only marks presence; kind 13 does the
            // same with SECONDARY_MARKER.
            receiver.set(key, unit);
            return unit;
         }
         case 11: {
            ((Number)value).longValue();
            return Unit.INSTANCE;
         }
         case 12: {
            RenderScope scope = (RenderScope)value;
            return Unit.INSTANCE;
         }
         case 13: {
            PropertyReceiver receiver = (PropertyReceiver)value;
            KProperty[] properties = PropertyKeyHolder.PROPERTIES;
            PropertyKey key = PropertyKeys.SECONDARY_MARKER;
            Unit unit = Unit.INSTANCE;
            receiver.set(key, unit);
            return unit;
         }
         case 14: {
            RenderScope scope = (RenderScope)value;
            return Unit.INSTANCE;
         }
         case 15: {
            HostView view = (HostView)value;
            Handler handler = view.getHandler();
            HostCallback callback = view.callback;
            // The handler and callback are read now, and the TaskRunnable of kind 4 built around
            // the callback is posted to run after this call returns; a view that is not attached
            // has a null handler, and the post then throws NullPointerException.
            handler.post(new TaskRunnable(4, callback));
            return Unit.INSTANCE;
         }
         case 16: {
            RenderScope scope = (RenderScope)value;
            return Unit.INSTANCE;
         }
         case 17: {
            PropertyReceiver receiver = (PropertyReceiver)value;
            return Unit.INSTANCE;
         }
         case 18: {
            View view = (View)value;
            return Unit.INSTANCE;
         }
         case 19: {
            Boolean flag = (Boolean)value;
            // Unboxing throws NullPointerException on a null flag; otherwise the same Boolean is
            // returned unchanged.
            flag.booleanValue();
            return flag;
         }
         case 20:
            return ViewGroupUtils.children((ViewGroup)value);
         case 21:
            return ViewGroupUtils.children((ViewGroup)value);
         case 22:
            return ViewGroupUtils.children((ViewGroup)value);
         case 23:
            return ViewGroupUtils.children((ViewGroup)value);
         case 24:
            return ViewGroupUtils.children((ViewGroup)value);
         case 25:
            return ViewGroupUtils.children((ViewGroup)value);
         case 26:
            return ViewGroupUtils.children((ViewGroup)value);
         case 27:
            return ViewGroupUtils.children((ViewGroup)value);
         case 28:
            return ViewGroupUtils.children((ViewGroup)value);
         default:
            return ViewGroupUtils.children((ViewGroup)value);
      }
   }
}
