/*
 * Turns org.json trees into plain Java collections, with toList and toMap calling each other on
 * nested values. Each JSONArray becomes an ArrayList and each JSONObject becomes a HashMap, and
 * every other value is kept as get returned it. Any exception stops the walk and is logged at
 * debug level through the shared logger, and the caller gets the partly filled collection back.
 */
package com.singular.sdk.internal.utils;

import com.singular.sdk.internal.SingularLog;
import com.singular.sdk.internal.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class UriUtils {

    public static ArrayList toList(JSONArray array) {
        ArrayList list = new ArrayList();
        try {
            // array.length() runs inside the try, so a null array is caught and yields an empty
            // list.
            for (int i = 0; i < array.length(); i++) {
                Object value = array.get(i);
                if (value instanceof JSONArray) {
                    value = toList((JSONArray) value);
                } else if (value instanceof JSONObject) {
                    value = toMap((JSONObject)value);
                }
                list.add(value);
            }
        } catch (Throwable t) {
            // Elements added before the failure stay in the returned list, and later ones are
            // dropped.
            logger.debug(Utils.formatException(t));
        }
        return list;
    }

    public static HashMap toMap(JSONObject object) {
        HashMap map = new HashMap();

        try {
            // The JSONObject's key order is lost, because HashMap keeps no insertion order.
            Iterator keysItr = object.keys();
            while (keysItr.hasNext()) {
                String key = (String) keysItr.next();
                Object value = object.get(key);
                if (value instanceof JSONArray) {
                    value = toList((JSONArray) value);
                } else if (value instanceof JSONObject) {
                    value = toMap((JSONObject)value);
                }
                map.put(key, value);
            }
        } catch (Throwable t) {
            logger.debug(Utils.formatException(t));
        }
        return map;
    }

    public static final SingularLog logger = new SingularLog("SLJsonUtils");
}
