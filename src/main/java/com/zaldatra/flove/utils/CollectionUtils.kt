/*
 * Null-safe emptiness checks, list reversal into a new list, and in-place removal of one element
 * by position; no shared state.
 */
package com.zaldatra.flove.utils

import java.util.ArrayList

object CollectionUtils {
    fun isEmpty(collection: Collection<*>?): Boolean {
        return collection == null || collection.isEmpty() || collection.size == 0
    }

    fun isNotEmpty(collection: Collection<*>?): Boolean {
        return !isEmpty(collection)
    }

    fun <T> swapListLocation(list: List<T>): List<T> {
        if (list.size <= 1) return list
        val swapList: MutableList<T> = ArrayList()
        // Copies from the last index down, so [a, b, c] becomes [c, b, a]; lists of size zero or
        // one come back as the same instance.
        for (i in list.size downTo 1) {
            swapList.add(list[i - 1])
        }
        return swapList
    }

    /**
     * 根据index 移除list中指定的item
     * @param removeIndex 记录存放要删除item index
     * @param list
     */
    fun <T> removeIndexInList(removeIndex: Int, list: ArrayList<T>) {
        val iterator: MutableIterator<T> = list.iterator()
        var index = 0
        while (iterator.hasNext()) {
            iterator.next()
            // A negative or too-large removeIndex matches no position, so the list is left
            // unchanged.
            if (index == removeIndex) {
                iterator.remove()
            }
            index++
        }
    }
}
