/* Stand-in for SmartRefreshLayout 1.x's RefreshLayout (not served by any registry here):
   what the screens call on their pull-to-refresh layout. SmartRefreshLayout implements it. */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {
    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    /** With true, pulling up no longer asks for more until it is set back to false. */
    RefreshLayout setNoMoreData(boolean noMoreData);

    /** Ends a refresh, so the next pull down can start another. */
    RefreshLayout finishRefresh();

    /** Ends a load, so the next pull up can start another. */
    RefreshLayout finishLoadMore();
}
