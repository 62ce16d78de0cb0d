/*
 * Base for script-style objects whose named properties live in a HashMap, read and written through
 * getProperty, hasProperty and setProperty. Conversions are fixed: the string form is the class
 * name, the number is NaN and the boolean is true. Calls to any method other than toString go to
 * JsFunctionCaller.invokeMethod.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class AbstractJsObject implements JsValue, JsFunctionCaller {
    /**
     * Maps property names to JsValue. keyIterator walks its key set, and setProperty never stores
     * null because a null value means removal.
     */
    public final HashMap properties = new HashMap();
    public final String className;

    public AbstractJsObject(String str) {
        this.className = str;
    }

    @Override
    public JsValue getSelf() {
        return this;
    }

    public abstract JsValue invokeFunction(JsCallContext jsCallContext, List list);

    @Override
    public final JsValue callMethod(String str, JsCallContext jsCallContext, ArrayList arrayList) {
        // toString is answered before any property lookup, so a stored "toString" property is
        // never called through this method.
        if ("toString".equals(str)) {
            return new JsString(this.className);
        }
        return JsFunctionCaller.invokeMethod(this, new JsString(str), jsCallContext, arrayList);
    }

    @Override
    public final String asString() {
        return this.className;
    }

    @Override
    public final Double asNumber() {
        return Double.valueOf(Double.NaN);
    }

    @Override
    public final Boolean asBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public final Iterator keyIterator() {
        return new JsPropertyIterator(this.properties.keySet().iterator());
    }

    @Override
    public final JsValue getProperty(String str) {
        HashMap hashMap = this.properties;
        // A missing key gives JsValue.UNDEFINED rather than null.
        return hashMap.containsKey(str) ? (JsValue) hashMap.get(str) : JsValue.UNDEFINED;
    }

    @Override
    public final boolean hasProperty(String str) {
        return this.properties.containsKey(str);
    }

    @Override
    public final void setProperty(String str, JsValue jsValue) {
        HashMap hashMap = this.properties;
        if (jsValue == null) {
            hashMap.remove(str);
        } else {
            hashMap.put(str, jsValue);
        }
    }

    /**
     * Equality depends only on className, so two objects with the same class name are equal
     * whatever their properties hold. A null className makes an object unequal to everything
     * except itself.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbstractJsObject)) {
            return false;
        }
        AbstractJsObject abstractJsObject = (AbstractJsObject) obj;
        String str = this.className;
        if (str != null) {
            return str.equals(abstractJsObject.className);
        }
        return false;
    }

    public final int hashCode() {
        String str = this.className;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }
}
