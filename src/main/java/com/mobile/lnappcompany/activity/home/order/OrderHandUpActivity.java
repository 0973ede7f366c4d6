/*
 * Lists the orders on hold that UserUtil has saved locally, and shows an empty-state layout when
 * there are none. mList is filled from storage in initDatas and is the list that item positions
 * index into. Tapping an item posts an EventBus Message carrying that order, opens
 * OrderGoodsEditActivity with it and closes this screen. A child click deletes the entry and
 * writes the shorter list back to storage, so the deletion persists.
 */
package com.mobile.lnappcompany.activity.home.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.adapter.AdapterOrderHandUpList;
import com.mobile.lnappcompany.entity.OrderSelectBean;
import com.mobile.lnappcompany.listener.ItemBatchClickListener;
import com.mobile.lnappcompany.utils.UserUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 挂单列表
 */
public class OrderHandUpActivity extends BaseActivity implements ItemBatchClickListener {

  @BindView(R.id.text_title)
  TextView text_title;
  @BindView(R.id.recycler_view)
  RecyclerView recycler_view;
  @BindView(R.id.layNoData)
  LinearLayout layNoData;

  private AdapterOrderHandUpList adapter;
  /**
   * Starts empty when the adapter is built from it in initViews; initDatas fills it afterwards.
   */
  private List<OrderSelectBean> mList = new ArrayList<>();
  private int pageIndex = 1;
  private int pageSize = 20;


  @Override
  protected int getLayoutResId() {
    return R.layout.activity_order_hand_up;
  }

  @Override
  protected void initViews(Bundle savedInstanceState) {
    text_title.setText("我的挂单");
    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
    recycler_view.setLayoutManager(layoutManager);
    adapter = new AdapterOrderHandUpList(mList);
    adapter.setItemClickListener(this);
    recycler_view.setAdapter(adapter);
  }

  @Override
  protected void initDatas() {
    // A null or empty stored list leaves mList empty, so the empty view is shown below.
    List<OrderSelectBean> localList = UserUtil.getHandUpOrderList(mContext);
    if (localList!=null && localList.size()!=0){
      mList.addAll(localList);
    }else {
      localList = new ArrayList<>();
    }
    if (mList.size()>0){
      adapter.setNewData(mList);
      hideEmptyView();
    }else {
      showEmptyView();
    }
  }

  public static void start(Context context) {
    Intent starter = new Intent(context, OrderHandUpActivity.class);
    context.startActivity(starter);
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @OnClick({R.id.ll_back})
  public void OnClick(View view) {
    switch (view.getId()) {
      case R.id.ll_back:
        finish();
        break;

    }
  }

  private void startSearch() {
    pageIndex = 1;
  }

  private void hideEmptyView() {
    layNoData.setVisibility(View.GONE);
  }

  private void showEmptyView() {
    layNoData.setVisibility(View.VISIBLE);
  }


  @Override
  public void onItemClick(View view, Object object) {
    // The listener's object must be a boxed int position, or this cast throws; only the upper
    // bound is checked before indexing.
    int pos = (int) object;
    if (pos < mList.size()) {
      OrderSelectBean bean = mList.get(pos);
      // Records the list index on the bean before it is posted, so the index travels with the
      // message.
      bean.setPosition(pos);

      //发送消息
      Message handUpMessage  = new Message();
      // Subscribers tell this event apart by the what value 10010; obj carries the selected order.
      handUpMessage.what = 10010;
      handUpMessage.obj =bean;
      EventBus.getDefault().post(handUpMessage);

      // The event is posted before the edit screen opens, and this activity then finishes.
      OrderGoodsEditActivity.start(mContext, bean);
      finish();
    }
  }

  @Override
  public void onItemChildClick(View view, Object object) {
    int pos = (int) object;
    if (pos < mList.size()) {
      // pos is a primitive int, so this removes by index, not by object.
      mList.remove(pos);
      adapter.setNewData(mList);
      // Saving after each removal keeps the stored list the same as what is shown; for example,
      // deleting the only entry saves an empty list and shows the empty view.
      UserUtil.saveHandUpOrderList(mContext,mList);
      if (mList.size() == 0) {
        showEmptyView();
      }
    }
  }

  @Override
  public void onItemChild1Click(View view, Object object) {

  }
}
