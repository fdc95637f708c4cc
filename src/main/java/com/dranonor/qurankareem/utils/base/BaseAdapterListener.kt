/*
 * Callback for an item click, given its position and the item.
 */
package com.dranonor.qurankareem.utils.base

fun interface BaseAdapterListener<T> {
    fun onItemClick(pos: Int, item: T)
}
