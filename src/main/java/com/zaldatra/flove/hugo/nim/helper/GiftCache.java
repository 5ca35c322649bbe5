/*
 * Counts how many times each gift ID has been saved for each user ID, in a map of per-user maps.
 * Callers share the lazily built instance from getInstance, though the public constructor can also
 * make separate caches.
 */
package com.zaldatra.flove.hugo.nim.helper;

import java.util.HashMap;
import java.util.Map;

public class GiftCache {

    private final Map<String, HashMap<Integer, Integer>> cache;

    public GiftCache() {
        cache = new HashMap<>();
    }

    public static GiftCache getInstance() {
        return InstanceHolder.instance;
    }

    public void clear() {
        cache.clear();
    }


    /**
     * Increments the count for this gift, starting at 1 when the user or the gift is new; for
     * example, saving gift 7 twice for one user leaves 7 mapped to 2.
     */
    public void saveGift(String userId, int giftId) {
        HashMap<Integer, Integer> giftMap = cache.get(userId);
        if (giftMap == null) {
            giftMap = new HashMap<>();
            giftMap.put(giftId, 1);
        } else {
            if (!giftMap.containsKey(giftId)) {
                giftMap.put(giftId, 1);
            } else {
                int count = giftMap.get(giftId);
                giftMap.put(giftId, ++count);
            }
        }
        cache.put(userId, giftMap);
    }

    /**
     * Returns the stored map itself, so changes to it alter the cache; returns null for a user
     * with nothing saved.
     */
    public HashMap<Integer, Integer> getGift(String userId) {
        return cache.get(userId);
    }

    /**
     * The shared instance is built when this holder class is first used, which happens on the
     * first getInstance call.
     */
    static class InstanceHolder {
        final static GiftCache instance = new GiftCache();
    }
}
