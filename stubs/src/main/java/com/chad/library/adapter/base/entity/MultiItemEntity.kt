// Stand-in for BaseRecyclerViewAdapterHelper (2.x API), which isn't served in a version that fits: an item that says which layout type it uses.
package com.chad.library.adapter.base.entity

interface MultiItemEntity {
    val itemType: Int
}
