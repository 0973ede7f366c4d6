/*
 * Shows the warehouse list and lets the user add a warehouse or rename one through a bottom form.
 * onResume fetches the list from the server into mList, the same list instance the adapter
 * displays. The title-bar button toggles isEdit, which switches the adapter's row mode and decides
 * what submitting the form does. A row-child click stores the row position in mLastEdit and opens
 * the form, and submit then sends that row's id and status, or 0 and 1 for a new warehouse. The
 * server's reply replaces that row or is appended to the list.
 */
package com.mobile.lnappcompany.activity.home.stock;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.adapter.AdapterStockList;
import com.mobile.lnappcompany.entity.MqListResult;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.entity.SelectStockBean;
import com.mobile.lnappcompany.listener.ItemBatchClickListener;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.CommonUtil;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 仓库管理 包括 新增、编辑名称
 */
public class StockMgrActivity extends BaseActivity implements ItemBatchClickListener {

  @BindView(R.id.text_title)
  TextView text_title;
  @BindView(R.id.text_right1)
  TextView text_right1;
  @BindView(R.id.recycler_view)
  RecyclerView recycler_view;
  @BindView(R.id.layNoData)
  LinearLayout layNoData;
  @BindView(R.id.btn_add)
  Button btn_add;
  @BindView(R.id.layout_bottom)
  ConstraintLayout layout_bottom;
  @BindView(R.id.et_stock_name)
  EditText et_stock_name;
  @BindView(R.id.btn_submit)
  Button btn_submit;

