/*
 * Counts gifts per key in memory: for each string key it keeps a map from gift id to how many
 * times saveGift was called with that id. The single shared instance comes from a holder class,
 * and clear drops every key.
 */
package com.netease.nim.chatroom.demo.entertainment.helper;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * 礼物缓存管理类
 *
 */
public class GiftCache {
    // 礼物数量缓存
    private Map<String, HashMap<Integer, Integer>> cache = new HashMap<>();//key：key，value：key：giftId，value：number

    /**
     * The holder class is loaded on first call, which creates the single instance then.
     */
    public static GiftCache getInstance() {
        return InstanceHolder.instance;
    }

    public void clear() {
        cache.clear();
    }

    /**
     * For example saveGift("a", 5) twice gives the map {5=2} under "a", and a later saveGift("a",
     * 7) adds 7=1.
     */
    public void saveGift(String key, int giftId) {
        // 去key的缓存空间里面取出相应的礼物缓存。
        HashMap<Integer, Integer> map = cache.get(key);
        if (map == null) {//第一次赠送礼物
            map = new HashMap<>();
            map.put(giftId, 1);
        } else {
            // 看一下之前有没有统计礼物的数量。
            if (!map.containsKey(giftId)) {
               // 没有统计礼物数量，说明之前就是第一次赠送礼物
                map.put(giftId, 1);
            } else {
                // 如果之前有统计过礼物，那么数量加一。
                int i = map.get(giftId);
                map.put(giftId, i + 1);
            }
        }
        // 这个地方必须保存，不然下次读取不到。
        cache.put(key, map);
    }

    /**
     * Returns null for a key never saved, otherwise the stored map itself, so changes to it change
     * the cache.
     */
    public HashMap<Integer, Integer> getGift(String key) {
        return cache.get(key);//key：giftId, value ：number
    }

    static class InstanceHolder {
        final static GiftCache instance = new GiftCache();
    }
}
