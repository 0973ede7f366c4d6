/* Stand-in for SmartRefreshLayout 1.x's OnLoadMoreListener (not served by any registry here):
   called when the user pulls the layout up at the bottom of its content. */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
