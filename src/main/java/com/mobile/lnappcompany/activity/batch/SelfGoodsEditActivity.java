/*
 * Lets the user fill in purchase and sale details for one self-operated goods item, separately for
 * each provider in a left-hand list, and hands the results back over EventBus. Selecting a
 * provider loads its form from a matching entry already in mListSelected (hasSelected). If there
 * is none, it loads from the passed-in goods item, and getProviderGoodsDetails appends a new entry
 * for that provider. Saving copies the form into that entry and marks the provider checked. Later
 * edits to the price and weight fields, or to the unit toggles, go through isEidting, which
 * un-checks it again unless mIsReload shows the fields are being filled by code. Switching
 * providers while unsaved asks through mDialogChange whether to save first, and btn_add posts
 * message 10019 with the result before closing.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.activity.providermgr.ProviderMgrActivity;
import com.mobile.lnappcompany.adapter.AdapterSelfBatchLeftList;
import com.mobile.lnappcompany.adapter.AdapterSelfGoodsUnits;
import com.mobile.lnappcompany.customerhelper.User;
import com.mobile.lnappcompany.entity.GoodsListBean;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.entity.SelfGoodsEditBackBean;
import com.mobile.lnappcompany.entity.SelfRelativesBean;
import com.mobile.lnappcompany.entity.SelfShopGoodsBean;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.CommonUtil;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.views.CustomOrderDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 自营商品的编辑
 */
public class SelfGoodsEditActivity extends BaseActivity implements ItemClickListener {

