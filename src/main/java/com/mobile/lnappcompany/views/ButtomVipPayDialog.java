/*
 * Presents a bottom dialog for buying a membership product. The shop name and mobile from UserUtil
 * head the form, a horizontal list offers the products, and four rows pick a pay method. position
 * tracks the selected list item, and each tap moves the selected flag from the old bean to the new
 * one. setCurSelect keeps one pay row marked, starting with wechat. Callers fill the list with
 * setList, and the confirm button passes the selected product's id and price to the subclass
 * before closing.
 */
package com.mobile.lnappcompany.views;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.adapter.AdapterLiannongProductList;
import com.mobile.lnappcompany.entity.LiannongProductBean;
import com.mobile.lnappcompany.listener.ItemBatchClickListener;
import com.mobile.lnappcompany.utils.UserUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员卡支付方式确认弹框
 */

public abstract class ButtomVipPayDialog extends Dialog {
    private Context mContext;
    private int position;
    /**
     * Index 0..3 of the pay row last chosen through setCurSelect; it starts at the wechat row.
     */
    private int payType = 0;
    /**
     * Id of the product last tapped in the list.
     */
    private int payIdea = 0;

    private LinearLayout ll_bottom_close;
    private ConstraintLayout cl_wechat, cl_alipay, cl_bank_card, cl_for_company;
    private RecyclerView recycler_view;
    private Button btn_add;
    private TextView tv_next_date;

    private TextView tv_shop_name, tv_pay_account;
    private AdapterLiannongProductList adapter;
    private List<LiannongProductBean> mList = new ArrayList<>();

    public ButtomVipPayDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.layout_vip_select_pay_type_bottom);
        mContext = context;

        ll_bottom_close = findViewById(R.id.ll_bottom_close);
        cl_wechat = findViewById(R.id.cl_wechat);
        cl_alipay = findViewById(R.id.cl_alipay);
        cl_bank_card = findViewById(R.id.cl_bank_card);
        cl_for_company = findViewById(R.id.cl_for_company);
        recycler_view = findViewById(R.id.recyclerView);
        btn_add = findViewById(R.id.btn_add);
        tv_next_date = findViewById(R.id.tv_next_date);
        tv_shop_name = findViewById(R.id.tv_shop_name);
        tv_pay_account = findViewById(R.id.tv_pay_account);

        tv_shop_name.setText(UserUtil.getShopName(mContext));
        tv_pay_account.setText(UserUtil.getMobile(mContext));
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        adapter = new AdapterLiannongProductList(mList);

        adapter.setItemClickListener(new ItemBatchClickListener() {
            @Override
            public void onItemClick(View view, Object object) {
                // Clears the old selection before moving position to the tapped index carried in
                // object, so only one bean holds the selected flag. The list is then handed back
                // to the adapter to redraw, and the next-date text is blanked.
                mList.get(position).setSelected(false);
                position = (int) object;
                mList.get(position).setSelected(true);
                payIdea = mList.get(position).getId();
                adapter.setNewData(mList);

                tv_next_date.setText("");
            }

            @Override
            public void onItemChildClick(View view, Object object) {

            }

            @Override
            public void onItemChild1Click(View view, Object object) {

            }
        });

        recycler_view.setAdapter(adapter);
        setCurSelect(0);

        ll_bottom_close.setOnClickListener(v -> {
            dismiss();
        });
        cl_wechat.setOnClickListener(v -> {
            setCurSelect(0);
        });
        cl_alipay.setOnClickListener(v -> {
            setCurSelect(1);
        });
        cl_bank_card.setOnClickListener(v -> {
            setCurSelect(2);
        });
        cl_for_company.setOnClickListener(v -> {
            setCurSelect(3);
        });
        btn_add.setOnClickListener(v -> {
            // Reads the product at position from the current list, so setList must have supplied
            // an item at that index. On an empty list, get throws IndexOutOfBoundsException.
            positionBtnClick(mList.get(position).getId(), mList.get(position).getPrice());
            dismiss();
        });
    }

    public void setTitle(String hint) {
        
    }

    public void setButtonTitle(String hint) {
        
    }


    public void setInputHint(String hint) {
        
    }

    /**
     * 选择支付方式
     * @param i
     */
    private void setCurSelect(int i) {
        // Clears all four rows, then marks the row for i. A value outside 0..3 leaves no row
        // selected, while payType still takes i.
        payType = i;
        cl_alipay.setSelected(false);
        cl_wechat.setSelected(false);
        cl_bank_card.setSelected(false);
        cl_for_company.setSelected(false);
        switch (i) {
            case 0:
                cl_wechat.setSelected(true);
                break;
            case 1:
                cl_alipay.setSelected(true);
                break;
            case 2:
                cl_bank_card.setSelected(true);
                break;
            case 3:
                cl_for_company.setSelected(true);
                break;
        }
    }

    /**
     * Keeps a reference to the caller's list, so later changes to its beans show in this dialog.
     * With two or more items the second is preselected; for example, a list of three selects index
     * 1. Otherwise position is kept and that item is marked if it exists, so an empty list marks
     * nothing.
     */
    public void setList(List<LiannongProductBean> mList) {
        this.mList = mList;
        if (mList.size() >= 2) {
            this.position = 1;
        }
        if(position < mList.size())
            this.mList.get(position).setSelected(true);
        adapter.setNewData(this.mList);
    }

    /**
     * Receives the id and price of the selected product when the confirm button is tapped.
     */
    public abstract void positionBtnClick(int productId, String productPrice);
}
