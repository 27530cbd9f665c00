/*
 * Parses a JSON manifest string into a version string and two lists of resource entries, which it
 * separates by each entry's numeric type. The outer fromJson builds the JSON object and passes
 * each element of the resources array to ResourceItem.fromJson. It then routes each returned item
 * into either a regular list or a capped prefetch list, and stores both through the setters.
 * Callers read the results only through the getters. A null return means the input was empty or
 * could not be parsed as JSON.
 */
package com.bytedance.sdk.openadsdk.manifest.resource;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResourceManifest {
    private String version;
    private List<ResourceItem> items;
    private List<ResourceItem> prefetchItems;

    public void setVersion(String version) {
        this.version = version;
    }

    public void setPrefetchItems(List<ResourceItem> list) {
        this.prefetchItems = list;
    }

    public void setItems(List<ResourceItem> list) {
        this.items = list;
    }

    public static class ResourceItem {
        private String url;
        private String key;
        private int type;

        /**
         * Reads the type field. An entry with no type in its JSON gets 0 from optInt, and 0
         * matches neither list in the parser.
         */
        public static int getType(ResourceItem resourceItem) {
            return resourceItem.type;
        }

        /**
         * Returns null for a null element, which optJSONObject yields when an array entry is not
         * an object. Missing fields take optString's and optInt's default values.
         */
        public static ResourceItem fromJson(JSONObject jsonObject) {
            if (jsonObject == null) {
                return null;
            }
            ResourceItem resourceItem = new ResourceItem();
            resourceItem.url = jsonObject.optString("url");
            resourceItem.key = jsonObject.optString("");
            resourceItem.type = jsonObject.optInt("type");
            return resourceItem;
        }

        public String getUrl() {
            return this.url;
        }

        /**
         * Two items match only when url and key are both non-null and equal on both sides. A
         * comparison against any other kind of object falls back to identity.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj instanceof ResourceItem) {
                if (this.url != null && this.url.equals(((ResourceItem) obj).url) && this.key != null && this.key.equals(((ResourceItem) obj).key)) {
                    return true;
                }
                return false;
            }
            return super.equals(obj);
        }
    }

    public List<ResourceItem> getItems() {
        return this.items;
    }

    /**
     * Any JSONException yields null rather than a partial manifest. An absent or empty resources
     * array still yields a manifest, with empty but non-null lists.
     */
    public static ResourceManifest fromJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            ResourceManifest resourceManifest = new ResourceManifest();
            resourceManifest.setVersion(jsonObject.optString("version"));
            JSONArray resources = jsonObject.optJSONArray("resources");
            ArrayList<ResourceItem> itemList = new ArrayList<>();
            ArrayList<ResourceItem> prefetchList = new ArrayList<>();
            if (resources != null && resources.length() > 0) {
                for (int i = 0; i < resources.length(); i++) {
                    ResourceItem item = ResourceItem.fromJson(resources.optJSONObject(i));
                    if (item != null) {
                        // Type 1 entries are regular items; type 2 entries are prefetched, at most 10 of them.
                        if (ResourceItem.getType(item) == 1) {
                            itemList.add(item);
                        } else if (ResourceItem.getType(item) == 2 && prefetchList.size() < 10) {
                            prefetchList.add(item);
                        }
                    }
                }
            }
            resourceManifest.setItems(itemList);
            resourceManifest.setPrefetchItems(prefetchList);
            return resourceManifest;
        } catch (JSONException e) {
            return null;
        }
    }

    public String getVersion() {
        return this.version;
    }

    public List<ResourceItem> getPrefetchItems() {
        return this.prefetchItems;
    }
}