  private AdapterStockList adapter;
  /**
   * Toggled by text_right1. It chooses between edit and add when the form is submitted or the
   * server answers, and keeps btn_add hidden while it is true.
   */
  private boolean isEdit;
  /**
   * Shared with the adapter as one instance; it is changed in place and then passed again to
   * setNewData.
   */
  private List<SelectStockBean> mList = new ArrayList<>();
  /**
   * Row position stored by onItemChildClick and read when the form is submitted and when the edit
   * reply arrives; before any row is chosen it is 0.
   */
  private int mLastEdit;

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_stock_mgr;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The resize input mode shrinks the window when the keyboard opens, so the bottom form with
    // et_stock_name stays above the keyboard.
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
  }

  @Override
  protected void initViews(Bundle savedInstanceState) {
    text_title.setText("仓库列表");
    text_right1.setText("编辑");
    text_right1.setVisibility(View.VISIBLE);
    LinearLayoutManager manager = new LinearLayoutManager(mContext);
    recycler_view.setLayoutManager(manager);
    // The adapter gets mList itself, so later changes to mList followed by setNewData redraw the
    // rows.
    adapter = new AdapterStockList(mList);
    adapter.setItemClickListener(this);
    recycler_view.setAdapter(adapter);
  }

  @Override
  protected void initDatas() {
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The list is fetched again on every resume, including when the user returns from
    // StockDetailActivity.
    getWarehouseList();
  }

  @OnClick({R.id.ll_back, R.id.text_right1, R.id.btn_add, R.id.ll_bottom_close, R.id.btn_submit,
      R.id.cl_parent, R.id.et_stock_name, R.id.layout_bottom, 2131296495})
  public void OnClick(View view) {
    switch (view.getId()) {
      case R.id.ll_back:
        finish();
        break;
      // A tap on the form's own container closes it, just like the close button. btn_add comes
      // back only outside edit mode, because edit mode keeps it hidden.
      case R.id.layout_bottom:
      case R.id.ll_bottom_close:
        layout_bottom.setVisibility(View.GONE);
        if (!isEdit) {
          btn_add.setVisibility(View.VISIBLE);
        }
        break;
      case R.id.cl_parent:
        CommonUtil.hideInputSoftFromWindowMethod(mContext, view);
        break;
      case R.id.et_stock_name:
        KeyboardUtils.showSoftInput(et_stock_name);
        break;
      // The form is hidden before editWarehouse checks the name. In edit mode the stored row's id
      // and status are sent; otherwise a new warehouse is sent with id 0 and status 1.
      case R.id.btn_submit:
        layout_bottom.setVisibility(View.GONE);
        if (isEdit) {
          editWarehouse(mList.get(mLastEdit).getId(), mList.get(mLastEdit).getStatus());
        } else {
          btn_add.setVisibility(View.VISIBLE);
          editWarehouse(0, 1);
        }
        break;
      case R.id.btn_add:
        layout_bottom.setVisibility(View.VISIBLE);
        et_stock_name.setText("");
        btn_submit.setText("新增");
        btn_add.setVisibility(View.GONE);
        break;
      case R.id.text_right1:
        // The adapter gets the new mode and is then handed mList again so every row redraws. The
        // button label and color change with it ("完成" while editing, "编辑" otherwise).
        isEdit = !isEdit;
        adapter.setEdit(isEdit);
        adapter.setNewData(mList);
        if (isEdit) {
          btn_add.setVisibility(View.GONE);
          text_right1.setTextColor(getResources().getColor(R.color.B33));
          text_right1.setText("完成");
        } else {
          btn_add.setVisibility(View.VISIBLE);
          text_right1.setTextColor(getResources().getColor(R.color.main_color));
          text_right1.setText("编辑");
        }
        break;
    }
  }

  /**
   * 查询仓库列表
   */
  private void getWarehouseList() {
    ICallBack callBack = new ICallBack() {
      @Override
      public void onSuccess(String result) {
        // A reply that arrives after the activity has died is ignored, so no views are touched.
        if (!ActivityUtils.isActivityAlive(mContext)) {
          return;
        }
        List<SelectStockBean> data = null;
        try {
          data = JsonUtil.parseObject(result,
              new TypeReference<MqListResult<SelectStockBean>>() {
              }).getData();
          // A null or empty list clears mList and shows the empty view. A parse exception is only
          // logged and leaves mList and the screen as they were.
          if (data != null && data.size() > 0) {
            mList.clear();
            mList.addAll(data);
            hideEmptyView();
          } else {
            mList.clear();
            showEmptyView();
          }
          adapter.setNewData(mList);
        } catch (Exception e) {
          LogTagUtils.logInfo("Exception" + e.getMessage());
        }
      }

      // A failed request changes nothing, so the list shown before the request stays in place.
      @Override
      public void onFail(String result) {

      }
    };
    RetrofitHelper.getInstance().getWarehouseList(callBack);
  }

  /**
   * 新增或编辑仓库
   */
  private void editWarehouse(int warehouseId, int status) {
    // The name is trimmed first, so a name made only of spaces is rejected with the toast and no
    // request is sent.
    String stock_name = et_stock_name.getText().toString().trim();
    if (TextUtils.isEmpty(stock_name)) {
      MyToast.showToast(mContext, "仓库名称不能为空");
      return;
    }
    ICallBack callBack = new ICallBack() {
      @Override
      public void onSuccess(String result) {
        if (!ActivityUtils.isActivityAlive(mContext)) {
          return;
        }
        SelectStockBean data = null;
        try {
          data = JsonUtil.parseObject(result,
              new TypeReference<MqResult<SelectStockBean>>() {
              }).getData();
          if (data != null) {
            // isEdit and mLastEdit are read when the reply arrives, not when the form was
            // submitted. The returned record replaces the row being edited, or is appended as a
            // new warehouse.
            if (isEdit) {
              mList.set(mLastEdit, data);
            } else {
              mList.add(data);
            }
            adapter.setNewData(mList);
          }
        } catch (Exception e) {
          LogTagUtils.logInfo("Exception" + e.getMessage());
        }
      }

      @Override
      public void onFail(String result) {

      }
    };
    // The request sends the id, the trimmed name, the fixed string "self" and the status. For an
    // add from btn_submit that is (0, name, "self", 1).
    RetrofitHelper.getInstance().editWarehouse(callBack, warehouseId, stock_name, "self", status);
  }

  private void hideEmptyView() {
    layNoData.setVisibility(View.GONE);
  }

  private void showEmptyView() {
    layNoData.setVisibility(View.VISIBLE);
  }

  @Override
  public void onItemClick(View view, Object obj) {
    // The adapter passes the clicked row's position as obj, and it is unboxed to an int before
    // being used as an index into mList.
    int position = (int) obj;
    StockDetailActivity.start(mContext, mList.get(position));
  }

  @Override
  public void onItemChild1Click(View view, Object obj) {

  }

  @Override
  public void onItemChildClick(View view, Object obj) {
    // Remembers which row is being renamed, fills the form with its current name and labels the
    // submit button "保存" ("save"), unlike "新增" ("add") set by btn_add.
    mLastEdit = (int) obj;
    layout_bottom.setVisibility(View.VISIBLE);
    et_stock_name.setText(mList.get(mLastEdit).getWarehouse_name());
    btn_submit.setText("保存");
  }
}
