/*
 * Hands a ShopBean back to the caller that asked for shop information.
 */
package com.mobile.lnappcompany.listener;

import com.mobile.lnappcompany.entity.ShopBean;

public interface ShopInfoCallBack {
    void onShopInfo(ShopBean shopBean);
}
