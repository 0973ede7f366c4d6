/*
 * Shows the goods of one procurement batch, grouped by provider, and lets the user search them,
 * filter them by provider, see totals, submit a new batch, open the edit screen, void the batch or
 * open its sales statistics. initViews reads the intent extras into the header fields and into
 * mList, the master list of providers with their goods. In edit mode, onResume and event code
 * 10024 rebuild mList from the server through getSelfProviderBatch. The text search fills
 * mListSearch from mList, and the provider spinner filters either mList or mListSearch. mListShow
 * holds copies of what is on screen, and onItemClick indexes it by the adapter's positions. Server
 * calls go through RetrofitHelper with ICallBack callbacks that update the views on success.
 */
package com.mobile.lnappcompany.activity.batch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.Gson;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.adapter.AdapterSelfBatchGoodsConfirmParentList;
import com.mobile.lnappcompany.customerhelper.User;
import com.mobile.lnappcompany.entity.BatchBean;
import com.mobile.lnappcompany.entity.BatchProviderBean;
import com.mobile.lnappcompany.entity.GoodsListBean;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.entity.OrderBatchBean;
import com.mobile.lnappcompany.entity.ProvideInfo;
import com.mobile.lnappcompany.entity.SelectStockBean;
import com.mobile.lnappcompany.entity.SelfBatchDataBean;
import com.mobile.lnappcompany.entity.SelfBatchGoodBean;
import com.mobile.lnappcompany.entity.SelfBatchGoodsListEntity;
import com.mobile.lnappcompany.entity.SelfShopGoodsBean;
import com.mobile.lnappcompany.listener.ItemOrderClickListener;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.net.helper.MyOnSubscribe;
import com.mobile.lnappcompany.utils.CommonUtil;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.utils.UserUtil;
import com.mobile.lnappcompany.views.CustomOrderDialog;
import com.mobile.lnappcompany.views.DialogGoodsStatics;
import com.mobile.lnappcompany.widget.CalendarList;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.weiwangcn.betterspinner.library.BetterSpinner;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.functions.Action1;

/**
 * Implements ItemOrderClickListener so the adapter can report a tap on a goods row as a parent
 * position and a child position, which onItemClick handles.
 */
