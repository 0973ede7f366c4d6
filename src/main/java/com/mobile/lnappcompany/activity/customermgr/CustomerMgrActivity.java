/*
 * Shows the customer book from the server and lets the user search it, jump by letter, add or
 * import customers, and open or pick one. Flags read from the intent in initViews steer both the
 * load and the row tap. Each onResume and each search calls getCustomerBookList, whose callback
 * rebuilds the shared list in place, hands the group letters to sideBar and refreshes mAdapter;
 * the side-bar callback scans that same list. Importing contacts first asks for READ_CONTACTS on
 * API levels above LOLLIPOP_MR1.
 */
package com.mobile.lnappcompany.activity.customermgr;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.adapter.AdapterSort;
import com.mobile.lnappcompany.customerhelper.SideGoodsBar;
import com.mobile.lnappcompany.customerhelper.User;
import com.mobile.lnappcompany.entity.CustomerBean;
import com.mobile.lnappcompany.entity.MqListResult;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.widget.ClearEditText;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户管理: the customer book grouped by letter, with an A-Z side bar and a keyword search. In
 * choose mode a tap posts the customer as what 10001 (User with name, id and arrears) and closes
 * the screen; otherwise it opens the customer's detail.
 */
public class CustomerMgrActivity extends BaseActivity {
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.text_right)
    TextView text_right;
    @BindView(R.id.edit_search_input)
    ClearEditText mEditSearchInput;
    @BindView(R.id.listView)
    RecyclerView listView;
    @BindView(R.id.side_bar)
    SideGoodsBar sideBar;
    @BindView(R.id.btn_add)
    Button btn_add;

    /**
     * One instance for the screen's life: AdapterSort receives it in initDatas and the side bar
     * scans it, so loads clear and refill it rather than replacing it.
     */
    private List<User> list = new ArrayList<>();
    /**
     * Group keys that kept at least one row, in server order; these become the side bar's letters.
     */
    private List<String> mListRightLetter = new ArrayList<>();
    private AdapterSort mAdapter;
    private boolean mIsChoose;
    /**
     * Picking for an order. The walk-in customer (id 1) is offered only then.
     */
    private boolean mIsOrder;
    /**
     * Last keyword submitted by startSearch, kept so each onResume reload repeats the same filter.
     */
    private String mSearchKey = "";
    private String[] perms = new String[]{Manifest.permission.READ_CONTACTS};
    /**
     * Matched in onRequestPermissionsResult to recognise this screen's contacts request.
     */
    private final int PERMS_REQUEST_CODE = 200;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_customer_mgr;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Both extras default to false, so a plain launch manages customers and hides id 1.
        mIsChoose = getIntent().getBooleanExtra("choose", false);
        mIsOrder = getIntent().getBooleanExtra("isOrder", false);
        text_title.setText(mIsChoose ? "选择客户" : "客户管理");
        text_right.setText("导入通讯录");
        text_right.setVisibility(View.VISIBLE);

        sideBar.setOnStrSelectCallBack(new SideGoodsBar.ISideBarSelectCallBack() {
            @Override
            public void onSelectStr(int index, String selectStr) {
                // Rows come grouped by letter, so the first match starts the group.
                for (int i = 0; i < list.size(); i++) {
                    // The comparison ignores case; if no row carries the letter, the loop ends and
                    // the list stays where it is.
                    if (selectStr.equalsIgnoreCase(list.get(i).getFirstLetter())) {
                        listView.getLayoutManager().scrollToPosition(i);
                        return;
                    }
                }
            }
        });
        mEditSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    startSearch();
                }
                // Returning true for every action id consumes the editor action even when it is
                // not a search.
                return true;
            }
        });
    }

    @Override
    protected void initDatas() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        listView.setLayoutManager(manager);
        DividerItemDecoration decoration = new DividerItemDecoration(this, manager.getOrientation());
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.devider_line));
        listView.addItemDecoration(decoration);
        mAdapter = new AdapterSort(list);
        listView.setAdapter(mAdapter);
        mAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, Object obj) {
                // The keyboard is hidden first because both branches leave this screen or cover
                // it.
                KeyboardUtils.hideSoftInput(mContext);
                User user = (User) obj;
                if (mIsChoose) {
                    Message message = new Message();
                    message.what = 10001;
                    message.obj = user;
                    EventBus.getDefault().post(message);
                    finish();
                } else {
                    // The numeric id is turned into a String by concatenation, e.g. 42 becomes
                    // "42".
                    CustomerInfoActivity.start(mContext, user.getId() + "");
                }
            }
        });
    }

    /**
     * choose: pick a customer for the caller (what 10001). isOrder: the pick is for an order.
     */
    public static void start(Context context, boolean choose, boolean isOrder) {
        Intent intent = new Intent(context, CustomerMgrActivity.class);
        intent.putExtra("choose", choose);
        intent.putExtra("isOrder", isOrder);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on return from the add, import and detail screens.
        getCustomerBookList();
    }

    /**
     * 获取客户列表, flattened into rows that carry their group letter
     */
    private void getCustomerBookList() {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                // The reply may arrive after the screen is gone, and then the view updates are
                // skipped.
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                try {
                    MqListResult<CustomerBean> listResult = JsonUtil.parseObject(result, new TypeReference<MqListResult<CustomerBean>>() {
                    });
                    // Both lists are emptied before the rebuild, so a reply replaces the previous
                    // rows instead of appending to them.
                    list.clear();
                    mListRightLetter.clear();
                    for (CustomerBean bean : listResult.getData()) {
                        // Tracks whether this group produced any row, because a skipped walk-in
                        // customer can leave a group empty.
                        boolean added = false;
                        for (CustomerBean.CustomerListBean bean1 : bean.getCustomerList()) {
                            // Outside order mode the customer with id 1 is dropped; in order mode
                            // every customer is kept.
                            if (!mIsOrder && bean1.getId() == 1) {
                                continue;
                            }
                            // Empty or null arrears are shown as "0".
                            String arrears = TextUtils.isEmpty(bean1.getArrears()) ? "0" : bean1.getArrears();
                            User user = new User(bean1.getCustomer_name(), bean1.getId(), arrears);
                            // Each row carries its group key, which the side-bar scan compares
                            // against.
                            user.setFirstLetter(bean.getKey());
                            list.add(user);
                            added = true;
                        }
                        // Example: a group whose only customer has id 1, loaded with mIsOrder
                        // false, adds no row and therefore no letter, so the side bar never offers
                        // a letter with nothing under it.
                        if (added) {
                            mListRightLetter.add(bean.getKey());
                        }
                    }
                    sideBar.setDataResource(mListRightLetter.toArray(new String[mListRightLetter.size()]));
                    mAdapter.refreshList(list);
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String result) {

            }
        };
        // Sends the current keyword; the two trailing arguments are fixed at 0.
        RetrofitHelper.getInstance().getCustomerBookList(callBack, mSearchKey, 0, 0);
    }

    private void startSearch() {
        KeyboardUtils.hideSoftInput(mContext);
        // Trimmed, so a keyword of only spaces is stored as empty.
        mSearchKey = mEditSearchInput.getText().toString().trim();
        getCustomerBookList();
    }

    @OnClick({R.id.ll_back, R.id.text_right, R.id.btn_add, R.id.tv_search})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.text_right:
                getContacts();
                break;
            case R.id.btn_add:
                AddCustomerActivity.start(mContext);
                break;
            case R.id.tv_search:
                startSearch();
                break;
        }
    }

    private void getContacts() {
        // Runtime permission requests exist from API 23, so only there is READ_CONTACTS requested,
        // every time the button is pressed; the contact screen then opens from the result
        // callback.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            requestPermissions(perms, PERMS_REQUEST_CODE);
        } else {
            // Older versions grant the permission at install, so the contact screen opens
            // directly.
            ContactActivity.start(mContext, 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMS_REQUEST_CODE) {
            // An empty grantResults, as when the request is interrupted, counts as a refusal and
            // shows the toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ContactActivity.start(mContext, 0);
            } else {
                Toast.makeText(mContext, "您尚未开启联系人权限，请开启后再尝试。", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
