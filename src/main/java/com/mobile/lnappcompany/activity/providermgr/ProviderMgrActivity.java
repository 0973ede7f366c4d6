/*
 * Shows the provider (owner or supplier) list grouped by first letter, lets the user jump by
 * letter, fuzzy-search and either open a provider for editing or select one or more for another
 * screen. Intent extras read in initViews fix the mode; initDatas then builds the main list and
 * relies on the search adapter initViews created, so initViews must run first. Every onResume
 * refetches from the server, rebuilding the shared list and the pre-checked selection from the
 * passed-in list. Taps toggle rows through refreshList, and results leave through EventBus
 * messages before the screen finishes.
 */
package com.mobile.lnappcompany.activity.providermgr;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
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
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.blankj.utilcode.util.ScreenUtils;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.activity.home.purchaseback.PurchaseChooseGoodsActivity;
import com.mobile.lnappcompany.adapter.AdapterSort;
import com.mobile.lnappcompany.adapter.ProviderSearchAdapter;
import com.mobile.lnappcompany.customerhelper.SideGoodsBar;
import com.mobile.lnappcompany.customerhelper.User;
import com.mobile.lnappcompany.entity.MqListResult;
import com.mobile.lnappcompany.entity.ProviderBean;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.CommonUtil;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.views.CustomOrderDialog;
import com.mobile.lnappcompany.widget.ClearEditText;
import com.tuacy.fuzzysearchlibrary.PinyinUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProviderMgrActivity extends BaseActivity {
    @BindView(R.id.listView)
    RecyclerView listView;
    @BindView(R.id.btn_add)
    Button btn_add;
    @BindView(R.id.text_right)
    TextView text_right;
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.edit_search_input)
    ClearEditText mEditSearchInput;
    @BindView(R.id.recycler_fuzzy_search_list)
    RecyclerView mRecyclerSearch;
    @BindView(R.id.layout_fuzzy_search)
    ViewGroup mLayoutFuzzySearch;
    /**
     * Rows shown by the main list, rebuilt on every server response; the side bar, refreshList,
     * both adapters and the save branch of the add button all read this one instance.
     */
    private ArrayList<User> list;
    private SideGoodsBar sideBar;
    private AdapterSort mAdapter;

    private ProviderSearchAdapter mProviderSearchAdapter;

    /**
     * From the "choose" extra; when true a row tap selects, otherwise it opens the edit screen for
     * that id.
     */
    private boolean mIsChoose;
    private boolean isAddBatch;
    /**
     * From the "providerType" extra, -1 when absent; 1 and 0 pick the provider type string and the
     * single or multi-select behaviour.
     */
    private int mProviderType;
    private String mFromWhere;
    /**
     * Number of checked rows: reset to zero and recounted from acceptList on each fetch, then
     * moved by one per refreshList toggle; zero switches the add button back to its add label.
     */
    private int mSelectCount;
    /**
     * Last tapped row; refreshList and the dialog's positive button toggle this object, so it must
     * be set before either runs.
     */
    private User selectItemBean;
    private boolean mIsModify;
    /**
     * Replaced in initViews by the "list" extra, so it is null when that extra is absent; rows
     * whose id matches an entry are pre-checked and, on save, the passed-in entry is posted
     * instead of the row.
     */
    private List<User> acceptList = new ArrayList();

    List<ProviderBean> mCustomerList = new ArrayList<>();
    /**
     * Group keys in response order, handed to the side bar as its letters.
     */
    private List<String> mListRightLetter = new ArrayList<>();
    /**
     * Initial backing list of the search adapter; refreshList later points that adapter at list.
     */
    private List<User> dateList = new ArrayList<>();
    /**
     * Rebuilt on each save click and posted as the message payload.
     */
    private List<User> selectList = new ArrayList<>();
    private String mCurProviderType = "";                         //代办/自营
    /**
     * Sent with every request: 1 only for an owner batch add, 0 otherwise.
     */
    private int mSearchType;
    private String mSearchKey = "";
    private String[] perms = new String[]{Manifest.permission.READ_CONTACTS};
    /**
     * Matched in onRequestPermissionsResult to recognise the contacts request.
     */
    private final int PERMS_REQUEST_CODE = 200;

    /**
     * Shown when the user unchecks a provider whose passed-in entry already holds selections; its
     * positive button performs the toggle that was held back.
     */
    private CustomOrderDialog mDeleteDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_provider_mgr;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        text_title.setText("货主管理");
        mIsChoose = getIntent().getBooleanExtra("choose", false);
        isAddBatch = getIntent().getBooleanExtra("isAddBatch", false);
        mProviderType = getIntent().getIntExtra("providerType", -1);
        mFromWhere = getIntent().getStringExtra("fromWhere");

        // For example isAddBatch true with providerType 1 gives 1, while providerType 0 with
        // isAddBatch true gives 0.
        if (isAddBatch && mProviderType == 1) {
            mSearchType = 1;                    //代办货主批量新增
        } else {
            mSearchType = 0;                    //其他
        }
        // The chosen string is the provider type sent to the server; a missing extra (-1) sends an
        // empty string.
        if (mProviderType == 1) {
            mCurProviderType = "代办";
        } else if (mProviderType == 0) {
            mCurProviderType = "自营";
            text_title.setText("选择供应商");
            btn_add.setText("新增供应商");
            mEditSearchInput.setHint("请输入供应商名称或拼音首字母");
        } else {
            mCurProviderType = "";
        }
        // Unchecked cast of whatever list was passed; null when the extra is missing.
        acceptList = (List<User>) getIntent().getSerializableExtra("list");

        if (mFromWhere != null && !TextUtils.isEmpty(mFromWhere)) {
            // The purchase-order origin forces the supplier labels and type even if providerType
            // said otherwise.
            if (mFromWhere.equals("creatPurchase")) {
                //创建采购单
                text_title.setText("选择供应商");
                btn_add.setText("新增供应商");
                mEditSearchInput.setHint("请输入供应商名称或拼音首字母");
                mCurProviderType = "自营";
            }
        }

        text_right.setVisibility(View.VISIBLE);
        sideBar = findViewById(R.id.side_bar);
        // Linear scan for the first row whose first letter matches, ignoring case; rows are added
        // group by group, so that row starts the group. With no match nothing scrolls.
        sideBar.setOnStrSelectCallBack(new SideGoodsBar.ISideBarSelectCallBack() {
            @Override
            public void onSelectStr(int index, String selectStr) {
                for (int i = 0; i < list.size(); i++) {
                    if (selectStr.equalsIgnoreCase(list.get(i).getFirstLetter())) {
                        listView.getLayoutManager().scrollToPosition(i);
                        return;
                    }
                }
            }
        });
        mProviderSearchAdapter = new ProviderSearchAdapter(dateList);
        // Search result taps follow the main list handler with two differences: when acceptList is
        // empty a non-purchase tap only toggles the row, and the search text is cleared
        // afterwards.
        mProviderSearchAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, Object obj) {

                selectItemBean = (User) obj;
              if (mIsChoose) {
                    // Owner mode selects a single row: it is posted under message code 10002 and
                    // the screen closes without toggling.
                    if (mProviderType == 1) {   //代办
                        Message message = new Message();
                        message.what = 10002;
                        message.obj = selectItemBean;
                        EventBus.getDefault().post(message);
                        finish();
                    } else {
                        // Unchecking a row whose passed-in entry has a non-empty selection list is
                        // held back: the dialog opens and the return skips the toggle and the text
                        // clearing.
                        if (acceptList != null && acceptList.size() > 0) {
                            for (int i = 0; i < acceptList.size(); i++) {
                                if ((selectItemBean.getId() == acceptList.get(i).getId()) && selectItemBean.isChecked()) {
                                    if (acceptList.get(i).getmListSelect() != null && acceptList.get(i).getmListSelect().size() > 0) {
                                        mDeleteDialog.show();
                                        return;
                                    }
                                }
                            }
                        }else{
                            if (mFromWhere != null && !TextUtils.isEmpty(mFromWhere)) {
                                if (mFromWhere.equals("creatPurchase")) {     //创建采购单
                                    PurchaseChooseGoodsActivity.start(mContext, selectItemBean, "0", true, "");
                                }
                            }
                        }
                        // Flips the tapped row's check state and refreshes the button label and
                        // both adapters.
                        refreshList();
                    }
                } else {
                    EditProviderActivity.start(mContext, selectItemBean.getId());
                }
                // Clearing the text also runs afterTextChanged, which hides the search overlay for
                // empty text.
                mEditSearchInput.setText("");
            }
        });
        mRecyclerSearch.setAdapter(mProviderSearchAdapter);
        mEditSearchInput.setFocusableInTouchMode(true);
        // Losing focus hides the overlay and the keyboard; the null check guards against an
        // unbound view.
        mEditSearchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus && mLayoutFuzzySearch != null) {
                    mLayoutFuzzySearch.setVisibility(View.GONE);
                    hideKeyboard(mContext, mEditSearchInput);
                }
            }
        });
        // Returns true for every action, so the editor never falls back to its default handling.
        mEditSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ProviderMgrActivity.this.startSearch();
                }
                return true;
            }
        });
        mEditSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke filters the search adapter's current data with the full text.
                if (mProviderSearchAdapter != null) {
                    mProviderSearchAdapter.getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                LogTagUtils.logInfo(s.toString());
                // Empty text hides the overlay, including when item taps clear it.
                if (s.toString().length() <= 0) {
                    mLayoutFuzzySearch.setVisibility(View.GONE);
                }
            }
        });

        // Confirming clears the search text and toggles selectItemBean, the row whose tap opened
        // the dialog.
        mDeleteDialog = new CustomOrderDialog(mContext, CustomOrderDialog.CODE_CHOOSE) {
            @Override
            public void positionBtnClick() {
                mEditSearchInput.setText("");
                refreshList();
            }

            @Override
            public void tipClick() {
            }
        };
        mDeleteDialog.setContent("取消勾选后保存数据将被清除");
        mDeleteDialog.setPositive("确定");
        mDeleteDialog.setCanceledOnTouchOutside(false);
        // Sizes the dialog to 80% of the screen width, e.g. a 1080 px wide screen gives 864 px.
        Window dialogWindow = mDeleteDialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (ScreenUtils.getScreenWidth() * 0.8); //宽度为屏幕 0.8
        dialogWindow.setAttributes(p);

        // Two guide pages run in order, first highlighting the contacts import text, then the add
        // button, each dismissed only through its confirm view.
        NewbieGuide.with(this)
                .setLabel("guide2")//防止重复显示
                .alwaysShow(false)//总是显示，调试时可以打开
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(text_right)//设置高亮区域
                        .setLayoutRes(R.layout.view_guide_2, R.id.tv_confirm)//设置引导页布局，及事件
                        .setBackgroundColor(getResources().getColor(R.color.B80000000))
                        .setEverywhereCancelable(false)
                ).addGuidePage(GuidePage.newInstance()
                        .addHighLight(btn_add)//设置高亮区域
                        .setLayoutRes(R.layout.view_guide_3, R.id.tv_confirm)//设置引导页布局，及事件
                        .setBackgroundColor(getResources().getColor(R.color.B80000000))
                        .setEverywhereCancelable(false)
                ).show();

    }

    @Override
    protected void initDatas() {

        // Starts empty; getProviderBookList fills it after onResume, and sorting an empty list
        // changes nothing.
        list = new ArrayList<User>();
        Collections.sort(list);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(linearLayoutManager);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, linearLayoutManager.getOrientation());
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.devider_line));
        listView.addItemDecoration(dividerItemDecoration);

        // The adapter keeps this list instance, so later clears and adds in the fetch callback
        // affect its data.
        mAdapter = new AdapterSort(list);
        listView.setAdapter(mAdapter);
        mAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, Object obj) {
                hideKeyboard(mContext, view);
                selectItemBean = (User) obj;
                if (mIsChoose) {
                    if (mProviderType == 1) {   //代办
                        Message message = new Message();
                        message.what = 10002;
                        message.obj = selectItemBean;
                        EventBus.getDefault().post(message);
                        finish();
                    } else {
                        // Same hold-back rule as the search handler: unchecking a provider with
                        // saved selections needs confirmation in the dialog.
                        if (acceptList != null && acceptList.size() > 0) {
                            for (int i = 0; i < acceptList.size(); i++) {
                                if ((selectItemBean.getId() == acceptList.get(i).getId()) && selectItemBean.isChecked()) {
                                    if (acceptList.get(i).getmListSelect() != null && acceptList.get(i).getmListSelect().size() > 0) {
                                        mDeleteDialog.show();
                                        return;
                                    }
                                }
                            }
                        } else if (mFromWhere != null && !TextUtils.isEmpty(mFromWhere)) {
                            if (mFromWhere.equals("creatPurchase")) {
                                PurchaseChooseGoodsActivity.start(mContext, selectItemBean, "0", true, "");
                            }
                        } else {
                            if (!isAddBatch) {      //不是批量新增时，直接传递数据，否则保存后传
                                Message message = new Message();
                                message.what = 10002;
                                message.obj = selectItemBean;
                                EventBus.getDefault().post(message);
                                finish();
                            }
                        }
                        // Runs in every non-owner case that did not return early, after any of the
                        // branches above.
                        refreshList();
                    }
                } else {
                    EditProviderActivity.start(mContext, selectItemBean.getId());
                }
            }
        });

        // Looks the same view id up again and gives it a vertical layout manager; the adapter set
        // in initViews stays attached.
        mRecyclerSearch = findViewById(R.id.recycler_fuzzy_search_list);
        mRecyclerSearch.setLayoutManager(new LinearLayoutManager(mContext));

        // Uses the search adapter created in initViews, so initViews must have run before this.
        if (mProviderType == 0 && isAddBatch) {
            //自营且批量新增时，供应商的选择设置为多选
            mAdapter.setSelectMore(true);
            mProviderSearchAdapter.setSelectMore(true);
        }
    }

    /**
     * Toggles selectItemBean and the count, then relabels the button: zero gives the owner add
     * label in every mode, otherwise save when a list was passed in, else confirm. For example
     * with a passed-in list and count 0, tapping an unchecked row makes the count 1, sets
     * mIsModify and shows the save label; tapping it again returns to 0.
     */
    private void refreshList() {
        if (selectItemBean.isChecked()) {
            selectItemBean.setChecked(false);
            mSelectCount--;
        } else {
            selectItemBean.setChecked(true);
            mSelectCount++;
        }
        //如果有多选的供应商是修改状态
        if (mSelectCount == 0) {
            btn_add.setText("新增货主");
        } else {
            if (null != acceptList && acceptList.size() > 0) {
                mIsModify = true;
                btn_add.setText("保存");
            } else {
                btn_add.setText("确定");
            }
        }
        // Both adapters are pointed at the full list, so the search adapter no longer uses
        // dateList after the first toggle.
        mAdapter.setNewData(list);
        mProviderSearchAdapter.setDataList(list);
        mProviderSearchAdapter.notifyDataSetChanged();
    }

    public static void start(Context context, boolean choose, int providerType) {
        Intent intent = new Intent(context, ProviderMgrActivity.class);
        intent.putExtra("choose", choose);
        intent.putExtra("providerType", providerType);
        context.startActivity(intent);
    }

    public static void start(Context context, boolean choose, int providerType, String fromWhere) {
        Intent intent = new Intent(context, ProviderMgrActivity.class);
        intent.putExtra("choose", choose);
        intent.putExtra("providerType", providerType);
        intent.putExtra("fromWhere", fromWhere);
        context.startActivity(intent);
    }

    public static void start(Context context, boolean choose, int providerType, boolean isAddBatch) {
        Intent intent = new Intent(context, ProviderMgrActivity.class);
        intent.putExtra("choose", choose);
        intent.putExtra("providerType", providerType);
        intent.putExtra("isAddBatch", isAddBatch);
        context.startActivity(intent);
    }

    /**
     * The list must be Serializable at runtime or the cast throws; it comes back through
     * getSerializableExtra as acceptList.
     */
    public static void start(Context context, boolean choose, List<User> list, int providerType, boolean isAddBatch) {
        Intent intent = new Intent(context, ProviderMgrActivity.class);
        intent.putExtra("choose", choose);
        intent.putExtra("list", (Serializable) list);
        intent.putExtra("providerType", providerType);
        intent.putExtra("isAddBatch", isAddBatch);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches with an empty key on every resume, so providers added or edited in screens
        // opened from here appear on return; this also resets the checked rows from acceptList.
        getProviderBookList("");
    }

    /**
     * 获取供应商列表
     *
     * @param search_key 搜索关键字
     */
    private void getProviderBookList(String search_key) {
        // On success the response is parsed into letter groups and list is rebuilt; a parse
        // failure is printed and the rebuilt rows are not pushed to the side bar or adapter.
        // Failures do nothing.
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                LogTagUtils.logInfo(result);
                if (!TextUtils.isEmpty(result)) {
                    try {
                        MqListResult listResult = JsonUtil.parseObject(result, new TypeReference<MqListResult<ProviderBean>>() {
                        });
                        if (mCustomerList != null) {
                            List<ProviderBean> data = listResult.getData();
                            // Clearing and zeroing first keeps mSelectCount equal to the rows
                            // checked in this response.
                            list.clear();
                            mSelectCount = 0;
                            mListRightLetter.clear();
                            // Each bean is one letter group: its key goes to the side bar and is
                            // stamped on each of its rows. For example groups A with two providers
                            // and B with one give rows A, A, B and letters [A, B].
                            for (ProviderBean bean : data) {
                                try {
                                    mListRightLetter.add(bean.getKey());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                for (ProviderBean.ProviderListBean bean1 : bean.getProviderList()) {
                                    User user = new User(bean1.getProvider_name(), bean1.getId());
                                    user.setFirstLetter(bean.getKey());
                                    // Each acceptList entry with the same id checks the row and
                                    // adds one to the count.
                                    if (acceptList != null && acceptList.size() > 0) {
                                        for (int i = 0; i < acceptList.size(); i++) {
                                            if (user.getId() == acceptList.get(i).getId()) {
                                                user.setChecked(true);
                                                mSelectCount++;
                                            }
                                        }
                                    }
                                    list.add(user);
                                }
                            }
                            // Letters go to the side bar before the adapter refresh, in the same
                            // order as the rows.
                            sideBar.setDataResource(mListRightLetter.toArray(new String[mListRightLetter.size()]));
                            mAdapter.refreshList(list);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFail(String result) {

            }
        };
        // Query built from the key, the provider type string and the search type fixed in
        // initViews.
        RetrofitHelper.getInstance().getProviderBookList(callBack, search_key, mCurProviderType, mSearchType);
    }

    //填充数据
    private List<User> fillData(List<User> date) {
        List<User> mSortList = new ArrayList<>();
        for (int i = 0; i < date.size(); i++) {
            List<String> mPinYinList = PinyinUtil.getPinYinList(date.get(i).getName());
            String letter = "#";
            if (mPinYinList != null && !mPinYinList.isEmpty()) {
                String firstLetter = mPinYinList.get(0).substring(0, 1).toUpperCase();
                if (firstLetter.matches("[A-Z]")) {
                    letter = firstLetter.toUpperCase();
                }
            }
            User sortModel = new User(date.get(i).getName(), date.get(i).getId(), letter, mPinYinList);
            mSortList.add(sortModel);
        }

        return mSortList;
    }

    private void hideKeyboard(Context context, View v) {
        // getSystemService may return null, hence the check before hiding.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @OnClick({R.id.text_back, R.id.btn_add, R.id.text_right, R.id.image_back, R.id.tv_search, R.id.cl_parent})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.text_back:
            case R.id.image_back:
                finish();
                break;
            case R.id.text_right:
                getContacts();
                break;
            case R.id.btn_add:
                // The button's label decides the action: the two add labels open the add screen,
                // any other label (confirm or save) posts the checked rows.
                String btnText = btn_add.getText().toString();
                if (btnText.equals("新增货主") || btnText.equals("新增供应商")) {
                    //新增供应商
                    AddProviderActivity.start(mContext, mProviderType);
                } else {
                    // Checked rows are collected in list order; a row matching a passed-in entry
                    // by id posts that entry, keeping its existing data, otherwise the row itself
                    // is posted. The list goes out under message code 10018 and the screen closes.
                    selectList.clear();
                    for (User user : list) {
                        if (user.isChecked()) {
                            if (acceptList != null && acceptList.size() > 0) {
                                boolean isSameId = false;
                                for (User user1 : acceptList) {
                                    if (user.getId() == user1.getId()) {
                                        selectList.add(user1);
                                        isSameId = true;
                                        break;
                                    }
                                }
                                if (!isSameId) {
                                    selectList.add(user);
                                }
                            } else {
                                selectList.add(user);
                            }
                        }
                    }
                    Message message = new Message();
                    message.what = 10018;
                    message.obj = selectList;
                    EventBus.getDefault().post(message);
                    finish();
                }
                hideKeyboard(mContext, mEditSearchInput);
                break;
            case R.id.tv_search:
                startSearch();
                break;
            case R.id.cl_parent:
                CommonUtil.hideInputSoftFromWindowMethod(mContext, v);
                break;
            default:
        }
    }

    /**
     * An empty key shows a prompt but still requests, and an empty key fetches the unfiltered
     * list.
     */
    private void startSearch() {
        mSearchKey = mEditSearchInput.getText().toString();
        hideKeyboard(mContext, mEditSearchInput);
        if (mSearchKey.length() <= 0) {
            MyToast.showToast(mContext, "请输入关键字");
        }
        getProviderBookList(mSearchKey);
    }

    private void getContacts() {
        // Above API 22 contacts access is a runtime permission, so it is requested first; older
        // versions open the contacts screen directly.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            //请求权限
            requestPermissions(perms, PERMS_REQUEST_CODE);
        } else {
            ContactProviderActivity.start(mContext, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMS_REQUEST_CODE) {
            // Only one permission is requested, so the first result decides; an empty result array
            // counts as denied.
            boolean isSuccess = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (isSuccess) {
                ContactProviderActivity.start(mContext, 1);
            } else {
                Toast.makeText(mContext, "您尚未开启联系人权限，请开启后再尝试。", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