public class SelfAddBatchGoodsActivity extends BaseActivity implements ItemOrderClickListener {

    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.text_right1)
    TextView text_right;
    @BindView(R.id.btn_add)
    Button btn_add;
    @BindView(R.id.btn_void)
    Button btn_void;
    @BindView(R.id.ns_provider)
    BetterSpinner ns_provider;
    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;
    @BindView(R.id.tv_batch_no)
    TextView tv_batch_no;
    @BindView(R.id.tv_car_no)
    TextView tv_car_no;
    @BindView(R.id.imageView)
    ImageView iv_sale_over;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.layNoData)
    LinearLayout layNoData;
    @BindView(R.id.cl_add)
    LinearLayout cl_add;
    @BindView(R.id.tv_total_count)
    TextView tv_total_count;
    @BindView(R.id.tv_total_weight)
    TextView tv_total_weight;
    @BindView(R.id.tv_total_money)
    TextView tv_total_money;
    @BindView(R.id.tv_total_goods_count)
    TextView tv_total_goods_count;
    @BindView(R.id.edit_search_input)
    EditText mEditSearchInput;
    @BindView(R.id.calendarList)
    CalendarList calendarList;
    @BindView(R.id.tv_date)
    TextView tv_date;

    private boolean mIsFromOrder;
    private boolean isFromStock;
    private SelectStockBean mSelectStockBean;
    private BatchBean.ProviderBatchListBean mBatchBean;
    private SelfBatchGoodsListEntity selfBatchGoodsListEntity;
    private boolean isEdit;
    private List<GoodsListBean.ProviderGoodsListBean> goodList;
    /**
     * Server id of the batch. It stays 0 unless batchBean, orderBatchBean or selfBatchGoodsBean
     * supplies one, and the reload, goods and update requests send it.
     */
    private int mBatchId = 0;
    private String mBatchNo;
    private String mCarNo;
    private String mSelectDate;
    /**
     * Reset to 1 before each reload. getSelfProviderBatch clears mList only on page 1, but its
     * request sends only the batch id.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    private AdapterSelfBatchGoodsConfirmParentList adapter;
    /**
     * Number of goods rows in the last server response, set in getSelfProviderBatch.
     */
    private int mSelectSize = 0;
    private int mCurPosition = -1;
    private int mSelectCount = 0;
    private boolean mEditBefore;
    private String mProviderName;
    /**
     * Master list: one User per provider, each holding its goods in getmListSelect. Totals,
     * submission and searches all read it.
     */
    private List<User> mList = new ArrayList<>();
    /**
     * Search result: one User per provider that has a match, holding only the matching goods.
     */
    private List<User> mListSearch = new ArrayList<>();
    /**
     * Copies of the rows currently shown. onItemClick reads it by adapter position, so it must
     * stay in the same order as the adapter data.
     */
    private List<User> mListShow = new ArrayList<>();
    /**
     * Carries the batch data (providers, goods, number, car, date and id) to the edit screen.
     * deleteSelfProviderBatch takes the batch id from it.
     */
    private SelfBatchDataBean mSelfBatchDataBean;
    private DialogGoodsStatics mDialogStatic;
    private List<GoodsListBean.ProviderGoodsListBean> mListDelete = new ArrayList<>();
    private String mProviderType;
    private OrderBatchBean.ProviderBatchListBean mOrderBatchBean;
    private CustomOrderDialog mDialogDelete;
    /**
     * Provider id and name pairs sent as JSON when the batch is submitted. addOrEditBatch rebuilds
     * it each time.
     */
    private List<BatchProviderBean> mListProvider = new ArrayList<>();
    /**
     * Flattened goods rows that addOrEditBatch builds from mList before serialising them.
     */
    private List<SelfBatchGoodBean> mSelectList = new ArrayList<>();
    private double mTotalAmount = 0;
    private double mTotalWeight = 0;
    private double mTotalMoney = 0;
    /**
     * Current search text. The spinner filter uses it to choose between mList and mListSearch,
     * with an empty key meaning mList.
     */
    private String mSearchKey = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base class setup runs first, then registerEvent, which onEvent relies on to receive
        // posted Message objects.
        super.onCreate(savedInstanceState);
        registerEvent();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_self_add_batch_select_goods;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Every extra is optional, so each one read here may be null or false. The branches below
        // choose which source fills each field.
        mSelfBatchDataBean = (SelfBatchDataBean) getIntent().getSerializableExtra("selfBatchDataBean");
        mBatchNo = getIntent().getStringExtra("batchNo");
        mCarNo = getIntent().getStringExtra("carNo");
        mSelectDate = getIntent().getStringExtra("mSelectDate");
        mIsFromOrder = getIntent().getBooleanExtra("isFromOrder", false);
        isFromStock = getIntent().getBooleanExtra("isFromStock", false);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        mBatchBean = (BatchBean.ProviderBatchListBean) getIntent().getSerializableExtra("batchBean");
        mOrderBatchBean = (OrderBatchBean.ProviderBatchListBean) getIntent().getSerializableExtra("orderBatchBean");
        selfBatchGoodsListEntity = (SelfBatchGoodsListEntity) getIntent().getSerializableExtra("selfBatchGoodsBean");
        mSelectStockBean = (SelectStockBean) getIntent().getSerializableExtra("selectStockBean");

        // Each passed provider becomes a BatchProviderBean, and the names are joined with "、" for
        // the header. For example, providers A and B give "A、B".
        List<User> serializableExtra = (List<User>) getIntent().getSerializableExtra("list");
        if (serializableExtra != null && serializableExtra.size() > 0) {

            String s = "";
            for (int i = 0; i < serializableExtra.size(); i++) {
                mListProvider.add(new BatchProviderBean(serializableExtra.get(i).getId(), serializableExtra.get(i).getName()));
                if (i == 0) {
                    s = s + serializableExtra.get(i).getName();
                } else {
                    s = s + "、" + serializableExtra.get(i).getName();
                }
            }
            tv_name.setText(s);
            mProviderName = s;
        }

        // Default label, which the batch-source branches and mSelfBatchDataBean below may
        // overwrite.
        tv_batch_no.setText("自营-" + mBatchNo);

        // Only the first non-null source among batchBean, orderBatchBean and selfBatchGoodsBean is
        // used. A warehouse id above 0 gives the "采购单-" prefix, and otherwise the prefix is "自营-".
        if (mBatchBean != null) {
            tv_batch_no.setText((mBatchBean.getWarehouse_id() > 0 ? "采购单-" : "自营-") + mBatchBean.getBatchno());
            mProviderType = mBatchBean.getBatch_type();
            mBatchId = mBatchBean.getId();
            if (mBatchBean.getCar_no() != null) {
                mCarNo = mBatchBean.getCar_no();
                tv_car_no.setText(mBatchBean.getCar_no());
            }

            if (mBatchBean.getBatch_date() != null) {
                // Keeps the text before "T", so a value shaped like yyyy-MM-ddTHH:mm:ss becomes
                // yyyy-MM-dd.
                mSelectDate = mBatchBean.getBatch_date().split("T")[0];
            }
        } else if (mOrderBatchBean != null) {
            tv_batch_no.setText((mOrderBatchBean.getWarehouse_id() > 0 ? "采购单-" : "自营-") + mOrderBatchBean.getNo());
            mBatchId = mOrderBatchBean.getBatch_id();
        } else if (selfBatchGoodsListEntity != null) {
            tv_batch_no.setText((selfBatchGoodsListEntity.getProviderBatch().getWarehouse_id() > 0 ? "采购单-" : "自营-") + selfBatchGoodsListEntity.getProviderBatch().getBatchno());
            mBatchId = selfBatchGoodsListEntity.getProviderBatch().getId();
            if (selfBatchGoodsListEntity.getProviderBatch().getBatchno() != null) {
                mCarNo = selfBatchGoodsListEntity.getProviderBatch().getCar_no();
                tv_car_no.setText(selfBatchGoodsListEntity.getProviderBatch().getCar_no());
            }

            if (selfBatchGoodsListEntity.getProviderBatch().getBatch_date() != null) {
                mSelectDate = selfBatchGoodsListEntity.getProviderBatch().getBatch_date().split("T")[0];
            }
        }

        if (mCarNo != null && !TextUtils.isEmpty(mCarNo)) {
            tv_car_no.setText(mCarNo);
        }

        // When present, this bean overrides the label, stock, batch number, car number and date
        // set above, and supplies mList. Its select date must be non-null because replace is
        // called on it.
        if (mSelfBatchDataBean != null) {
            tv_batch_no.setText(mSelfBatchDataBean.getmSelectStockBean().getWarehouse_name()
                    + "-" + mSelfBatchDataBean.getBatchNo());
            mSelectStockBean = mSelfBatchDataBean.getmSelectStockBean();
            mBatchNo = mSelfBatchDataBean.getBatchNo();
            mCarNo = mSelfBatchDataBean.getCarNo();
            mSelectDate = mSelfBatchDataBean.getSelectDate();
            mProviderType = "自营";
            if (mCarNo != null) {
                tv_car_no.setText("车牌号：" + mCarNo);
            } else {
                tv_car_no.setVisibility(View.GONE);
            }
            tv_date.setText("采购日期：" + mSelectDate.replace("-", "."));
            mList = mSelfBatchDataBean.getList();
            // A deep copy, so clearing and refilling mListShow in the filters never changes the
            // provider objects in mList.
            mListShow = CommonUtil.deepCopy(mList);
        } else {
            // An empty bean, so getSelfProviderBatch can fill it later and the void dialog has an
            // object to read.
            mSelfBatchDataBean = new SelfBatchDataBean();
        }

        text_title.setText("采购单明细");
        text_right.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        text_right.setVisibility(isFromStock ? View.GONE : View.VISIBLE);
        text_right.setText("销售统计");

        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts on the mList object itself. Search and filtering later swap its data
        // with setNewData.
        adapter = new AdapterSelfBatchGoodsConfirmParentList(mList);
        adapter.setItemClickListener(this);
        recycler_view.setAdapter(adapter);
        recycler_view.setHasFixedSize(false);
        recycler_view.setNestedScrollingEnabled(false);
        recycler_view.setFocusable(false);

        // Totals are computed only when providers exist, because calcTotalMoney walks each
        // provider's goods list.
        if (mList != null && mList.size() > 0) {
            calcTotalMoney();
        }
        // Pull-to-refresh is turned off and the load-more listener does nothing. All data arrives
        // in a single response.
        refresh_layout.setEnableRefresh(false);

        refresh_layout.setOnLoadMoreListener((refreshLayout) -> {
        });

        // The spinner needs provider names, so it is built here only when the intent supplied
        // them. getSelfProviderBatch builds it after each load.
        if (mList != null && mList.size() > 0) {
            initSpinner();
        }

        mEditSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The false argument asks the field not to filter its dropdown. If initSpinner has
                // attached its watcher, this reset still fires it with the all-providers text, and
                // the branch below then sets the final list.
                ns_provider.setText("全部供应商",false);
                // Empty input restores the full master list and stores the empty key, so the
                // spinner filters mList again.
                if (s == null || TextUtils.isEmpty(s.toString())) {
                    mListShow = CommonUtil.deepCopy(mList);
                    adapter.setNewData(mList);
                    mSearchKey = s.toString();
                } else {
                    mSearchKey = s.toString();

                    // Non-empty input rebuilds mListSearch and shows only the matching goods.
                    search(s.toString());
                }
            }
        });

        KeyboardUtils.registerSoftInputChangedListener(mContext, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
            }
        });

        // Picking a single day stores it, hides the calendar, shows it, and writes it into
        // whichever batch object exists, so later submit and edit calls see the new date.
        calendarList.setSingleDay(true);
        calendarList.setOnDateSelected(new CalendarList.OnDateSelected() {
            @Override
            public void singleSelected(String selectDate) {
                pageIndex = 1;
                mSelectDate = selectDate;
                calendarList.setVisibility(View.GONE);
                tv_date.setText(selectDate.replace("-", "."));
                if (mBatchBean != null) {
                    mBatchBean.setBatch_date(mSelectDate);
                } else if (selfBatchGoodsListEntity != null) {
                    selfBatchGoodsListEntity.getProviderBatch().setBatch_date(mSelectDate);
                }
            }

            @Override
            public void selected(String startDate, String endDate) {
            }

            @Override
            public void close() {
                calendarList.setVisibility(View.GONE);
            }
        });

        // Confirming this statistics dialog goes to addGoods. The dialog's width is set to the
        // full screen width.
        mDialogStatic = new DialogGoodsStatics(mContext) {
            @Override
            public void cancelClick() {

            }

            @Override
            public void confrimClick() {
                addGoods();
            }
        };
        Window dialogWindow = mDialogStatic.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = ScreenUtils.getScreenWidth() * 1; // 宽度设置为屏幕宽度
        dialogWindow.setAttributes(p);

        // Confirming this dialog voids the batch through deleteSelfProviderBatch. Its width is 80%
        // of the screen, for example 864 px on a 1080 px screen.
        mDialogDelete = new CustomOrderDialog(mContext, CustomOrderDialog.CODE_CHOOSE) {
            @Override
            public void positionBtnClick() {
                deleteSelfProviderBatch();
            }

            @Override
            public void tipClick() {

            }
        };
        mDialogDelete.setContent("确定作废吗？?");
        mDialogDelete.setPositive("确定");
        mDialogDelete.setCanceledOnTouchOutside(false);

        Window dialogWindowDelete = mDialogDelete.getWindow();
        WindowManager.LayoutParams p2 = dialogWindowDelete.getAttributes(); // 获取对话框当前的参数值
        p2.width = (int) (ScreenUtils.getScreenWidth() * 0.8); // 宽度设置为屏幕的0.8
        dialogWindowDelete.setAttributes(p2);

        // Wires btn_add through the throttled click stream rather than through OnClick.
        rxAndroidClick();
    }

    private void initSpinner() {

        // Slot 0 is the "全部供应商" (all providers) entry, followed by one name per provider, so three
        // providers give four entries.
        String[] providerNames = new String[mList.size() + 1];
        providerNames[0] = "全部供应商";
        for (int i = 0; i < mList.size(); i++) {
            providerNames[i + 1] = mList.get(i).getName();
        }

        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this, R.layout.layout_dropdown_item_1line, providerNames);
        ns_provider.setAdapter(spinnerAdapter);
        // The choice is matched by name. With no search key it filters mList, and otherwise it
        // filters mListSearch.
        ns_provider.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String providerName = s.toString();

                if (mSearchKey == null || TextUtils.isEmpty(mSearchKey)) {

                    // "全部供应商" shows the whole source list again, with a fresh copy in mListShow to
                    // keep positions aligned.
                    if (providerName.equals("全部供应商")) {
                        mListShow = CommonUtil.deepCopy(mList);
                        adapter.setNewData(mList);
                    } else {
                        mListShow.clear();

                        // Shows only the first provider whose name equals the choice, then
                        // returns. If two providers share a name, only the first one appears.
                        for (int i = 0; i < mList.size(); i++) {
                            if (providerName.equals(mList.get(i).getName())) {
                                mListShow.add(mList.get(i));
                                adapter.setNewData(mListShow);
                                return;
                            }
                        }

                    }
                } else {
                    // The same filtering as above, applied to the search result so the text search
                    // and the provider filter combine.
                    if (providerName.equals("全部供应商")) {
                        mListShow = CommonUtil.deepCopy(mListSearch);
                        adapter.setNewData(mListSearch);
                    } else {
                        mListShow.clear();

                        for (int i = 0; i < mListSearch.size(); i++) {
                            if (providerName.equals(mListSearch.get(i).getName())) {
                                mListShow.add(mListSearch.get(i));
                                adapter.setNewData(mListShow);
                                return;
                            }
                        }

                    }
                }
            }
        });
    }

    @Override
    protected void initDatas() {
        // Load-more stays off. The car label is hidden when initViews left it empty.
        refresh_layout.setEnableLoadMore(false);
        if (TextUtils.isEmpty(tv_car_no.getText().toString())) {
            tv_car_no.setVisibility(View.GONE);
        }

        // Shows the date with its "采购日期：" prefix and dots in place of dashes, for example
        // 2021-03-05 becomes 2021.03.05.
        if (mSelectDate != null) {
            tv_date.setText("采购日期：" + mSelectDate.replace("-", "."));
        }
    }

    private void rxAndroidClick() {
        // throttleFirst passes the first click and drops any others for one second. Taps at 0 s,
        // 0.4 s and 1.2 s trigger two submissions, at 0 s and 1.2 s.
        Observable.create(new MyOnSubscribe(btn_add))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<View>() {
                    @Override
                    public void call(View v) {
                        addOrEditBatch();
                    }
                });
    }


    /**
     * Matches the name case-insensitively as literal text against each goods name and its
     * getInitial value. Pattern.quote keeps typed characters such as "." or "(" literal.
     */
    public void search(String name) {

        // Cleared first, so each search starts from mList rather than narrowing the previous
        // result.
        mListSearch.clear();

        Pattern pattern = Pattern.compile(Pattern.quote(name), Pattern.CASE_INSENSITIVE);

        for (int i = 0; i < mList.size(); i++) {
            boolean isSameProvider = false;
            for (int j = 0; j < mList.get(i).getmListSelect().size(); j++) {
                Matcher nameMatcher = pattern.matcher(mList.get(i).getmListSelect().get(j).getProvider_goods_name());
                Matcher syntaxMatcher = pattern.matcher(mList.get(i).getmListSelect().get(j).getInitial());
                if (nameMatcher.find() || syntaxMatcher.find()) {
                    // Makes one entry per provider. The first hit creates a new User, and later
                    // hits from the same provider are appended to the last entry. For example,
                    // goods apple, pear and apricot searched with "ap" give one provider holding
                    // apple and apricot. Providers without hits are left out.
                    if (!isSameProvider) {
                        List<SelfShopGoodsBean.ShopGoodsListBean> selectlist = new ArrayList<>();
                        selectlist.add(mList.get(i).getmListSelect().get(j));
                        User userBean = new User(mList.get(i).getName(), mList.get(i).getId());
                        userBean.setmListSelect(selectlist);
                        mListSearch.add(userBean);
                        isSameProvider = true;
                    } else {
                        mListSearch.get(mListSearch.size() - 1).getmListSelect().add(mList.get(i).getmListSelect().get(j));
                    }
                }
            }
        }

        // The adapter gets the copy, so mListShow and the displayed rows share positions for
        // onItemClick.
        mListShow = CommonUtil.deepCopy(mListSearch);
        adapter.setNewData(mListShow);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // In edit mode the batch is reloaded on every resume, so changes made on the edit screen
        // appear on return. It also shows the void button.
        if (isEdit) {
            btn_add.setText("编辑采购单");

            btn_void.setVisibility(View.VISIBLE);

            pageIndex = 1;
            getSelfProviderBatch(mBatchId, pageIndex, pageSize);

        } else {
            // Outside edit mode the statistics link is hidden, overriding the visibility set in
            // initViews.
            text_right.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogTagUtils.logInfo("onDestroy");
    }

    /**
     * Opens the screen for a batch described by a BatchBean. Its header, batch id, car number and
     * date come from that bean.
     */
    public static void start(Context context, List<GoodsListBean.ProviderGoodsListBean> goods, List<User> list, String batchno, String carNo, boolean isEdit, SelfBatchGoodsListEntity selfBatchGoodsListEntity, BatchBean.ProviderBatchListBean batchBean, boolean isFromOrder, boolean isFromStock, SelectStockBean selectionStockBean) {
        Intent intent = new Intent(context, SelfAddBatchGoodsActivity.class);
        intent.putExtra("listGoods", (Serializable) goods);
        intent.putExtra("list", (Serializable) list);
        intent.putExtra("batchNo", batchno);
        intent.putExtra("batchBean", batchBean);
        intent.putExtra("carNo", carNo);
        intent.putExtra("isEdit", isEdit);
        intent.putExtra("selfBatchGoodsBean", selfBatchGoodsListEntity);
        intent.putExtra("isFromOrder", isFromOrder);
        intent.putExtra("isFromStock", isFromStock);
        intent.putExtra("selectStockBean", selectionStockBean);
        context.startActivity(intent);
    }

    /**
     * Opens the screen for a batch described by an OrderBatchBean. The date is passed separately
     * under "mSelectDate".
     */
    public static void start(Context context, List<GoodsListBean.ProviderGoodsListBean> goods, List<User> list, String batchno, String carNo, String date, boolean isEdit, SelfBatchGoodsListEntity selfBatchGoodsListEntity, OrderBatchBean.ProviderBatchListBean batchBean, boolean isFromOrder, SelectStockBean selectionStockBean) {
        Intent intent = new Intent(context, SelfAddBatchGoodsActivity.class);
        intent.putExtra("listGoods", (Serializable) goods);
        intent.putExtra("list", (Serializable) list);
        intent.putExtra("batchNo", batchno);
        intent.putExtra("orderBatchBean", batchBean);
        intent.putExtra("carNo", carNo);
        intent.putExtra("isEdit", isEdit);
        intent.putExtra("selfBatchGoodsBean", selfBatchGoodsListEntity);
        intent.putExtra("isFromOrder", isFromOrder);
        intent.putExtra("selectStockBean", selectionStockBean);
        intent.putExtra("mSelectDate", date);
        context.startActivity(intent);
    }

    /**
     * Opens the screen for a BatchBean plus a provider list, without a batch number or car number
     * of its own.
     */
    public static void start(Context context, ProvideInfo provideInfo, BatchBean.ProviderBatchListBean mBatchBean, List<User> list, boolean isEdit, boolean isFromOrder, boolean isFromStock) {
        Intent intent = new Intent(context, SelfAddBatchGoodsActivity.class);
        intent.putExtra("provideInfo", provideInfo);
        intent.putExtra("batchBean", mBatchBean);
        intent.putExtra("list", (Serializable) list);
        intent.putExtra("isEdit", isEdit);
        intent.putExtra("isFromOrder", isFromOrder);
        intent.putExtra("isFromStock", isFromStock);
        context.startActivity(intent);
    }

    /**
     * Opens the screen for an OrderBatchBean plus a provider list.
     */
    public static void start(Context context, ProvideInfo provideInfo, OrderBatchBean.ProviderBatchListBean mBatchBean, List<User> list, boolean isEdit, boolean isFromOrder) {
        Intent intent = new Intent(context, SelfAddBatchGoodsActivity.class);
        intent.putExtra("provideInfo", provideInfo);
        intent.putExtra("orderBatchBean", mBatchBean);
        intent.putExtra("list", (Serializable) list);
        intent.putExtra("isEdit", isEdit);
        intent.putExtra("isFromOrder", isFromOrder);
        context.startActivity(intent);
    }

    /**
     * Opens the screen with only a SelfBatchDataBean, from which initViews takes the header,
     * stock, date and provider list.
     */
    public static void start(Context context, SelfBatchDataBean selfBatchDataBean, boolean isEdit, boolean isFromOrder) {
        Intent intent = new Intent(context, SelfAddBatchGoodsActivity.class);
        intent.putExtra("selfBatchDataBean", selfBatchDataBean);
        intent.putExtra("isEdit", isEdit);
        intent.putExtra("isFromOrder", isFromOrder);
        context.startActivity(intent);
    }

    @OnClick({R.id.image_back, R.id.text_back, R.id.tv_search, R.id.cl_parent, R.id.text_right1
            , R.id.ll_time, R.id.btn_void})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
            case R.id.text_back:
                finish();
                break;
            case R.id.tv_search:
                // Re-runs the search with the current key. An empty key matches every goods row,
                // so it then shows all goods grouped by provider.
                if (mSearchKey != null) {
                    search(mSearchKey);
                }
                break;
            case R.id.btn_add:
                addOrEditBatch();
                break;
            case R.id.btn_void:
                mDialogDelete.show();
                break;
            case R.id.cl_parent:
                hideEditMore();
                break;
            // Opens the statistics only once batch data exists. In edit mode the batch number and
            // car number come from the loaded entity, and the last argument is true when the batch
            // status is 0.
            case R.id.text_right1:
                hideEditMore();
                if (selfBatchGoodsListEntity == null) {
                    break;
                }
                SelfBatchSaleStaticsActivity.start(mContext, isEdit ? selfBatchGoodsListEntity.getProviderBatch().getBatchno() : mBatchNo
                        , isEdit ? selfBatchGoodsListEntity.getProviderBatch().getCar_no() : mCarNo, tv_name.getText().toString().trim()
                        , mBatchId + "", selfBatchGoodsListEntity.getProviderBatch().getStatus() == 0);
                break;
            // Shows the calendar. Its callbacks hide it again.
            case R.id.ll_time:
                calendarList.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void addOrEditBatch() {
        hideEditMore();

        // Both lists are cleared and rebuilt from mList, so repeated submissions do not accumulate
        // rows.
        mSelectList.clear();
        mListProvider.clear();
        for (User userBean : mList) {
            for (SelfShopGoodsBean.ShopGoodsListBean shopGoodsListBean : userBean.getmListSelect()) {
                // Each goods row of each provider becomes one SelfBatchGoodBean carrying its
                // provider, prices, amount, weight and types. calcEntry_money then fills its
                // money.
                SelfBatchGoodBean goodBean = new SelfBatchGoodBean(userBean.getId(), userBean.getName()
                        , shopGoodsListBean.getId(), shopGoodsListBean.getProvider_goods_name(), shopGoodsListBean.getSale_price(),
                        shopGoodsListBean.getEntry_price(), shopGoodsListBean.getEntry_amount() + "", shopGoodsListBean.getEntry_weight(),
                        shopGoodsListBean.getEntry_type(), shopGoodsListBean.getPrice_type());
                goodBean.calcEntry_money();
                mSelectList.add(goodBean);
            }

            mListProvider.add(new BatchProviderBean(userBean.getId(), userBean.getName()));
        }

        // When editing, the loop removes providers that are already on the loaded batch.
        if (isEdit) {
            if (selfBatchGoodsListEntity != null) {
                for (SelfBatchGoodsListEntity.ProviderNameListBean nameListBean : selfBatchGoodsListEntity.getProviderNameList()
                ) {
                    //有的话就不传递
                    for (int j = 0; j < mListProvider.size(); j++) {
                        if (mListProvider.get(j).getProvider_id() == nameListBean.getProvider_id()) {
                            mListProvider.remove(j);
                        }
                    }
                }
            }
        }

        // Gson serialises both lists. The provider JSON and the goods JSON travel as separate
        // parameters.
        String json = new Gson().toJson(mSelectList);
        String jsonProvider = new Gson().toJson(mListProvider);
        LogTagUtils.logInfo(json);
        LogTagUtils.logInfo(jsonProvider);

        // A new batch is posted to the server. In edit mode the edit screen opens with
        // mSelfBatchDataBean instead.
        if (!isEdit) {
            addSelfProviderBatch(jsonProvider, json);
        } else {
            SelfGoodsEditNewActivity.start(mContext, mSelfBatchDataBean, true);
        }
    }

    private void addGoods() {
        // Requires the goods-management flag to equal 1, and otherwise shows a no-permission
        // toast. The provider info id is sent only when a BatchBean exists, and 0 otherwise.
        if (UserUtil.getProviderGoodsManage(mContext) == 1) {
            mCurPosition = -1;
            BatchGoodsAddActivity.start(mContext, mBatchBean != null ? mBatchBean.getProviderinfo_id() : 0, 1, 0);
        } else {
            MyToast.showToast(mContext, "暂无权限，请联系管理员");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message message) {
        switch (message.what) {
            // Code 10024 reloads the batch from page 1 and clears mListDelete first. Other codes
            // are ignored.
            case 10024:
                pageIndex = 1;
                mListDelete.clear();
                getSelfProviderBatch(mBatchId, pageIndex, pageSize);
                break;
            default:
                break;
        }
    }

    //获取采购单商品列表
    private void getSelfProviderBatch(int batchId, int pageIndex, int pageSize) {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                // Stops if the activity is no longer alive, so a late response never touches
                // destroyed views.
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }

                try {
                    MqResult<SelfBatchGoodsListEntity> mqResult = JsonUtil.parseObject(result, new TypeReference<MqResult<SelfBatchGoodsListEntity>>() {
                    });

                    // Any parse or field error below jumps to the catch, which only logs it, and
                    // the screen keeps its previous data.
                    selfBatchGoodsListEntity = mqResult.getData();

                    mProviderName = selfBatchGoodsListEntity.getProviderBatch().getProvider_name();
                    mCarNo = selfBatchGoodsListEntity.getProviderBatch().getCar_no();

                    tv_name.setText(mProviderName);
                    tv_car_no.setText(mCarNo);

                    // Warehouse batches (warehouse id above 0) hide the statistics link.
                    if (selfBatchGoodsListEntity.getProviderBatch().getWarehouse_id() > 0) {
                        text_right.setVisibility(View.GONE);
                    }

                    if (pageIndex == 1) {
                        mList.clear();
                    }

                    // Each provider on the batch becomes a User. Its goods are attached below by
                    // matching ids.
                    for (int i = 0; i < selfBatchGoodsListEntity.getProviderNameList().size(); i++) {
                        mList.add(new User(selfBatchGoodsListEntity.getProviderNameList().get(i).getProvider_name(), selfBatchGoodsListEntity.getProviderNameList().get(i).getProvider_id()));
                    }

                    // The status-0 marker image shows only when the batch status is 0.
                    iv_sale_over.setVisibility(selfBatchGoodsListEntity.getProviderBatch().getStatus() == 0 ? View.VISIBLE : View.GONE);
                    // The date is cut to its part before "T" and written back into selfBatchGoodsListEntity, so the
                    // edit data and later readers get the short form.
                    mSelectDate = selfBatchGoodsListEntity.getProviderBatch().getBatch_date().split("T")[0];
                    selfBatchGoodsListEntity.getProviderBatch().setBatch_date(mSelectDate);
                    tv_date.setText("采购日期：" + mSelectDate.replace("-", "."));

                    List<SelfBatchGoodsListEntity.BatchGoodsListBean> listBeforeModify = selfBatchGoodsListEntity.getBatchGoodsList();
                    // size() is read before the null check, so a null goods list throws and the
                    // catch ends the load.
                    mSelectSize = listBeforeModify.size();
                    if (listBeforeModify != null) {
                        for (SelfBatchGoodsListEntity.BatchGoodsListBean goodRelationBean : listBeforeModify
                        ) {
                            // Converts each server goods row into the adapter's goods type and
                            // copies the remaining fields with setters.
                            SelfShopGoodsBean.ShopGoodsListBean shopGoodsBean = new SelfShopGoodsBean.ShopGoodsListBean(goodRelationBean.getId()
                                    , goodRelationBean.getProvider_goods_id()
                                    , goodRelationBean.getProvider_id()
                                    , goodRelationBean.getProvider_goods_name()
                                    , goodRelationBean.getPackage_type()
                                    , goodRelationBean.getPackage_standard()
                                    , goodRelationBean.getPrice_type()
                                    , goodRelationBean.getEntry_price()
                                    , goodRelationBean.getEntry_amount()
                                    , goodRelationBean.getEntry_weight()
                                    , goodRelationBean.getEntry_money()
                                    , goodRelationBean.getAmount_unit()
                                    , goodRelationBean.getWeight_unit()
                                    , false
                                    , true);
                            shopGoodsBean.setSale_price(goodRelationBean.getSale_price());
                            shopGoodsBean.setId(goodRelationBean.getId());
                            shopGoodsBean.setStatus(goodRelationBean.getStatus());
                            shopGoodsBean.setProvider_name(goodRelationBean.getProvider_name());
                            shopGoodsBean.setInitial_letter(goodRelationBean.getInitial_letter());
                            shopGoodsBean.setInitial(goodRelationBean.getInitial());
                            shopGoodsBean.setEntry_type(goodRelationBean.getEntry_type());
                            shopGoodsBean.setEntry_weight(goodRelationBean.getEntry_weight());
                            shopGoodsBean.setEntry_money(goodRelationBean.getEntry_money() + "");
                            // The remaining amount must be an integer string. Anything else throws
                            // NumberFormatException, and the whole load stops in the catch.
                            shopGoodsBean.setRemain_amount(Integer.parseInt(goodRelationBean.getRemain_amount()));
                            shopGoodsBean.setRemain_weight(goodRelationBean.getRemain_weight() + "");

                            // The goods row joins every provider whose id equals its providerinfo
                            // id. A provider's list is created on its first goods row. selectNum
                            // is kept equal to each provider's goods count.
                            for (int i = 0; i < mList.size(); i++) {
                                if (shopGoodsBean.getProviderinfo_id() == mList.get(i).getId()) {
                                    if (mList.get(i).getmListSelect() == null) {
                                        List<SelfShopGoodsBean.ShopGoodsListBean> selectList = new ArrayList<>();
                                        selectList.add(shopGoodsBean);
                                        mList.get(i).setmListSelect(selectList);
                                    } else {
                                        mList.get(i).getmListSelect().add(shopGoodsBean);
                                    }
                                }
                                mList.get(i).setSelectNum(mList.get(i).getmListSelect().size());
                            }

                            mSelectCount++;
                        }
                    }

                    //记录采购单商品数据 在采购单编辑界面使用
                    mSelfBatchDataBean.setList(mList);
                    // The unconverted server rows are stored next to the converted mList.
                    mSelfBatchDataBean.setBeforeList(listBeforeModify);
                    mSelfBatchDataBean.setBatchNo(selfBatchGoodsListEntity.getProviderBatch().getBatchno());
                    mSelfBatchDataBean.setSelectDate(mSelectDate);
                    mSelfBatchDataBean.setCarNo(mCarNo);
                    // This id is the one deleteSelfProviderBatch sends when voiding.
                    mSelfBatchDataBean.setBatchId(selfBatchGoodsListEntity.getProviderBatch().getId());

                    //没有更多了
                    refresh_layout.setNoMoreData(true);
                    refresh_layout.setEnableLoadMore(false);
                    // mListShow gets a fresh copy so positions match the mList now shown.
                    mListShow = CommonUtil.deepCopy(mList);
                    adapter.setNewData(mList);

                    // Totals and the spinner are rebuilt from the new mList.
                    calcTotalMoney();

                    refresh_layout.finishLoadMore();
                    initSpinner();
                    // An empty provider list shows the no-data layout.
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
                // On failure it only stops the refresh indicators. The lists keep their previous
                // contents.
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }
        };
        RetrofitHelper.getInstance().getSelfProviderBatch(callBack, batchId);

    }

    /**
     * Posts a new batch with its number, car number, stock id (0 without a stock) and warehouse
     * name ("" without one), an empty string, the provider JSON, the goods JSON and the date.
     */
    private void addSelfProviderBatch(String jsonProvider, String json) {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    LogTagUtils.logInfo(result);
                    MyToast.showToast(mContext, "添加成功");
                    // On success it closes the screens of the batch-creation flow before this one
                    // finishes.
                    ActivityUtils.finishActivity(AddBatchProviderActivity.class);
                    ActivityUtils.finishActivity(AddBatchSelectProviderActivity.class);
                    ActivityUtils.finishActivity(SelfChooseGoodsNewActivity.class);
                    ActivityUtils.finishActivity(SelfGoodsEditNewActivity.class);

                    // Only when opened from an order does it post an event: code 10022 with the
                    // stock id when the stock id is above 0, and otherwise code 10005.
                    if (mIsFromOrder) {
                        if (mSelectStockBean != null && mSelectStockBean.getId() > 0) {
                            Message msgStock = new Message();
                            msgStock.what = 10022;
                            msgStock.obj = mSelectStockBean.getId();
                            EventBus.getDefault().post(msgStock);
                        } else {
                            Message msgs = new Message();
                            msgs.what = 10005;
                            EventBus.getDefault().post(msgs);
                        }
                    }

                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFail(String result) {
            }
        };

        RetrofitHelper.getInstance().addSelfProviderBatch(callBack, mBatchNo, mCarNo
                , mSelectStockBean == null ? 0 : mSelectStockBean.getId()
                , mSelectStockBean == null ? "" : mSelectStockBean.getWarehouse_name()
                , "", jsonProvider, json, mSelectDate);
    }

    /**
     * Voids the batch whose id mSelfBatchDataBean holds, then shows a toast and closes the screen
     * on success.
     */
    private void deleteSelfProviderBatch() {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    LogTagUtils.logInfo(result);
                    MyToast.showToast(mContext, "作废成功");

                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFail(String result) {
            }
        };

        RetrofitHelper.getInstance().deleteSelfProviderBatch(callBack, mSelfBatchDataBean.getBatchId());
    }

    /**
     * Posts the provider JSON and goods JSON for batch mBatchId. Both callbacks do nothing.
     */
    private void addSelfProviderBatchGoods(String jsonProvider, String json) {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onFail(String result) {
            }
        };
        RetrofitHelper.getInstance().addSelfProviderBatchGoods(callBack, mBatchId, jsonProvider, json);
    }

    /**
     * Same as above but on the warehouse batch endpoint, also with empty callbacks.
     */
    private void addSelfWarehouseBatchGoods(String jsonProvider, String json) {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onFail(String result) {
            }
        };
        RetrofitHelper.getInstance().addSelfWarehouseBatchGoods(callBack, mBatchId, jsonProvider, json);
    }

    /**
     * Sends the provider JSON, goods JSON and date for batch mBatchId. Success does nothing, and
     * failure shows the server message.
     */
    private void updateSelfBatch(String jsonProvider, String json, boolean isDeleteSingle) {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onFail(String result) {
                MyToast.showToast(mContext, result);
                // When the server reports "修改的数据已经不存在了" (the modified data no longer exists), the
                // batch is reloaded from page 1 so the screen matches the server.
                if ("修改的数据已经不存在了".equals(result)) {
                    pageIndex = 1;
                    mListDelete.clear();
                    getSelfProviderBatch(mBatchId, pageIndex, pageSize);
                }
            }
        };

        RetrofitHelper.getInstance().updateSelfBatch(callBack, mBatchId, jsonProvider, json, mSelectDate);
    }

    private void hideEmptyView() {
        layNoData.setVisibility(View.GONE);
    }

    private void showEmptyView() {
        layNoData.setVisibility(View.VISIBLE);
    }

    /**
     * Fetches the provider's info and parses it into a local ProvideInfo. A failure shows the
     * server message.
     */
    private void getProviderInfo(int id) {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                MqResult<ProvideInfo> mqResult = JsonUtil.parseObject(result, new TypeReference<MqResult<ProvideInfo>>() {
                });

                ProvideInfo provideInfo = mqResult.getData();
            }

            @Override
            public void onFail(String result) {
                MyToast.showToast(mContext, result);
            }
        };

        RetrofitHelper.getInstance().getProviderInfo(callBack, id);
    }


    /**
     * Recomputes totals from scratch over every goods of every provider, so repeated calls never
     * double count. goodsCount counts goods rows, not providers: two providers with 2 and 3 goods
     * show 5.
     */
    private void calcTotalMoney() {
        mTotalMoney = 0;
        mTotalAmount = 0;
        mTotalWeight = 0;

        int goodsCount = 0;
        for (User user : mList
        ) {

            for (SelfShopGoodsBean.ShopGoodsListBean shopGoodBean : user.getmListSelect()
            ) {
                // Weight and money are strings, so a null or non-numeric value throws
                // NumberFormatException. Inside getSelfProviderBatch that exception is caught and
                // the load stops.
                double amount = shopGoodBean.getEntry_amount();
                double weight = Double.parseDouble(shopGoodBean.getEntry_weight());
                double money = Double.parseDouble(shopGoodBean.getEntry_money());
                mTotalAmount = CommonUtil.sum(mTotalAmount, amount);
                mTotalWeight = CommonUtil.sum(mTotalWeight, weight);
                mTotalMoney = CommonUtil.sum(mTotalMoney, money);
                goodsCount++;
            }
        }

        // All three totals are shown through format2Str, and the goods count as a plain integer.
        tv_total_count.setText(CommonUtil.format2Str(mTotalAmount) + "");
        tv_total_weight.setText(CommonUtil.format2Str(mTotalWeight));
        tv_total_money.setText(CommonUtil.format2Str(mTotalMoney));
        tv_total_goods_count.setText("" + goodsCount);
    }

    @Override
    public void onItemClick(View view, int parentPosition, int childPosition) {
        // Only when not editing: it posts code 10003 with "parentPosition goodsId" and finishes.
        // For example, position 2 with goods id 57 sends "2 57". Positions index mListShow, so it
        // must match the adapter data.
        if (!isEdit) {
            String back = parentPosition + " " + mListShow.get(parentPosition).getmListSelect().get(childPosition).getId();
            Message msg = new Message();
            msg.what = 10003;
            msg.obj = back;
            EventBus.getDefault().post(msg);
            finish();
        }
    }

    private void hideEditMore() {
    }
}
