package com.mobile.lnappcompany.entity;

/**
 * Callbacks for drag-to-move and swipe-to-dismiss on list items. Both take item positions.
 */
public interface OpenationData {
    /**
     * 拖拽
     *
     * @param oldPosition
     * @param newPosition
     */
    void onItemMove(int oldPosition, int newPosition);

    /**
     * 侧滑
     *
     * @param position
     */
    void onItemDissmiss(int position);
}