    /**
     * Grid of units, laid out three per row in initViews.
     */
    @BindView(R.id.recycle_unit)
    RecyclerView recycle_unit;
    @BindView(R.id.cl_parent)
    ConstraintLayout cl_parent;
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.btn_add)
    TextView btn_add;
    @BindView(R.id.btn_save)
    Button btn_save;
    @BindView(R.id.view_unedit)
    View view_unedit;
    @BindView(R.id.ll_confirm1)
    LinearLayout ll_confirm1;//已保存信息展示1
    @BindView(R.id.ll_standard)
    LinearLayout ll_standard;
    @BindView(R.id.tv_goods_type1)
    TextView tv_goods_type1;
    @BindView(R.id.tv_goods_type2)
    TextView tv_goods_type2;
    @BindView(R.id.tv_goods_type3)
    TextView tv_goods_type3;
    @BindView(R.id.tv_stander_confirm)
    TextView tv_stander_confirm;
    @BindView(R.id.tv_sale_type_confirm)
    TextView tv_sale_type_confirm;
    @BindView(R.id.tv_pack_type_confirm)
    TextView tv_pack_type_confirm;
    @BindView(R.id.tv_amount_unit_confirm)
    TextView tv_amount_unit_confirm;
    @BindView(R.id.tv_goods_price_confirm)
    TextView tv_goods_price_confirm;
    @BindView(R.id.tv_sale_price_confirm)
    TextView tv_sale_price_confirm;
    @BindView(R.id.tv_entry_amount_confirm)
    TextView tv_entry_amount_confirm;
    @BindView(R.id.tv_entry_weight_confirm)
    TextView tv_entry_weight_confirm;
    @BindView(R.id.tv_entry_weight_type_confirm)
    TextView tv_entry_weight_type_confirm;
    /**
     * Read-only confirmation panel; hasSelected and getProviderGoodsDetails show it and hide
     * ll_editable whenever a provider's data is loaded.
     */
    @BindView(R.id.ll_confirm)
    LinearLayout ll_confirm;
    @BindView(R.id.ll_add_batch)
    LinearLayout ll_add_batch;
    @BindView(R.id.ll_entity_amount)
    LinearLayout ll_entity_amount;
    @BindView(R.id.et_entity_price)
    EditText et_entity_price;
    @BindView(R.id.et_price)
    EditText et_price;
    @BindView(R.id.et_entity_amount)
    EditText et_entity_amount;
    @BindView(R.id.et_entity_weight)
    EditText et_entity_weight;
    @BindView(R.id.ll_entity_price)
    LinearLayout ll_entity_price;
    @BindView(R.id.ll_entity_weight)
    LinearLayout ll_entity_weight;
    @BindView(R.id.ll_count_unit)
    LinearLayout ll_count_unit;
    @BindView(R.id.ll_weight_unit)
    LinearLayout ll_weight_unit;
    @BindView(R.id.tv_kg)
    TextView tv_kg;
    /**
     * Package standard; the watcher on et_entity_amount multiplies it by the entered count to fill
     * et_entity_weight.
     */
    @BindView(R.id.et_standard)
    EditText et_standard;
    @BindView(R.id.tv_jin)
    TextView tv_jin;
    @BindView(R.id.tv_kg_unit)
    TextView tv_kg_unit;
    @BindView(R.id.tv_jin_unit)
    TextView tv_jin_unit;
    @BindView(R.id.tv_gross_weight)
    TextView tv_gross_weight;
    @BindView(R.id.tv_tare_weight)
    TextView tv_tare_weight;
    @BindView(R.id.tv_sale_type)
    TextView tv_sale_type;
    @BindView(R.id.tv_price_type_count)
    TextView tv_price_type_count;
    @BindView(R.id.tv_price_type_weight)
    TextView tv_price_type_weight;
    @BindView(R.id.tv_amount_unit)
    TextView tv_amount_unit;
    @BindView(R.id.tv_sale_unit)
    TextView tv_sale_unit;
    @BindView(R.id.tv_entity_unit)
    TextView tv_entity_unit;
    @BindView(R.id.tv_weight_unit)
    TextView tv_weight_unit;
    @BindView(R.id.ll_editable)
    LinearLayout ll_editable;
    @BindView(R.id.ll_editable1)
    LinearLayout ll_editable1;
    /**
     * isEidting does nothing while this is true, so it must be set before code fills the edit
     * fields and cleared afterwards; initViews sets it and initDatas clears it.
     */
    private boolean mIsReload;//重新加载数据时不触发编辑状态
    private int mProviderType;
    /**
     * Providers on the left. Each User's select flag marks the highlighted row and its check flag
     * marks that its goods entry is saved; index mLastLeftSelected is the provider the form
     * belongs to.
     */
    private List<User> mList = new ArrayList<>();
    /**
     * Goods entries matched to providers by comparing getProviderinfo_id with User.getId;
     * getProviderGoodsDetails appends to it and hasSelected and saveSelected use the first match.
     */
    private List<GoodsListBean.ProviderGoodsListBean> mListSelected = new ArrayList<>();//左侧已选择
    private AdapterSelfBatchLeftList adapter;//左侧
    private int mLastLeftSelected = 0;//左侧列表上一个选中的位置
    private int mNextLeftSelected = 0;//左侧列表下一个选中的位置
    private String mBatchNo;
    /**
     * Number of checked providers shown on btn_add as 选好了 (n); setLeftCheck moves it by one and
     * onEvent recounts it from scratch.
     */
    private int mSelectCount = 0;//左侧选中的个数
    /**
     * 1 when the form matches what is stored (just loaded or saved), 0 after isEidting un-saved
     * it; onItemClick switches providers directly only when it is 1 and otherwise asks through
     * mDialogChange.
     */
    private int mCurSaveStatus;
    /**
     * Save-before-switch prompt: the positive button stores the form into mListSelected and then
     * moves to mNextLeftSelected, the tip button moves without storing.
     */
    private CustomOrderDialog mDialogChange;
    /**
     * Provider list from the starting intent; its users are copied into mList.
     */
    private List<User> acceptList = new ArrayList<>();
    private int mLastSelected = 0;

    private AdapterSelfGoodsUnits mAdapterUnits;

    private int mSaleType = 0;//0：按件  1 ：按重

    private SelfRelativesBean mRelativesBean;
    private String mCarNo;//当前车次号
    /**
     * Goods item being edited; changeWeightUnit, changeCountUnit and getProviderGoodsDetails
     * dereference it without a null check, so they need it to be non-null.
     */
    private SelfShopGoodsBean.ShopGoodsListBean mSelectItem;//当前选择的商品
    /**
     * hasSelected and getProviderGoodsDetails map every package type other than 定装 to 1, and
     * addBatchGoods uses this value to index mPackTypeList.
     */
    private int mPackType;//规格：0 定装  1 非定装   2 散装
    private int mWeightType;//0 毛重 1 净重
    private int mWeightUnit;//0 公斤 1 斤
    /**
     * Indexed by mPackType to send the package type name in addBatchGoods, so its order must match
     * the 0/1/2 meaning of mPackType.
     */
    private List<String> mPackTypeList = Arrays.asList("定装", "非定装", "散装");
    private boolean mCurEditable;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_self_goods_edit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerEvent();
    }

    /**
     * Reads the intent extras, builds the provider list, restores check marks and counts from the
     * already-selected goods, wires the text watchers and builds the switch dialog; mIsReload
     * stays true until initDatas clears it.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        mIsReload = true;
        // Unchecked cast of the Serializable extra; it is null when the starter passed no list,
        // which the size check below allows.
        acceptList = (List<User>) getIntent().getSerializableExtra("list");
        List<GoodsListBean.ProviderGoodsListBean> list1 = (List<GoodsListBean.ProviderGoodsListBean>) getIntent().getSerializableExtra("listGoodsSelected");
        if (list1 != null) {
            mListSelected.addAll(list1);
        }
        mBatchNo = getIntent().getStringExtra("batchNo");
        mCarNo = getIntent().getStringExtra("carNo");
        mSelectItem = (SelfShopGoodsBean.ShopGoodsListBean) getIntent().getSerializableExtra("selectItem");

        if (acceptList != null && acceptList.size() > 0) {
            mList.addAll(acceptList);
        }
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new AdapterSelfBatchLeftList(mList);
        adapter.setItemClickListener(this);
        recycler_view.setAdapter(adapter);
        // The first provider starts highlighted, matching mLastLeftSelected 0. Each checked entry
        // whose provider id matches a provider adds one to that provider's count and to
        // mSelectCount and marks it checked; e.g. two checked entries for the same provider give
        // it two addNum calls and raise mSelectCount by two.
        if (mList.size() > 0) {
            mList.get(0).setSelect(true);
            for (int i = 0; i < mList.size(); i++) {
                for (int j = 0; j < mListSelected.size(); j++) {
                    if (mList.get(i).getId() == mListSelected.get(j).getProviderinfo_id() && mListSelected.get(j).isCheced()) {
                        mList.get(i).addNum();
                        mSelectCount += 1;
                        btn_add.setText("选好了 （" + mSelectCount + ")");
                        mList.get(i).setCheck(true);
                    }
                }
            }
            adapter.setNewData(mList);
        }

        // Count and entry price rows start visible; changePackType adjusts the rows later.
        ll_entity_amount.setVisibility(View.VISIBLE);
        ll_entity_price.setVisibility(View.VISIBLE);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        recycle_unit.setLayoutManager(gridLayoutManager);

        // Keeps et_entity_weight equal to count times standard; e.g. count 3 with standard 12
        // gives 36, passed through format2. Setting the weight text fires that field's own
        // watcher, which calls isEidting, so a count change also un-saves the provider.
        et_entity_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String standard = et_standard.getText().toString();
                String value = s.toString();
                if (!TextUtils.isEmpty(standard) && !TextUtils.isEmpty(value)) {
                    // When the standard ends in a dot, every dot is stripped before parsing, e.g.
                    // "12." becomes "12".
                    if (standard.endsWith(".")) {
                        standard = standard.replace(".", "");
                    }
                    try {
                        double mul = CommonUtil.mul(Double.parseDouble(value), Double.parseDouble(standard));
                        et_entity_weight.setText(CommonUtil.format2(mul));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Edits to entry price, sale price and weight call isEidting so that a saved provider
        // falls back to unsaved.
        et_entity_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                isEidting();
            }
        });
        et_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                isEidting();
            }
        });
        et_entity_weight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                isEidting();
            }
        });
        // Both buttons clear mIsReload, which onItemClick set before showing the dialog, after the
        // switch has loaded the next provider's values.
        mDialogChange = new CustomOrderDialog(mContext, CustomOrderDialog.CODE_CHOOSE) {
            @Override
            public void positionBtnClick() {
                editProviderGoods();
                refreshList(mNextLeftSelected);
                mIsReload = false;
            }

            @Override
            public void tipClick() {
                refreshList(mNextLeftSelected);
                mIsReload = false;
            }

        };
        mDialogChange.setContent("是否保存更改?");
        mDialogChange.setPositive("确定");
        // Outside taps do not dismiss it; the two buttons are what clear mIsReload after a
        // prompted switch.
        mDialogChange.setCanceledOnTouchOutside(false);
        Window win = mDialogChange.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        // Dialog width is 80% of the screen width, e.g. 864 px on a 1080 px wide screen.
        lp.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        win.setAttributes(lp);
    }

    /**
     * Sets gross weight as the default and refreshes the unit labels, then loads provider 0 for
     * the goods item. mIsReload, still true from initViews, keeps these setText calls from
     * un-saving anything.
     */
    @Override
    protected void initDatas() {
        changeWeightType(0);
        setSaleTypeUnit();
        setEntityUnit();

        if (mSelectItem != null) {
            tv_amount_unit.setText(mSelectItem.getAmount_unit());
            text_title.setText(mSelectItem.getProvider_goods_name());
            if (!hasSelected()) {
                getProviderGoodsDetails();
            }
        }
        mIsReload = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The lists travel as Serializable extras, so they must be Serializable implementations such
     * as ArrayList, or the cast throws ClassCastException. initViews reads back the same keys.
     */
    public static void start(Context context, List<User> mList, String batchNo, String carNo,
                             SelfShopGoodsBean.ShopGoodsListBean selectItem,
                             List<GoodsListBean.ProviderGoodsListBean> listSelected) {
        Intent starter = new Intent(context, SelfGoodsEditActivity.class);
        starter.putExtra("list", (Serializable) mList);
        starter.putExtra("batchNo", batchNo);
        starter.putExtra("carNo", carNo);
        starter.putExtra("selectItem", selectItem);
        starter.putExtra("listGoodsSelected", (Serializable) listSelected);
        context.startActivity(starter);
    }

    /**
     * Dispatches the bound views. The weight unit, weight type and sale type toggles update state
     * and labels and then call isEidting, while the pack-type buttons only update state and
     * labels. btn_save toggles between save and cancel-save, and btn_add returns the result.
     */
    @OnClick({R.id.ll_back, R.id.btn_save, R.id.ll_add_batch, R.id.tv_goods_type1, R.id.tv_goods_type2,
            R.id.cl_parent, R.id.view_unedit, R.id.tv_goods_type3, R.id.btn_add, R.id.tv_kg,
            R.id.tv_jin, R.id.tv_kg_unit, R.id.tv_jin_unit, R.id.tv_gross_weight, R.id.tv_tare_weight,
            R.id.tv_price_type_count, R.id.tv_price_type_weight})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.cl_parent:
                CommonUtil.hideInputSoftFromWindowMethod(mContext, view);
                break;
            case R.id.ll_add_batch:
                // Unhighlights the current row before the provider list goes to
                // ProviderMgrActivity; when a new list arrives as message 10018, onEvent
                // highlights index 0.
                mList.get(mLastLeftSelected).setSelect(false);
                ProviderMgrActivity.start(mContext, true, mList, 0, true);
                break;
            case R.id.btn_save:
                // An unchecked provider has the form copied into its entry. For a checked
                // provider, isEidting un-checks it, which acts as cancel save because
                // mCurSaveStatus is 1 after saving.
                if (!mList.get(mLastLeftSelected).isCheck()) {
                    editProviderGoods();
                    btn_save.setText("取消保存");
                } else {
                    isEidting();
                }
                break;
            case R.id.tv_goods_type1:
                changePackType(0);
                setSaleTypeUnit();
                break;
            case R.id.tv_goods_type2:
                changePackType(1);
                setSaleTypeUnit();
                break;
            case R.id.tv_goods_type3:
                changePackType(2);
                setSaleTypeUnit();
                break;
            case R.id.tv_kg:
            case R.id.tv_kg_unit:
                changeWeightUnit(0);
                isEidting();
                break;
            case R.id.tv_jin:
            case R.id.tv_jin_unit:
                changeWeightUnit(1);
                isEidting();
                break;
            case R.id.tv_gross_weight:
                changeWeightType(0);
                isEidting();
                break;
            case R.id.tv_tare_weight:
                changeWeightType(1);
                isEidting();
                break;
            case R.id.tv_price_type_count:
                mSaleType = 0;
                setSaleTypeUnit();
                setEntityUnit();
                isEidting();
                break;
            case R.id.tv_price_type_weight:
                mSaleType = 1;
                setSaleTypeUnit();
                setEntityUnit();
                isEidting();
                break;
            case R.id.btn_add:
                // Entries with isEditAble false are passed back even when not checked. When none
                // qualify, the bean gets null instead of an empty list, alongside the full
                // provider list.
                List<GoodsListBean.ProviderGoodsListBean> list = new ArrayList<>();
                for (int i = 0; i < mListSelected.size(); i++) {
                    if (mListSelected.get(i).isCheced() || !mListSelected.get(i).isEditAble()) {//只把选中的或不可编辑的传回去
                        list.add(mListSelected.get(i));
                    }
                }
                Message message = new Message();
                // 10019 is the what code subscribers match on; the activity closes right after
                // posting.
                message.what = 10019;
                if (list.size() > 0) {
                    message.obj = new SelfGoodsEditBackBean(list, mList);
                } else {
                    message.obj = new SelfGoodsEditBackBean(null, mList);
                }
                EventBus.getDefault().post(message);
                finish();
                break;
        }
    }

    /**
     * Un-saves the current provider after a user edit, but only when the form is in the loaded or
     * saved state, not being filled by code, and the provider is checked. It sets status 0,
     * relabels btn_save, decrements mSelectCount through setLeftCheck and clears the checked flag
     * of every entry for that provider; e.g. changing the price of a saved provider turns 选好了 (2)
     * into (1).
     */
    private void isEidting() {
        if (mCurSaveStatus == 1 && !mIsReload) {
            if (mList.get(mLastLeftSelected).isCheck()) {
                mCurSaveStatus = 0;
                btn_save.setText("保存");
                setLeftCheck(false);
                for (int i = 0; i < mListSelected.size(); i++) {
                    if (mList.get(mLastLeftSelected).getId() == mListSelected.get(i).getProviderinfo_id()) {
                        mListSelected.get(i).setCheced(false);
                    }
                }
            }
        }
    }

    /**
     * Handles message 10018 carrying a new provider list; mIsReload is true throughout so that
     * loading provider 0 does not un-save it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message message) {
        switch (message.what) {
            case 10018://供货商
                mIsReload = true;
                List<User> lsit1 = (List<User>) message.obj;
                if (lsit1 != null && lsit1.size() > 0) {
                    //1、找到原先已经被选中了的用户
                    for (int i = 0; i < lsit1.size(); i++) {
                        // Incoming users whose id already exists are replaced by the existing
                        // objects so their check flags and counts survive; e.g. if mList holds A
                        // checked and the list comes back as A', B, the result is A (still
                        // checked), B.
                        for (User user : mList) {
                            if (user.getId() == lsit1.get(i).getId()) {
                                lsit1.set(i, user);
                            }
                        }
                    }
                    mList.clear();
                    mList.addAll(lsit1);
                    adapter.setNewData(mList);
                    mSelectCount = 0;
                    // Entries follow their provider's check flag, and mSelectCount is recomputed
                    // from the checked providers rather than adjusted.
                    for (int i = 0; i < mList.size(); i++) {
                        for (int j = 0; j < mListSelected.size(); j++) {
                            if (mList.get(i).getId() == mListSelected.get(j).getProviderinfo_id()) {
                                mListSelected.get(j).setCheced(mList.get(i).isCheck());
                            }
                        }
                        if (mList.get(i).isCheck()) {
                            mSelectCount += 1;
                        }
                    }
                    btn_add.setText("选好了 （" + mSelectCount + ")");
                    // Returns to the first provider and loads its form; the previously selected
                    // row was unhighlighted when the provider manager was opened.
                    mLastLeftSelected = 0;
                    mList.get(0).setSelect(true);
                    if (!hasSelected()) {
                        getProviderGoodsDetails();
                    }
                    mIsReload = false;
                }
                break;
        }
    }

    /**
     * Clicking the current row does nothing. For another row, mIsReload is set first so loading
     * the new provider's values does not un-save anything; with status 1 the switch happens
     * immediately, otherwise the target waits in mNextLeftSelected until a dialog button is
     * pressed.
     */
    @Override
    public void onItemClick(View view, Object object) {
        KeyboardUtils.hideSoftInput(view);
        int pos = (int) object;
        if (mLastLeftSelected != pos) {
            mIsReload = true;
            if (mCurSaveStatus == 1) {//已经重新保存好了
                refreshList(pos);
                mIsReload = false;
            } else {
                mNextLeftSelected = pos;
                mDialogChange.show();
            }
        }
    }

    /**
     * Moves the highlight to pos and loads that provider's form, seeding a new entry through
     * getProviderGoodsDetails when none matches. An out-of-range pos is ignored, and any exception
     * is only printed.
     */
    private void refreshList(int pos) {
        try {
            if (pos < mList.size()) {
                mList.get(mLastLeftSelected).setSelect(false);
                mLastLeftSelected = pos;
                mList.get(mLastLeftSelected).setSelect(true);
                adapter.setNewData(mList);
                if (!hasSelected()) {
                    getProviderGoodsDetails();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks for the first entry whose provider id matches the current provider. If one is found,
     * it fills the confirmation panel and edit fields from it, sets status 1 and returns true;
     * otherwise it returns false and changes nothing.
     */
    private boolean hasSelected() {
        for (int i = 0; i < mListSelected.size(); i++) {
            if (mList.get(mLastLeftSelected).getId() == mListSelected.get(i).getProviderinfo_id()) {
                mCurEditable = false;
                mCurSaveStatus = 1;
                if (mListSelected.get(i).isCheced()) {
                    btn_save.setText("取消保存");
                } else {
                    btn_save.setText("保存");
                }
                ll_editable.setVisibility(View.GONE);
                ll_confirm.setVisibility(View.VISIBLE);
                ll_confirm1.setVisibility(View.GONE);
                ll_editable1.setVisibility(View.VISIBLE);//商品展示界面展示
                tv_pack_type_confirm.setText(mListSelected.get(i).getPackage_type());
                tv_amount_unit_confirm.setText(mListSelected.get(i).getAmount_unit());
                tv_stander_confirm.setText(mListSelected.get(i).getPackage_standard());

                // Stored strings map back to int codes: only 定装 gives pack type 0, so 散装 also
                // becomes 1; only 公斤 gives unit 0; only amount gives sale type 0; only gross gives
                // weight type 0, and a null entry type means 1.
                mPackType = 0;
                if (!mListSelected.get(i).getPackage_type().equals("定装")) {
                    mPackType = 1;
                }
                mWeightUnit = 0;
                if (!mListSelected.get(i).getWeight_unit().equals("公斤")) {
                    mWeightUnit = 1;
                }
                mSaleType = 0;
                if (!mListSelected.get(i).getPrice_type().equals("amount")) {
                    mSaleType = 1;
                }
                mWeightType = 1;
                if (mListSelected.get(i).getEntry_type() != null
                        && mListSelected.get(i).getEntry_type().equals("gross")) {
                    mWeightType = 0;
                }
                et_standard.setText(mListSelected.get(i).getPackage_standard());

                // A stored 0 is shown as an empty field, the reverse of editProviderGoods, which
                // stores an empty field as 0.
                et_entity_price.setText(mListSelected.get(i).getEntry_price().equals("0") ? "" : mListSelected.get(i).getEntry_price());
                et_price.setText(mListSelected.get(i).getSale_price().equals("0") ? "" : mListSelected.get(i).getSale_price());
                et_entity_amount.setText(mListSelected.get(i).getEntry_amount().equals("0") ? "" : mListSelected.get(i).getEntry_amount());
                et_entity_weight.setText(mListSelected.get(i).getEntry_weight().equals("0") ? "" : mListSelected.get(i).getEntry_weight());

                // The helpers reset selection and visibility from the codes above; the price-type
                // toggles are then hidden, the sale-type label shows only for 定装, and both unit
                // labels use the entry's weight unit for weight pricing and its amount unit
                // otherwise.
                changePackType(mPackType);
                changeWeightType(mWeightType);
                setSaleTypeUnit();
                tv_price_type_count.setVisibility(View.GONE);
                tv_price_type_weight.setVisibility(View.GONE);
                tv_sale_type.setVisibility(mPackType == 0 ? View.VISIBLE : View.GONE);
                tv_sale_unit.setText("元/" + (mListSelected.get(i).getPrice_type().equals("weight") ? mListSelected.get(i).getWeight_unit() : (mListSelected.get(i).getAmount_unit())));
                tv_entity_unit.setText("元/" + (mListSelected.get(i).getPrice_type().equals("weight") ? mListSelected.get(i).getWeight_unit() : (mListSelected.get(i).getAmount_unit())));
                tv_sale_unit.setVisibility(View.VISIBLE);//销售价
                return true;
            }
        }
        return false;
    }

    /**
     * Writes the form values into the first entry for the current provider, turning mWeightType
     * and mSaleType back into gross/weight and amount/weight, recalculates its money with
     * calcEntry_money, and marks both entry and provider checked. Returns false, with no toast and
     * no change, when no entry matches.
     */
    private boolean saveSelected(String standard, String salePrice, String entryWeight, String entryAmount,
                                 String entryPrice) {
        for (int i = 0; i < mListSelected.size(); i++) {
            if (mList.get(mLastLeftSelected).getId() == mListSelected.get(i).getProviderinfo_id()) {
                MyToast.showToast(mContext, "保存成功");
                mCurSaveStatus = 1;
                btn_save.setText("取消保存");
                mListSelected.get(i).setEntry_type(mWeightType == 0 ? "gross" : "weight");
                mListSelected.get(i).setPrice_type(mSaleType == 0 ? "amount" : "weight");
                mListSelected.get(i).setEntry_price(entryPrice);
                mListSelected.get(i).setSale_price(salePrice);
                mListSelected.get(i).setEntry_amount(entryAmount);
                mListSelected.get(i).setEntry_weight(entryWeight);
                mListSelected.get(i).calcEntry_money();
                mListSelected.get(i).setCheced(true);
                setLeftCheck(true);
                return true;
            }
        }
        return false;
    }

    /**
     * Records the chosen unit and updates the kg/jin toggles and the per-weight price label. The
     * sale and entity unit labels are taken from the goods item's own weight unit, not from
     * positon. Values other than 0 and 1 only refresh those labels.
     */
    private void changeWeightUnit(int positon) {
        mWeightUnit = positon;
        tv_sale_unit.setText("元/" + mSelectItem.getWeight_unit());
        setEntityUnit();
        switch (positon) {
            case 0:
                tv_kg_unit.setSelected(true);
                tv_kg.setSelected(true);
                tv_jin.setSelected(false);
                tv_jin_unit.setSelected(false);
                tv_price_type_weight.setText("元/公斤");
                break;
            case 1:
                tv_kg_unit.setSelected(false);
                tv_kg.setSelected(false);
                tv_jin.setSelected(true);
                tv_jin_unit.setSelected(true);
                tv_price_type_weight.setText("元/斤");
                break;
        }
    }

    /**
     * Both buttons are cleared first, so at most one is selected: 0 highlights gross, 1 highlights
     * the tare button, and any other value leaves none.
     */
    private void changeWeightType(int position) {
        mWeightType = position;

        tv_gross_weight.setSelected(false);
        tv_tare_weight.setSelected(false);

        switch (position) {
            case 0:
                tv_gross_weight.setSelected(true);
                break;
            case 1:
                tv_tare_weight.setSelected(true);
                break;
        }
    }

    /**
     * The entry price is per weight unit unless the pack type is 0 and the sale type is 0, in
     * which case it is per amount unit; e.g. pack type 1 always gives 元/ plus the weight unit.
     * Does nothing without a goods item.
     */
    private void setEntityUnit() {
        if (mSelectItem != null) {
            if (mPackType != 0) {
                tv_entity_unit.setText("元/" + mSelectItem.getWeight_unit());
                tv_weight_unit.setText(mSelectItem.getWeight_unit());
            } else {
                if (mSaleType == 1) {
                    tv_entity_unit.setText("元/" + mSelectItem.getWeight_unit());
                } else {
                    tv_entity_unit.setText("元/" + mSelectItem.getAmount_unit());
                }
                tv_weight_unit.setText(mSelectItem.getWeight_unit());
            }
        }

    }

    /**
     * Only 定装 lets the user choose count or weight pricing: the two toggles and the sale-type
     * label show and the fixed unit label hides. Other pack types show the fixed unit instead. The
     * toggle selection and label text follow mSaleType.
     */
    private void setSaleTypeUnit() {
        if (mPackType == 0) {//定装
            tv_price_type_count.setVisibility(View.VISIBLE);
            tv_price_type_weight.setVisibility(View.VISIBLE);
            tv_sale_type.setVisibility(View.VISIBLE);
            tv_sale_unit.setVisibility(View.GONE);
        } else {
            tv_price_type_count.setVisibility(View.GONE);
            tv_price_type_weight.setVisibility(View.GONE);
            tv_sale_type.setVisibility(View.GONE);
            tv_sale_unit.setVisibility(View.VISIBLE);
        }
        tv_price_type_count.setSelected(mSaleType == 0);
        tv_price_type_weight.setSelected(mSaleType == 1);
        tv_sale_type.setText(getResources().getString(mSaleType == 0 ? R.string.sale_by_count : R.string.sale_by_weight));
    }

    /**
     * Both labels follow the goods item's price type: weight uses its weight unit, anything else
     * its amount unit.
     */
    private void changeCountUnit() {
        tv_sale_unit.setText("元/" + (mSelectItem.getPrice_type().equals("weight") ? mSelectItem.getWeight_unit() : (mSelectItem.getAmount_unit())));
        tv_price_type_count.setText("元/" + (mSelectItem.getPrice_type().equals("weight") ? mSelectItem.getWeight_unit() : (mSelectItem.getAmount_unit())));
    }

    /**
     * Shows the inputs each pack type needs and then refreshes unit labels. 定装 shows standard and
     * count unit and hides the weight unit; 非定装 shows count and weight units without standard; 散装
     * hides standard and count unit. Case 2 does not touch ll_entity_amount, so that row keeps its
     * previous visibility.
     */
    public void changePackType(int position) {
        mPackType = position;
        switch (mPackType) {
            case 0://定装
                ll_entity_amount.setVisibility(View.VISIBLE);
                ll_standard.setVisibility(View.VISIBLE);
                ll_count_unit.setVisibility(View.VISIBLE);
                ll_weight_unit.setVisibility(View.GONE);

                tv_goods_type1.setSelected(true);
                tv_goods_type2.setSelected(false);
                tv_goods_type3.setSelected(false);
                changeCountUnit();
                break;
            case 1:
                ll_entity_amount.setVisibility(View.VISIBLE);
                ll_standard.setVisibility(View.GONE);
                ll_count_unit.setVisibility(View.VISIBLE);
                ll_weight_unit.setVisibility(View.VISIBLE);

                tv_goods_type1.setSelected(false);
                tv_goods_type2.setSelected(true);
                tv_goods_type3.setSelected(false);
                changeWeightUnit(mWeightUnit);
                break;
            case 2:
                ll_standard.setVisibility(View.GONE);
                ll_count_unit.setVisibility(View.GONE);
                ll_weight_unit.setVisibility(View.VISIBLE);

                tv_goods_type1.setSelected(false);
                tv_goods_type2.setSelected(false);
                tv_goods_type3.setSelected(true);
                changeWeightUnit(mWeightUnit);
                break;
        }
    }

    /**
     * Collects the five text fields, trimming count and weight, replaces empty ones with 0, runs
     * each through subZeroAndDot1 and stores them with saveSelected.
     */
    private void editProviderGoods() {
        String standard = et_standard.getText().toString();
        String salePrice = et_price.getText().toString();
        String entryPrice = et_entity_price.getText().toString();
        String entryAmount = et_entity_amount.getText().toString().trim();
        String entryWeight = et_entity_weight.getText().toString().trim();

        if (TextUtils.isEmpty(standard)) {
            standard = "0";
        }

        if (TextUtils.isEmpty(salePrice)) {
            salePrice = "0";
        }
        if (TextUtils.isEmpty(entryPrice)) {
            entryPrice = "0";
        }
        if (TextUtils.isEmpty(entryAmount)) {
            entryAmount = "0";
        }
        if (TextUtils.isEmpty(entryWeight)) {
            entryWeight = "0";
        }
        saveSelected(CommonUtil.subZeroAndDot1(standard), CommonUtil.subZeroAndDot1(salePrice),
                CommonUtil.subZeroAndDot1(entryWeight), CommonUtil.subZeroAndDot1(entryAmount),
                CommonUtil.subZeroAndDot1(entryPrice));
    }

    /**
     * Marks the current provider checked or unchecked and moves mSelectCount by one. isEidting
     * calls it with false only for a checked provider, so a save followed by an edit returns the
     * count to its earlier value.
     */
    private void setLeftCheck(boolean isCheck) {
        if (isCheck) {
            mSelectCount += 1;
        } else {
            mSelectCount -= 1;
        }
        btn_add.setText("选好了 （" + mSelectCount + ")");
        mList.get(mLastLeftSelected).setCheck(isCheck);
        adapter.setNewData(mList);
    }

    /**
     * Fills the form from the goods item for a provider that has no entry yet, mirroring what
     * hasSelected does for a stored entry. It then appends a new editable entry built from the
     * goods item with source self for the current provider, so later selections of that provider
     * find it through hasSelected. Exceptions are only logged.
     */
    private void getProviderGoodsDetails() {
        try {
            mCurEditable = false;
            mCurSaveStatus = 1;
            btn_save.setText("保存");
            if (mCurEditable) {
                ll_editable.setVisibility(View.VISIBLE);
                ll_confirm.setVisibility(View.GONE);
                ll_confirm1.setVisibility(View.GONE);
                ll_editable1.setVisibility(View.VISIBLE);//商品展示界面展示
                mPackType = 0;
                setSaleTypeUnit();
            } else {
                ll_editable.setVisibility(View.GONE);
                ll_confirm.setVisibility(View.VISIBLE);
                ll_confirm1.setVisibility(View.GONE);
                ll_editable1.setVisibility(View.VISIBLE);//商品展示界面展示
                tv_pack_type_confirm.setText(mSelectItem.getPackage_type());
                tv_amount_unit_confirm.setText(mSelectItem.getAmount_unit());
                tv_stander_confirm.setText(mSelectItem.getPackage_standard());
                // Uses the same string-to-code mapping as hasSelected; here the entry amount is
                // numeric and compared with 0, while the other values are strings compared with
                // "0".
                mPackType = mSelectItem.getPackage_type().equals("定装") ? 0 : 1;
                mWeightUnit = mSelectItem.getWeight_unit().equals("公斤") ? 0 : 1;
                if (mSelectItem.getEntry_type() != null) {
                    mWeightType = mSelectItem.getEntry_type().equals("gross") ? 0 : 1;
                } else {
                    mWeightType = 1;
                }
                et_standard.setText(mSelectItem.getPackage_standard());

                et_entity_price.setText(mSelectItem.getEntry_price().equals("0") ? "" : mSelectItem.getEntry_price());
                et_price.setText(mSelectItem.getSale_price().equals("0") ? "" : mSelectItem.getSale_price());
                et_entity_amount.setText(mSelectItem.getEntry_amount() == 0 ? "" : (mSelectItem.getEntry_amount() + ""));
                et_entity_weight.setText(mSelectItem.getEntry_weight().equals("0") ? "" : mSelectItem.getEntry_weight());

                mSaleType = mSelectItem.getPrice_type().equals("amount") ? 0 : 1;
                changePackType(mPackType);
                changeWeightType(mWeightType);
                setSaleTypeUnit();
                tv_price_type_count.setVisibility(View.GONE);
                tv_price_type_weight.setVisibility(View.GONE);
                tv_sale_type.setVisibility(mPackType == 0 ? View.VISIBLE : View.GONE);
                tv_sale_unit.setVisibility(View.VISIBLE);
                tv_sale_unit.setText("元/" + (mSelectItem.getPrice_type().equals("weight") ? mSelectItem.getWeight_unit() : (mSelectItem.getAmount_unit())));
                tv_entity_unit.setText("元/" + (mSelectItem.getPrice_type().equals("weight") ? mSelectItem.getWeight_unit() : (mSelectItem.getAmount_unit())));


                // Carries the current provider's id, and below its name, so the entry is matched
                // to that provider.
                GoodsListBean.ProviderGoodsListBean goodsListBean = new GoodsListBean.ProviderGoodsListBean
                        (mSelectItem.getGoods_id(), mSelectItem.getId(), mSelectItem.getPrice_type(), "self", mList.get(mLastLeftSelected).getId(),
                                mSelectItem.getProvider_goods_name(), mSelectItem.getPackage_type(),
                                mSelectItem.getPackage_standard(), TextUtils.isEmpty(mSelectItem.getEntry_amount() + "") ? "0" : (mSelectItem.getEntry_amount() + ""),
                                TextUtils.isEmpty(mSelectItem.getEntry_price() + "") ? "0" : (mSelectItem.getEntry_price() + ""), mSelectItem.getAmount_unit(),
                                mSelectItem.getWeight_unit(), false, false);
                goodsListBean.setSale_price(mSelectItem.getSale_price());
                goodsListBean.setInitial(mSelectItem.getInitial());
                goodsListBean.setId(mSelectItem.getId());
                goodsListBean.setStatus(mSelectItem.getStatus());
                goodsListBean.setProvider_name(mList.get(mLastLeftSelected).getName());
                goodsListBean.setInitial_letter(mSelectItem.getInitial_letter());
                goodsListBean.setEntry_type(mSelectItem.getEntry_type());

                goodsListBean.setPrice_type(mSelectItem.getPrice_type());
                mSaleType = mSelectItem.getPrice_type().equals("amount") ? 0 : 1;
                goodsListBean.setEntry_weight(!TextUtils.isEmpty(mSelectItem.getEntry_weight()) ? mSelectItem.getEntry_weight() : "0");
                goodsListBean.setEditAble(true);
                mListSelected.add(goodsListBean);
            }
            view_unedit.setVisibility(View.GONE);
            btn_save.setVisibility(View.VISIBLE);
            mIsReload = false;
        } catch (Exception e) {
            LogTagUtils.logInfo("Exception" + e.getMessage());
        }
    }

    /**
     * Sends the form to the server through addProviderGoods for the current provider. On success,
     * the returned goods get provider_goods_id from their id and are added checked and editable.
     * The confirmation panel then shows, and setLeftCheck(true) counts the provider. onFail does
     * nothing.
     */
    private void addBatchGoods(String standard, String salePrice, String entryWeight, String entryAmount, String entryPrice) {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    MqResult<GoodsListBean.ProviderGoodsListBean> mqResult = JsonUtil.parseObject(result, new TypeReference<MqResult<GoodsListBean.ProviderGoodsListBean>>() {
                    });
                    // Failures while handling the response, including a null data object, are
                    // caught and only printed.
                    if (mqResult != null) {
                        GoodsListBean.ProviderGoodsListBean goodsListBean = mqResult.getData();
                        goodsListBean.setProvider_goods_id(goodsListBean.getId());
                        goodsListBean.setProvider_name(mList.get(mLastLeftSelected).getName());
                        goodsListBean.setCheced(true);
                        goodsListBean.setEditAble(true);
                        mListSelected.add(goodsListBean);

                        ll_editable.setVisibility(View.GONE);
                        ll_confirm.setVisibility(View.VISIBLE);
                        btn_save.setText("取消保存");
                        mCurEditable = false;
                        mCurSaveStatus = 1;
                        MyToast.showToast(mContext, "保存成功");
                        tv_pack_type_confirm.setText(goodsListBean.getPackage_type());
                        tv_amount_unit_confirm.setText(goodsListBean.getAmount_unit());
                        tv_stander_confirm.setText(goodsListBean.getPackage_standard());
                        setLeftCheck(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(String result) {

            }
        };
        // 定装 sends the chosen sale type, other pack types send weight; e.g. mPackType 2 gives
        // weight, mPackType 0 with mSaleType 0 gives amount.
        String pay_type = mPackType == 0 ? (mSaleType == 0 ? "amount" : "weight") : "weight";
        RetrofitHelper.getInstance().addProviderGoods(callBack, mList.get(mLastLeftSelected).getId(), "",
                mSelectItem.getId() + "", mSelectItem.getProvider_goods_name(),
                mPackTypeList.get(mPackType), standard, mSelectItem.getAmount_unit(), mSelectItem.getWeight_unit(),
                salePrice, "self", entryWeight, entryAmount, entryPrice, pay_type, mWeightType == 0 ? "gross" : "weight");
    }
}
