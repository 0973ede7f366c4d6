/* Stand-in for BaseRecyclerViewAdapterHelper 2.x's MultiItemEntity (not served by any registry here):
   an item that names which row layout of a BaseMultiItemQuickAdapter shows it. */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
