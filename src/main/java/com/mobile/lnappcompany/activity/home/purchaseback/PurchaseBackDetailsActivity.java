/*
 * Shows one purchase-return batch as a read-only record. start passes the batch in the Intent, and
 * onResume reloads that batch from the server each time the screen resumes. The reply fills in the
 * provider name, date, remark, batch number, operator, totals and the goods list. initViews reads
 * the Intent extra and sets up the RecyclerView adapter and a single-day calendar.
 * selfBatchGoodsListEntity is shared by the load callback, the date picker, the totals and the
 * btn_add handler, and it stays null until the first successful load; btn_add hands that loaded
 * data on to PurchaseBackGoodsEditActivity.
 */
package com.mobile.lnappcompany.activity.home.purchaseback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ActivityUtils;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.adapter.AdapterPurchaseBackDetailsList;
import com.mobile.lnappcompany.customerhelper.User;
import com.mobile.lnappcompany.entity.BatchBean;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.entity.ProvideInfo;
import com.mobile.lnappcompany.entity.PurchaseBackBeans;
import com.mobile.lnappcompany.entity.SelfBatchGoodsListEntity;
import com.mobile.lnappcompany.listener.ItemBatchClickListener;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.widget.CalendarList;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PurchaseBackDetailsActivity extends BaseActivity implements ItemBatchClickListener {
  @BindView(R.id.text_title)
  TextView text_title;
  @BindView(R.id.text_right1)
  TextView text_right;
  @BindView(R.id.tv_num2)
  TextView tv_num2;
  @BindView(R.id.tv_name)
  TextView tv_name;
  @BindView(R.id.tv_choose_goods)
  TextView tv_choose_goods;
  @BindView(R.id.tv_selected)
  TextView tv_selected;
  @BindView(R.id.tv_add_goods)
  TextView tv_add_goods;
  @BindView(R.id.tv_remark_title)
  TextView tv_remark_title;
  @BindView(R.id.tv_time)
  TextView tv_time;
  @BindView(R.id.tv_total_count)
  TextView tv_total_count;
  @BindView(R.id.tv_total_weight)
  TextView tv_total_weight;
  @BindView(R.id.tv_total_money)
  TextView tv_total_money;
  @BindView(R.id.recycler_view)
  RecyclerView recycler_view;
  @BindView(R.id.layNoData)
  LinearLayout layNoData;
  @BindView(R.id.cl_add)
  ConstraintLayout cl_add;
  @BindView(R.id.calendarList)
  CalendarList calendarList;
  @BindView(R.id.tv_operator_name)
  TextView tv_operator_name;

  @BindView(R.id.tv_remark)
  TextView tv_remark;
  @BindView(R.id.tv_back_no)
  TextView tv_back_no;

  private int mBatchId = 0;
  private int pageIndex = 1;
  private int pageSize = 20;
  /**
   * Adapter position from the last item or child click; it is -1 until a click arrives.
   */
  private int mCurPosition = -1;
  /**
   * Shown in tv_selected after each load; this class never changes it from 0.
   */
  private int mSelectCount = 0;
  private SelfBatchGoodsListEntity selfBatchGoodsListEntity;
  /**
   * Rows shown by the adapter; each load replaces it with the server's list, and onItemChildClick
   * removes rows from it.
   */
  private List<SelfBatchGoodsListEntity.BatchGoodsListBean> mList = new ArrayList<>();
  private String mName;
  /**
   * calcTotalMoney resets these three to zero; the totals on screen come from the provider batch
   * instead.
   */
  private double mTotalAmount = 0.0;
  private double mTotalWeight = 0.0;
  private double mTotalMoney = 0.0;
  private AdapterPurchaseBackDetailsList adapter;
  private User mUser;
  private ProvideInfo mProviderInfo;
  /**
   * Batch taken from the Intent extra; its id drives every reload, and btn_add passes it unchanged
   * to the edit screen.
   */
  private BatchBean.ProviderBatchListBean mBatchBean;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    registerEvent();
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_purchase_back_details;
  }

  @Override
  protected void initDatas() {

  }

  @Override
  protected void initViews(Bundle savedInstanceState) {
    // Uses the same key that start writes; if the activity opens without this extra, mBatchBean
    // stays null and onResume never loads any data.
    mBatchBean = (BatchBean.ProviderBatchListBean) getIntent().getSerializableExtra("providerBatchListBean");
    text_title.setText("退货详情");
    tv_num2.setSelected(true);
    tv_choose_goods.setSelected(true);
    recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
    // The adapter starts over the initial mList object, but each load points mList at a new list,
    // so the later setNewData calls are what keep the adapter in step.
    adapter = new AdapterPurchaseBackDetailsList(mList);
    adapter.setItemChildClickListener(this);
    recycler_view.setAdapter(adapter);
    // In single-day mode the picker reports through singleSelected, so the range callback selected
    // is left empty.
    calendarList.setSingleDay(true);
    calendarList.setOnDateSelected(new CalendarList.OnDateSelected() {
      @Override
      public void close() {
        calendarList.setVisibility(View.GONE);
      }

      @Override
      public void selected(String startDate, String endDate) {

      }

      @Override
      public void singleSelected(String today) {
        calendarList.setVisibility(View.GONE);
        setOrderDate(today);
      }
    });
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Reloading here refreshes the screen each time it resumes, including on return from the edit
    // screen opened by btn_add.
    if (mBatchBean != null) {
      getSelfProviderBatch(mBatchBean.getId());
    }
  }

  public static void start(Context context, BatchBean.ProviderBatchListBean providerBatchListBean) {
    Intent intent = new Intent(context, PurchaseBackDetailsActivity.class);
    // The bean travels as a Serializable extra, which the cast in initViews reads back.
    intent.putExtra("providerBatchListBean", providerBatchListBean);
    context.startActivity(intent);
  }

  @Override
  public void onItemChild1Click(View view, Object data) {
  }

  @Override
  public void onItemClick(View view, Object data) {
    // The cast requires the adapter to pass the row position as an Integer.
    mCurPosition = (int) data;
  }

  @Override
  public void onItemChildClick(View view, Object data) {
    mCurPosition = (int) data;
    // The row is removed locally only, with no server call, so the next onResume reload restores
    // the server's list; the totals shown afterwards are still the batch totals, not a sum over
    // the remaining rows.
    mList.remove(mCurPosition);
    adapter.setNewData(mList);
    calcTotalMoney();
  }

  @OnClick({R.id.ll_back, R.id.text_right1, R.id.tv_add_goods, R.id.btn_add, R.id.layout_select_date})
  public void OnClick(View view) {
    // Only ll_back and btn_add have cases here; clicks on the other ids in the annotation take no
    // action.
    switch (view.getId()) {
      case R.id.ll_back:
        finish();
        break;
      case R.id.btn_add:
        // Requires selfBatchGoodsListEntity, which getSelfProviderBatch sets on its first successful load. Before
        // that load it is null.
        PurchaseBackBeans purchaseBackBeans = new PurchaseBackBeans(null, new User(selfBatchGoodsListEntity.getProviderBatch().getProvider_name(), selfBatchGoodsListEntity.getProviderBatch().getProviderinfo_id()), selfBatchGoodsListEntity.getProviderBatch().getBatch_date(), selfBatchGoodsListEntity.getProviderBatch().getRemark());
        PurchaseBackGoodsEditActivity.start(mContext, purchaseBackBeans, mBatchBean, selfBatchGoodsListEntity, true);
        break;
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(Message message) {
  }

  /**
   * Does nothing before the first successful load; otherwise it changes only the local entity and
   * tv_time, with dashes replaced by dots.
   */
  private void setOrderDate(String today) {
    if (selfBatchGoodsListEntity != null) {
      selfBatchGoodsListEntity.getProviderBatch().setBatch_date(today);
      tv_time.setText(today.replace("-", "."));
    }
  }

  private void calcTotalMoney() {
    mTotalAmount = 0;
    mTotalWeight = 0;
    mTotalMoney = 0;
    // Appending an empty string turns total_amount into text, while weight and money are set as
    // returned; none of the three values depend on mList.
    tv_total_count.setText(selfBatchGoodsListEntity.getProviderBatch().getTotal_amount() + "");
    tv_total_weight.setText(selfBatchGoodsListEntity.getProviderBatch().getTotal_weight());
    tv_total_money.setText(selfBatchGoodsListEntity.getProviderBatch().getEntry_money());
  }

  /**
   * 获取自供批次详情
   */
  private void getSelfProviderBatch(int id) {
    ICallBack callBack = new ICallBack() {
      @Override
      public void onSuccess(String result) {
        // Once the activity has been destroyed, the reply is dropped without touching any views.
        if (!ActivityUtils.isActivityAlive(mContext)) return;
        try {
          MqResult<SelfBatchGoodsListEntity> mqResult = JsonUtil.parseObject(result, new TypeReference<MqResult<SelfBatchGoodsListEntity>>() {
          });
          selfBatchGoodsListEntity = mqResult.getData();
          tv_name.setText(selfBatchGoodsListEntity.getProviderBatch().getProvider_name());
          mName = selfBatchGoodsListEntity.getProviderBatch().getProvider_name();
          // Splitting on "T" keeps the date part of a timestamp such as yyyy-MM-ddTHH:mm:ss; a
          // value with no "T" is kept whole.
          String date = selfBatchGoodsListEntity.getProviderBatch().getBatch_date().split("T")[0];
          tv_name.setText(mName);
          // Both a null remark and an empty remark hide the remark text and its title.
          if (selfBatchGoodsListEntity.getProviderBatch().getRemark() == null || TextUtils.isEmpty(selfBatchGoodsListEntity.getProviderBatch().getRemark())) {
            tv_remark.setVisibility(View.GONE);
            tv_remark_title.setVisibility(View.GONE);
          } else {
            tv_remark.setText(selfBatchGoodsListEntity.getProviderBatch().getRemark());
            tv_remark.setVisibility(View.VISIBLE);
            tv_remark_title.setVisibility(View.VISIBLE);
          }
          // Clears the old list object before mList is pointed at the server's list.
          mList.clear();
          mList = selfBatchGoodsListEntity.getBatchGoodsList();
          tv_time.setText(date.replace("-", "."));
          tv_back_no.setText("订单编号 " + selfBatchGoodsListEntity.getProviderBatch().getBatchno());
          tv_operator_name.setText("退货员 " + selfBatchGoodsListEntity.getProviderBatch().getOperate_user());
          calcTotalMoney();
          tv_add_goods.setVisibility(View.GONE);
          tv_selected.setText(mSelectCount + "");
          adapter.setNewData(mList);
          // An empty list shows layNoData; otherwise layNoData is hidden and the adapter is told
          // to redraw.
          if (mList.size() == 0) {
            showEmptyView();
          } else {
            hideEmptyView();
            adapter.notifyDataSetChanged();
          }
        } catch (Exception e) {
          LogTagUtils.logInfo("Exception" + e.getMessage());
        }
      }

      @Override
      public void onFail(String result) {
      }
    };
    RetrofitHelper.getInstance().getSelfProviderBatch(callBack, id);
  }

  private void hideEmptyView() {
    layNoData.setVisibility(View.GONE);
  }

  private void showEmptyView() {
    layNoData.setVisibility(View.VISIBLE);
  }

  /**
   * 获取供应商信息
   */
  private void getProviderInfo(int id) {
    // On success the parsed ProvideInfo is kept only in a local variable and no field is updated;
    // on failure the returned text is shown in a toast.
    ICallBack callBack = new ICallBack() {
      @Override
      public void onSuccess(String result) {
        MqResult<ProvideInfo> mqResult = JsonUtil.parseObject(result, new TypeReference<MqResult<ProvideInfo>>() {
        });
        ProvideInfo data = mqResult.getData();
      }

      @Override
      public void onFail(String result) {
        MyToast.showToast(mContext, result);
      }
    };
    RetrofitHelper.getInstance().getProviderInfo(callBack, id);
  }
}
