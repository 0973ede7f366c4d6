/*
 * Lists the shop accounts a user can switch to. Each row shows an avatar, nickname, username,
 * phone and shop name. Any field whose source text is empty is skipped, and an empty nickname
 * hides its view. Username text gets an admin suffix when role_id is 1.
 */
package com.mobile.lnappcompany.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.entity.user.LoginInfo;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.utils.GlideUtil;

import java.util.List;

/**
 *
 * 切换身份adapter
 */
public class AdapterUserList extends BaseQuickAdapter {

    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AdapterUserList(List data) {
        this(R.layout.item_switch_user, data);
    }

    public AdapterUserList(int layoutResId, List data) {
        super(layoutResId, data);
    }

    public void refreshList(List<LoginInfo.ShopUserListBean> lists) {
        mData = lists;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final BaseViewHolder helper, Object item) {
        TextView tvUserName = helper.getView(R.id.tv_user_name);
        TextView tvNickName = helper.getView(R.id.tv_nick_name);
        TextView tvPhone = helper.getView(R.id.tv_phone);
        TextView tvShopNo = helper.getView(R.id.tv_shop_no);
        ImageView ivHead = helper.getView(R.id.iv_head);
        LoginInfo.ShopUserListBean bean = (LoginInfo.ShopUserListBean) item;
        //头像
        if (!TextUtils.isEmpty(bean.getHeadimgurl()))
            GlideUtil.loadCircleImage(mContext, bean.getHeadimgurl(),
                    R.mipmap.ic_default_head, ivHead);

        if (!TextUtils.isEmpty(bean.getNick_name())) {
            tvNickName.setText(bean.getNick_name());
            tvNickName.setVisibility(View.VISIBLE);
        } else tvNickName.setVisibility(View.GONE);
        // Role 1 adds "(管理员)". Username "li" with role 1 shows "li(管理员)".
        if (!TextUtils.isEmpty(bean.getUsername())) tvUserName.setText(bean.getRole_id() == 1 ?
                bean.getUsername() + "(管理员)" : bean.getUsername());
        if (!TextUtils.isEmpty(bean.getPhone())) tvPhone.setText(bean.getPhone());
        if (!TextUtils.isEmpty(bean.getShopno())) tvShopNo.setText("档口：" + bean.getShop_name());
    }
}
