/*
 * Lets the user add or edit the goods of a self-run purchase order, grouped by provider, and enter
 * each goods' values on a built-in numeric keyboard. The order arrives as a SelfBatchDataBean
 * extra, and its group list backs both the full list and the list on screen. A search swaps in a
 * filtered copy of that list. Row callbacks from the adapter, keyboard callbacks from
 * KeyBoardView1, and EventBus messages all change the shared cursor (mCurParentIndex, mCurIndex,
 * mCurGoods). In edit mode, confirming or leaving can build a JSON update list plus the ids of
 * removed rows and send them through RetrofitHelper; in add mode, confirming moves on to
 * SelfAddBatchGoodsActivity.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.Gson;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.adapter.AdapterSelfBatchGoodsParentList;
import com.mobile.lnappcompany.customerhelper.User;
import com.mobile.lnappcompany.entity.OrderSelectBean;
import com.mobile.lnappcompany.entity.SelfBatchDataBean;
import com.mobile.lnappcompany.entity.SelfShopGoodsBean;
import com.mobile.lnappcompany.entity.StockUpdateBean;
import com.mobile.lnappcompany.listener.InputResultListener;
import com.mobile.lnappcompany.listener.ItemParentClickListener;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.CenterLayoutManager;
import com.mobile.lnappcompany.utils.CommonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.utils.UserUtil;
import com.mobile.lnappcompany.views.CustomOrderDialog;
import com.mobile.lnappcompany.widget.CalendarList;
import com.mobile.lnappcompany.widget.KeyBoardView1;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新版自营采购单新增和编辑公用类
 */
public class SelfGoodsEditNewActivity extends BaseActivity implements InputResultListener {

    @BindView(R.id.tv_select_date)
    TextView tv_date;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.edit_search_input)
    EditText mEditSearchInput;
    @BindView(R.id.tv_label_length)
    TextView tv_label_length;
    @BindView(R.id.layout_key_board)
    KeyBoardView1 layout_key_board;
    @BindView(R.id.layout_bottom)
    ConstraintLayout layout_bottom;
    @BindView(R.id.calendarList)
    CalendarList calendarList;
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.iv_weight_state)
    ImageView iv_weight_state;

    /**
     * Goods whose value the keyboard is editing. Before another row becomes current, the old one
     * gets cursor index -1 so the adapter stops highlighting it.
     */
    private SelfShopGoodsBean.ShopGoodsListBean mCurGoods;//当前选中的商品

    /**
     * The order being edited, read from the intent. Its date, selectIndex and changed flag are
     * updated here and passed on to other screens.
     */
    private SelfBatchDataBean mSelfBatchDataBean;

    private CenterLayoutManager mLinearLayoutManager;

    private AdapterSelfBatchGoodsParentList adapter;
    /**
     * Full group list. It is the same object as the bean's list, so edits made here are stored in
     * the order.
     */
    private List<User> mListSelect = new ArrayList<>();//传过来选中的集合
    /**
     * The list the adapter shows. It is either the same object as mListSelect or as mListSearch,
     * and removeFromFullList and addToFullList compare references to tell which.
     */
    private List<User> mListShow = new ArrayList<>();//用于显示的集合
    /**
     * Search result groups. They are new User objects with new lists, but they hold the same goods
     * objects as mListSelect, so value edits made in results also reach the full list.
     */
    private List<User> mListSearch = new ArrayList<>();//搜索的内容

    private String mSearchKey;

    /**
     * Row index of the current goods inside group mCurParentIndex of mListShow.
     */
    private int mCurIndex = 0;

    /**
     * Index of the current group in mListShow.
     */
    private int mCurParentIndex = 0;

    private CustomOrderDialog mDialogDelete;
    private CustomOrderDialog mDialogSave;

    private boolean isDelete;
    /**
     * Chooses what the save dialog's positive button does: true saves through updateBatch, false
     * only finishes.
     */
    private boolean isExitAndSave;
    private int mDelCount;

    private boolean isEdit;

    /**
     * Mirrors whether the current goods' entry type is "gross", and sets the selected state of the
     * weight toggle icon.
     */
    private boolean isShowGrossWeight;//是否显示毛重

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //控制软键盘的弹出
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_self_batch_goods_edit;
    }

    @Override
    protected void initDatas() {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The extra may be missing. The list and date then stay empty, but later calls that read
        // mSelfBatchDataBean expect it to be present.
        mSelfBatchDataBean = (SelfBatchDataBean) getIntent().getSerializableExtra("selfBatchDataBean");
        isEdit = getIntent().getBooleanExtra("isEdit", false);

        if (mSelfBatchDataBean != null) {
            // Both fields point at the bean's own list. An edit on the unfiltered view changes the
            // order directly, and the reference check in removeFromFullList then skips mirroring.
            mListShow = mListSelect = mSelfBatchDataBean.getList();
            // The stored date uses "T" as a separator; only the displayed copy swaps it for ".".
            tv_date.setText(mSelfBatchDataBean.getSelectDate().replace("T", "."));
        }

        mLinearLayoutManager = new CenterLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        adapter = new AdapterSelfBatchGoodsParentList(mListShow);

        try {
            adapter.setItemClickListener(new ItemParentClickListener() {
                @Override
                public void onItemClick(View view, int parentPosition, int childPosition, int curIndex) {
                    try {
                        if (parentPosition < mListShow.size()) {
                            // Checked before the keyboard is shown, so the measurement uses the
                            // row's position with the keyboard still hidden.
                            boolean isNeedScorll = isNeedScorll(view);
                            layout_key_board.setVisibility(View.VISIBLE);
                            KeyboardUtils.hideSoftInput(view);
                            mCurParentIndex = parentPosition;
                            mCurIndex = childPosition;
                            selectItem(parentPosition, childPosition, curIndex);
                            // Scrolls by the same 250 dp that isNeedScorll tests, lifting a row
                            // near the bottom clear of the keyboard panel.
                            recyclerView.scrollBy(0, isNeedScorll ? CommonUtil.dp2Px(mContext, 250) : 0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onItemTitle(View view, String title, String value, String unit) {
                    layout_key_board.setTitle(title);
                    // The keyboard shows the current goods' stored value, parsed and reformatted.
                    // The value must be a parseable number, or parseDouble throws.
                    layout_key_board.setResultText(CommonUtil.format2Str(Double.parseDouble(mCurGoods.getValue())));
                    layout_key_board.setUnit(unit);
                }

                @Override
                public void onRemarkItem(int parentPosition, int childPosition) {

                }

                @Override
                public void onDeleteItem(int position) {

                }

                @Override
                public void onDeleteSingleItem(int parentPosition, int childPosition) {
                    mCurParentIndex = parentPosition;
                    mCurIndex = childPosition;
                    // In add mode any row can be removed at once. In edit mode only editable rows
                    // can; other rows go through the confirm dialog, which deletes at the saved
                    // mCurParentIndex and mCurIndex.
                    if (!isEdit) {
                        // The row is removed from the shown group first, then also from its
                        // full-list group when a search is active. Each list's count is lowered
                        // separately.
                        removeFromFullList(mListShow.get(parentPosition).getmListSelect().remove(childPosition));
                        mListShow.get(parentPosition).reduceNum();
                        adapter.setNewData(mListShow);
                    } else {
                        if (mListShow.get(mCurParentIndex).getmListSelect().get(mCurIndex).isEditable()) {
                            mSelfBatchDataBean.setChanged(true);
                            removeFromFullList(mListShow.get(parentPosition).getmListSelect().remove(childPosition));
                            mListShow.get(parentPosition).reduceNum();
                            adapter.setNewData(mListShow);
                        } else {
                            mDialogDelete.show();
                        }
                    }
                }

                @Override
                public void onCopyItem(int parentPosition, int childPosition) {
                    mCurParentIndex = parentPosition;
                    mCurIndex = childPosition;
                    // The copy goes right after its source. Add mode clears goods_id and edit mode
                    // clears id, so the copy is not sent under the source's identity.
                    SelfShopGoodsBean.ShopGoodsListBean item =
                            mListShow.get(parentPosition).getmListSelect().get(childPosition).clone();
                    if (!isEdit) {
                        item.setGoods_id(0);
                    } else {
                        item.setId(0);
                    }
                    int pos = childPosition + 1;
                    mListShow.get(parentPosition).getmListSelect().add(pos, item);
                    mListShow.get(parentPosition).addNum();
                    // Passes the source row, not the copy, so addToFullList can find where the
                    // source sits in the full list and insert the copy right after it.
                    addToFullList(mListShow.get(parentPosition).getmListSelect().get(childPosition), item);
                    adapter.setNewData(mListShow);
                }

                @Override
                public void onAddItemCLick(int position) {
                    KeyboardUtils.hideSoftInput(mEditSearchInput);
                    // Clears the highlight on the current goods before this screen hands the order
                    // to the picker.
                    if (mCurGoods != null)
                        mCurGoods.setCurIndex(-1);

                    mSelfBatchDataBean.setSelectIndex(position);
                    // If the goods picker is already further down the stack, this screen sends the
                    // order back with message 10013 and closes. Otherwise it opens the picker with
                    // the order. The bean's selectIndex tells the picker which group was tapped.
                    if (ActivityUtils.isActivityExistsInStack(SelfChooseGoodsNewActivity.class)) {
                        Message message = new Message();
                        message.what = 10013;
                        message.obj = mSelfBatchDataBean;
                        EventBus.getDefault().post(message);
                        finish();
                    } else {
                        SelfChooseGoodsNewActivity.start(mContext, mSelfBatchDataBean, isEdit);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        recyclerView.setAdapter(adapter);

        initData();
        registerEvent();

        mEditSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A non-empty key filters the groups. An empty key brings back the full list as
                // the source for both the adapter and later row indices.
                if (s != null && !TextUtils.isEmpty(s.toString())) {
                    mSearchKey = s.toString();
                    search(s.toString());
                } else {
                    mListShow = mListSelect;
                    adapter.setNewData(mListSelect);
                    mSearchKey = s.toString();
                }
            }
        });

        KeyboardUtils.registerSoftInputChangedListener(mContext, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                //软键盘收起时恢复搜索结果或全部数据
                if (height == 0) {
                    // When the system keyboard closes, the view goes back to whichever list the
                    // current key asks for. The adapter is refreshed for every height change, not
                    // only on close.
                    if (mSearchKey != null && !TextUtils.isEmpty(mSearchKey)) {
                        mListShow = mListSearch;
                    } else {
                        mListShow = mListSelect;
                    }
                }
                adapter.setNewData(mListShow);
            }
        });

        //日历控件
        calendarList.setSingleDay(true);
        calendarList.setOnDateSelected(new CalendarList.OnDateSelected() {
            @Override
            public void selected(String date1, String date2) {
            }

            @Override
            public void singleSelected(String date) {
                calendarList.setVisibility(View.GONE);
                // The bean gets the raw date string, with any "T". Only the label shows the dotted
                // form. The same bean date is later sent with the order update.
                mSelfBatchDataBean.setSelectDate(date);
                tv_date.setText(date.replace("T", "."));
            }

            @Override
            public void close() {
                calendarList.setVisibility(View.GONE);
            }
        });

        mDialogDelete = new CustomOrderDialog(mContext, CustomOrderDialog.CODE_CHOOSE) {

            @Override
            public void tipClick() {
            }

            @Override
            public void positionBtnClick() {
                // The bounds check protects against the shown list having changed between the tap
                // and the confirm.
                if (mCurIndex < mListShow.get(mCurParentIndex).getmListSelect().size()) {
                    mSelfBatchDataBean.setChanged(true);
                    removeFromFullList(mListShow.get(mCurParentIndex).getmListSelect().remove(mCurIndex));
                    mListShow.get(mCurParentIndex).reduceNum();
                    adapter.setNewData(mListShow);
                }
            }
        };
        mDialogDelete.setContent("是否删除货品?");
        mDialogDelete.setPositive("确定");
        mDialogDelete.setCanceledOnTouchOutside(false);
        Window dialogWindow2 = mDialogDelete.getWindow();
        WindowManager.LayoutParams p2 = dialogWindow2.getAttributes();
        // Both dialogs are sized to 80 percent of the screen width. Example: on a 1080 px wide
        // screen the dialog is 864 px wide.
        p2.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        dialogWindow2.setAttributes(p2);

        mDialogSave = new CustomOrderDialog(mContext, CustomOrderDialog.CODE_CHOOSE) {

            @Override
            public void tipClick() {
                // The non-positive button resets the flag so a later back-press dialog cannot save
                // by mistake.
                isExitAndSave = false;
            }

            @Override
            public void positionBtnClick() {
                if (isExitAndSave) {
                    updateBatch();
                } else {
                    finish();
                }
            }
        };
        mDialogSave.setContent("采购单已修改，确定要离开?");
        mDialogSave.setPositive("确定");
        mDialogSave.setCanceledOnTouchOutside(false);
        Window dialogWindow3 = mDialogSave.getWindow();
        WindowManager.LayoutParams p3 = dialogWindow3.getAttributes();
        p3.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        dialogWindow3.setAttributes(p3);

        //新手引导
        View view = layout_key_board.getConfirmView();
        if (view != null) {
            // Highlights the keyboard's confirm key with guide layout 6 under label "guide6".
            // alwaysShow(false) keeps the guide from showing every time the screen opens.
            NewbieGuide.with(this)
                    .setLabel("guide6")
                    .alwaysShow(false)
                    .addGuidePage(GuidePage.newInstance()
                            .addHighLight(view)
                            .setLayoutRes(R.layout.view_guide_6, R.id.tv_confirm)
                            .setBackgroundColor(getResources().getColor(R.color.B80000000))
                            .setEverywhereCancelable(false)
                    ).show();
        }
    }

    /**
     * 选中指定位置的商品并刷新键盘
     */
    private void selectItem(int parentPosition, int childPosition, int curIndex) {
        // Switches the cursor to the row at parentPosition and childPosition in mListShow, sets
        // its field cursor to curIndex, loads its value into the keyboard, and refreshes the
        // adapter so the highlight moves.
        if (null != mCurGoods) {
            mCurGoods.setCurIndex(-1);
        }
        mCurGoods = mListShow.get(parentPosition).getmListSelect().get(childPosition);
        // The keep-zero flag follows the user's rounding setting: it is true only when
        // getRoundNumber returns 0.
        mCurGoods.setKeepZer0(UserUtil.getRoundNumber(mContext) == 0 ? true : false);
        mCurGoods.setCurIndex(curIndex);
        // The gross/net weight toggle icon shows only while the goods' field cursor is 1.
        iv_weight_state.setVisibility(mCurGoods.getCurIndex() == 1 ? View.VISIBLE : View.GONE);
        isShowGrossWeight = mCurGoods.getEntry_type() != null && mCurGoods.getEntry_type().equals("gross");
        iv_weight_state.setSelected(isShowGrossWeight);
        showGrossWeightView();
        // The goods value must parse as a double here, the same as in onItemTitle.
        layout_key_board.setResultText(CommonUtil.format2Str(Double.parseDouble(mCurGoods.getValue())));
        layout_key_board.setDotEnable(mCurGoods.isHasDot());
        adapter.setNewData(mListShow);
    }

    /**
     * 是否需要滑动当前点击的位置
     */
    private boolean isNeedScorll(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int locationY = location[1];
        return CommonUtil.getScreenHeight(mContext) - locationY < CommonUtil.dp2Px(mContext, 250);
    }

    //搜索检索
    public void search(String name) {
        mListSearch.clear();
        boolean isFirst;
        // Pattern.quote makes the key match literally, so characters such as "." or "(" in the
        // input are not treated as regex syntax. Matching ignores case.
        Pattern pattern = Pattern.compile(Pattern.quote(name), Pattern.CASE_INSENSITIVE);
        for (int i = 0; i < mListSelect.size(); i++) {
            isFirst = true;//是否是这个人的第一次匹配到数据
            for (int j = 0; j < mListSelect.get(i).getmListSelect().size(); j++) {
                // A row matches when the key appears anywhere in its provider goods name or its
                // initial. Example: key "ap" matches "Apple" and "Grape".
                Matcher nameMatcher = pattern.matcher(mListSelect.get(i).getmListSelect().get(j).getProvider_goods_name());
                Matcher initialMatcher = pattern.matcher(mListSelect.get(i).getmListSelect().get(j).getInitial());
                if (nameMatcher.find() || initialMatcher.find()) {
                    // Each group that has matches appears once in the results. Its first match
                    // creates a new User with the same name and id; later matches are added to
                    // that last result group, which is still the current group because groups are
                    // scanned in order.
                    if (isFirst) {
                        isFirst = false;
                        List<SelfShopGoodsBean.ShopGoodsListBean> tempList = new ArrayList<>();
                        tempList.add(mListSelect.get(i).getmListSelect().get(j));
                        User emp = new User(mListSelect.get(i).getName(), mListSelect.get(i).getId());
                        emp.setmListSelect(tempList);
                        mListSearch.add(emp);
                    } else {
                        mListSearch.get(mListSearch.size() - 1).
                                getmListSelect().
                                add(mListSelect.get(i).getmListSelect().get(j));
                    }
                }
            }
        }
        mListShow = mListSearch;
        adapter.setNewData(mListShow);
    }

    /**
     * Estimates how far, in pixels, to scroll from the top to reach the current row. Each group up
     * to and including the current one adds 66 dp for its header. Each row up to mCurIndex adds 41
     * dp. The first row past mCurIndex stops the count and takes 82 off a total above 100. Example
     * at density 1, groups of 2 and 3 rows, current group 1 row 0: 66+41+41 = 148, +66 = 214, +41
     * = 255, and row 1 gives 255-82 = 173.
     */
    private int scorll() {
        int scorllY = 0;
        for (int i = 0; i < mCurParentIndex + 1; i++) {
            scorllY += CommonUtil.dp2Px(mContext, 66);
            for (int j = 0; j < mListShow.get(i).getmListSelect().size(); j++) {
                if (i == mCurParentIndex && j > mCurIndex) {
                    scorllY = scorllY > 100 ? scorllY - 82 : scorllY;
                    break;
                } else {
                    scorllY += CommonUtil.dp2Px(mContext, 41);
                }
            }
        }
        return scorllY;
    }

    private void showNormal() {
        ll_back.setVisibility(View.VISIBLE);
    }

    private void removeFromFullList(SelfShopGoodsBean.ShopGoodsListBean item) {
        // When the full list is shown, the caller's removal already took the row out of
        // mListSelect, so there is nothing more to do.
        if (mListShow == mListSelect) return;
        // the beans keep Object's equals, so remove and indexOf find this very row
        for (User user : mListSelect) {
            if (user.getmListSelect() != null && user.getmListSelect().remove(item)) {
                // Only the first group that held the row is updated; the counter is lowered along
                // with the list.
                user.reduceNum();
                return;
            }
        }
    }

    private void addToFullList(SelfShopGoodsBean.ShopGoodsListBean source, SelfShopGoodsBean.ShopGoodsListBean item) {
        // Same reference test as removeFromFullList. With no search active, the caller has already
        // inserted the copy into the full list.
        if (mListShow == mListSelect) return;
        for (User user : mListSelect) {
            // indexOf finds the source row by identity, and the copy goes right after it, so the
            // order matches the filtered view.
            int j = user.getmListSelect() == null ? -1 : user.getmListSelect().indexOf(source);
            if (j >= 0) {
                user.getmListSelect().add(j + 1, item);
                user.addNum();
                return;
            }
        }
    }

    /**
     * Makes the first goods of the first non-empty group the current goods and sets up the
     * keyboard for it. With an empty order, nothing is selected and the keyboard listener is never
     * attached.
     */
    private void initData() {
        if (mListShow.size() > 0) {
            for (int i = 0; i < mListShow.size(); i++) {
                // Set on every pass, so if all groups are empty it ends at the last group index.
                mCurParentIndex = i;
                if (mListShow.get(i).getmListSelect() != null &&
                        mListShow.get(i).getmListSelect().size() > 0) {
                    mCurGoods = mListShow.get(i).getmListSelect().get(0);
                    break;
                }
            }
            layout_key_board.setInputResultListener(this);
            if (mCurGoods != null) {
                mCurGoods.setKeepZer0(UserUtil.getRoundNumber(mContext) == 0 ? true : false);

                mCurGoods.setCurIndex(0);
                isShowGrossWeight = mCurGoods.getEntry_type() != null && mCurGoods.getEntry_type().equals("gross");
                iv_weight_state.setSelected(isShowGrossWeight);
                // Bulk ("散装") goods are entered by weight with the weight unit and a decimal
                // point. Other goods are entered by count with the amount unit, and the decimal
                // key is turned off.
                layout_key_board.setTitle(mCurGoods.getPackage_type().equals("散装") ? "重量" : "数量");
                layout_key_board.setUnit(mCurGoods.getPackage_type().equals("散装") ?
                        mCurGoods.getWeight_unit() : mCurGoods.getAmount_unit());
                mCurGoods.setHasDot(mCurGoods.getPackage_type().equals("散装"));
                layout_key_board.setDotEnable(mCurGoods.isHasDot());
            }
        }
    }

    /**
     * 订阅Message消息，在主线程接收
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message message) {
        switch (message.what) {
            case 10003:
                try {
                    String selectIndex = (String) message.obj;
                    if (selectIndex != null) {
                        mCurParentIndex = Integer.parseInt(selectIndex.split(" ")[0]);
                        int goodId = Integer.parseInt(selectIndex.split(" ")[1]);
                        // If more than one row in the group has the id, the last match wins. If
                        // none match, mCurIndex keeps its old value.
                        for (int i = 0; i < mListSelect.get(mCurParentIndex).getmListSelect().size(); i++) {
                            if (goodId == mListSelect.get(mCurParentIndex).getmListSelect().get(i).getId()) {
                                mCurIndex = i;
                            }
                        }
                        // Jumping to the top first makes the offset from scorll(), measured from
                        // the top, land on the row.
                        recyclerView.scrollToPosition(0);
                        selectItem(mCurParentIndex, mCurIndex, 0);
                        recyclerView.scrollBy(0, scorll());
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    public static void start(Context context, OrderSelectBean data) {
        Intent starter = new Intent(context, SelfGoodsEditNewActivity.class);
        starter.putExtra("orderSelectBean", data);
        context.startActivity(starter);
    }

    /**
     * @param context
     * @param selfBatchDataBean
     * @param isEdit            true:编辑 false:新增
     */
    public static void start(Context context, SelfBatchDataBean selfBatchDataBean, boolean isEdit) {
        Intent starter = new Intent(context, SelfGoodsEditNewActivity.class);
        starter.putExtra("selfBatchDataBean", selfBatchDataBean);
        starter.putExtra("isEdit", isEdit);
        context.startActivity(starter);
    }

    @OnClick({R.id.ll_back, R.id.btn_submit, R.id.ll_select_date,
            R.id.edit_search_input, R.id.iv_weight_state, R.id.ll_bottom_close,
            R.id.layout_bottom, R.id.cl_parent, R.id.ll_search})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                // In add mode, back returns the order to the goods picker with message 10013,
                // reset to group 0, and closes. In edit mode, it first blocks leaving an empty
                // order, then asks before dropping changes.
                if (!isEdit) {
                    if (mCurGoods != null) {
                        mCurGoods.setCurIndex(-1);
                    }
                    mSelfBatchDataBean.setSelectIndex(0);
                    Message message = new Message();
                    message.what = 10013;
                    message.obj = mSelfBatchDataBean;
                    EventBus.getDefault().post(message);
                    finish();
                } else {
                    if (checkNoGoods()) {
                        return;
                    }
                    if (mSelfBatchDataBean.isChanged()) {
                        //采购单有改动
                        isExitAndSave = false;
                        mDialogSave.setContent("采购单已修改，确定要离开?");
                        mDialogSave.show();
                    } else {
                        finish();
                    }
                }
                break;
            case R.id.ll_bottom_close:
                KeyboardUtils.hideSoftInput(view);
                layout_bottom.setVisibility(View.GONE);
                break;
            case R.id.ll_search:
                layout_key_board.setVisibility(View.GONE);
                break;
            case R.id.iv_weight_state:
                if (mCurGoods != null) {
                    isShowGrossWeight = !isShowGrossWeight;
                    iv_weight_state.setSelected(isShowGrossWeight);
                    // Toggling writes the entry type straight into the goods. A field cursor of 4
                    // or 5 is moved back to 1 before the keyboard is refreshed.
                    mCurGoods.setEntry_type(isShowGrossWeight ? "gross" : "weight");
                    if (mCurGoods.getCurIndex() == 4 ||
                            mCurGoods.getCurIndex() == 5) {
                        mCurGoods.setCurIndex(1);
                    }
                    refreshKeyboard();
                }
                break;
            case R.id.layout_bottom:
                KeyboardUtils.hideSoftInput(view);
                break;
            case R.id.cl_parent:
                layout_key_board.setVisibility(View.GONE);
                KeyboardUtils.hideSoftInput(view);
                break;
            case R.id.edit_search_input:
                layout_key_board.setVisibility(View.GONE);
                break;
            case R.id.ll_select_date:
                // The calendar is a single-day picker; its callbacks hide it again.
                calendarList.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_submit:
                KeyboardUtils.hideSoftInput(view);
                layout_bottom.setVisibility(View.GONE);
                break;
        }
    }

    private void showGrossWeightView() {
        iv_weight_state.setSelected(isShowGrossWeight);
    }

    /**
     * 更新自营采购单货品
     *
     * @param dataList
     * @param selectNetIds
     */
    private void updateSelfBatch(String dataList, String selectNetIds, boolean isDeleteSingle) {
        ICallBack callback = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    LogTagUtils.logInfo(result);
                    MyToast.showToast(mContext, "操作成功");
                    if (isDeleteSingle) {
                        mListShow.get(mCurParentIndex).getmListSelect().remove(mCurIndex);
                        adapter.setNewData(mListShow);
                    } else {
                        ActivityUtils.finishActivity(AddBatchProviderActivity.class);
                        ActivityUtils.finishActivity(SelfChooseGoodsNewActivity.class);
                        if (isEdit) {
                            Message message = new Message();
                            message.what = 10011;
                            EventBus.getDefault().post(message);
                        }
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(String result) {
                MyToast.showToast(mContext, result);
            }
        };
        RetrofitHelper.getInstance().updateSelfBatch(callback,
                mSelfBatchDataBean.getBatchId(),
                dataList,
                selectNetIds,
                mSelfBatchDataBean.getSelectDate());
    }

    @Override
    public void onResult(String value) {
        if (isEdit) {
            mSelfBatchDataBean.setChanged(true);
        }
        // An empty result is stored as "0", so later parseDouble calls on the value still succeed.
        if (TextUtils.isEmpty(value))
            value = "0";
        mCurGoods.setValue(value);
        adapter.setNewData(mListShow);
    }

    @Override
    public void onNext() {
        // When next() returns true, the cursor moves to the next goods row. Otherwise only the
        // icon and keyboard are refreshed for the goods' next field.
        if (mCurGoods.next()) {
            int goodID = ++mCurIndex;
            // Past the last row of a group, the cursor goes to row 0 of the next group, wrapping
            // to group 0 after the last group.
            if (goodID >= mListShow.get(mCurParentIndex).getmListSelect().size()) {
                mCurIndex = 0;
                int parentID = ++mCurParentIndex;
                if (parentID >= mListShow.size()) {
                    mCurParentIndex = 0;
                }
                // In dp: one 66 dp header for the group just entered, plus 66 more for each empty
                // group skipped. Example: group sizes [2,0,3], leaving group 0's last row, group 1
                // is skipped, and the list scrolls 132 dp to group 2.
                int scorllY = 66;
                int skipped = 0;
                //跳过没有货品的分组
                while ((mListShow.get(mCurParentIndex).getmListSelect() == null ||
                        mListShow.get(mCurParentIndex).getmListSelect().size() == 0)
                        && mListShow.get(mCurParentIndex).getmListSelect().size() <= 0) {
                    // If every group is empty the loop could never find a row, so it gives up
                    // after one full pass.
                    if (++skipped > mListShow.size()) return;
                    ++mCurParentIndex;
                    scorllY += 66;
                    if (mCurParentIndex >= mListShow.size()) {
                        mCurParentIndex = 0;
                        // Wrapping to group 0 resets the offset, because the list is then scrolled
                        // to the very top.
                        scorllY = 0;
                    }
                }

                if (mCurParentIndex == 0) {
                    recyclerView.scrollToPosition(0);
                } else
                    recyclerView.scrollBy(0, CommonUtil.dp2Px(mContext, scorllY));
            } else {
                // Within a group, each step down scrolls one 41 dp row.
                recyclerView.scrollBy(0, CommonUtil.dp2Px(mContext, 41));
            }
            mCurGoods = mListShow.get(mCurParentIndex).getmListSelect().get(mCurIndex);
            //切换时，记得把是否保留0的信息传递过来
            mCurGoods.setKeepZer0(UserUtil.getRoundNumber(mContext) == 0 ? true : false);
            mCurGoods.setCurIndex(0);
            isShowGrossWeight = mCurGoods.getEntry_type() != null && mCurGoods.getEntry_type().equals("gross");
            iv_weight_state.setSelected(isShowGrossWeight);
            showGrossWeightView();
        }
        iv_weight_state.setVisibility(mCurGoods.getCurIndex() == 1 ?
                View.VISIBLE : View.GONE);
        refreshKeyboard();
    }

    private void refreshKeyboard() {
        // Shows the stored value string as is, unlike selectItem, which reformats it through
        // parseDouble.
        layout_key_board.setResultText(mCurGoods.getValue());
        layout_key_board.setDotEnable(mCurGoods.isHasDot());
        adapter.setNewData(mListShow);
    }

    @Override
    public void onHide() {
        layout_key_board.setVisibility(View.GONE);
    }

    @Override
    public void onClearText() {

    }

    /**
     * Add mode clears the search, so the next screen and this one go back to the full list, then
     * opens SelfAddBatchGoodsActivity with the order. Edit mode saves, asking first if anything
     * changed.
     */
    @Override
    public void onConfirm() {
        try {
            if (checkNoGoods()) {
                return;
            }
            if (null != mCurGoods) {
                mCurGoods.setCurIndex(-1);
            }
            if (!isEdit) {
                mSearchKey = "";
                mEditSearchInput.setText("");
                SelfAddBatchGoodsActivity.start(mContext, mSelfBatchDataBean, false, mSelfBatchDataBean.isFromOrder());
            } else {
                if (mSelfBatchDataBean.isChanged()) {
                    //采购单有改动
                    isExitAndSave = true;
                    mDialogSave.setContent("采购单已修改，确定要保存?");
                    mDialogSave.show();
                } else {
                    updateBatch();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查货品是否为空
     *
     * @return true:为空
     */
    private boolean checkNoGoods() {
        boolean isNoGoods = true;
        for (int i = 0; i < mListSelect.size(); i++) {
            if (mListSelect.get(i).getmListSelect() != null &&
                    mListSelect.get(i).getmListSelect().size() > 0) {
                isNoGoods = false;
                break;
            }
        }

        if (isNoGoods) {
            MyToast.showToast(mContext, "请添加货品");
            return true;
        } else
            return false;
    }

    //更新采购单
    private void updateBatch() {
        //更新的数据
        List<StockUpdateBean> listStockUpdate = new ArrayList<>();
        for (int i = 0; i < mListSelect.size(); i++) {
            for (int j = 0; j < mListSelect.get(i).getmListSelect().size(); j++) {
                if (!mListSelect.get(i).getmListSelect().get(j).isEditable()) {
                    StockUpdateBean update = new StockUpdateBean(
                            mListSelect.get(i).getmListSelect().get(j).getId(),
                            mSelfBatchDataBean.getBatchId(),
                            mSelfBatchDataBean.getBatchNo(),
                            mListSelect.get(i).getId(),
                            mListSelect.get(i).getName(),
                            mListSelect.get(i).getmListSelect().get(j).getGoods_id(),
                            mListSelect.get(i).getmListSelect().get(j).getEntry_price(),
                            mListSelect.get(i).getmListSelect().get(j).getEntry_amount() + "",
                            mListSelect.get(i).getmListSelect().get(j).getEntry_weight(),
                            mListSelect.get(i).getmListSelect().get(j).getRemain_amount() + "",
                            mListSelect.get(i).getmListSelect().get(j).getRemain_weight(),
                            mListSelect.get(i).getmListSelect().get(j).getEntry_type(),
                            mListSelect.get(i).getmListSelect().get(j).getPrice_type(),
                            mListSelect.get(i).getmListSelect().get(j).getSale_price(),
                            mListSelect.get(i).getmListSelect().get(j).getStatus());
                    // Amounts are turned into strings by concatenation, while weights and prices
                    // are passed as the goods return them.
                    update.calcEntry_money();
                    listStockUpdate.add(update);
                } else {//这里添加一条修改的数据
                    StockUpdateBean update = new StockUpdateBean(
                            0,
                            mSelfBatchDataBean.getBatchId(),
                            mSelfBatchDataBean.getBatchNo(),
                            mListSelect.get(i).getId(),
                            mListSelect.get(i).getName(),
                            mListSelect.get(i).getmListSelect().get(j).getId(),
                            mListSelect.get(i).getmListSelect().get(j).getEntry_price(),
                            mListSelect.get(i).getmListSelect().get(j).getEntry_amount() + "",
                            mListSelect.get(i).getmListSelect().get(j).getEntry_weight(),
                            mListSelect.get(i).getmListSelect().get(j).getRemain_amount() + "",
                            mListSelect.get(i).getmListSelect().get(j).getRemain_weight(),
                            mListSelect.get(i).getmListSelect().get(j).getEntry_type(),
                            mListSelect.get(i).getmListSelect().get(j).getPrice_type(),
                            mListSelect.get(i).getmListSelect().get(j).getSale_price(),
                            mListSelect.get(i).getmListSelect().get(j).getStatus());
                    update.calcEntry_money();
                    listStockUpdate.add(update);
                }
            }
        }
        Gson gson = new Gson();
        String dataList = gson.toJson(listStockUpdate);
        //更新的采购单
        StringBuffer selectNetIds = new StringBuffer("");
        // Every row of the order's earlier list whose id no longer appears among the update ids is
        // joined into a comma-separated list. Example: earlier ids 5, 7, 9 and update ids 5, 0, 9
        // give "7". With no removals the string is empty.
        for (int i = 0; i < mSelfBatchDataBean.getBeforeList().size(); i++) {
            if (hasDelete(listStockUpdate, i)) {
                //在listStockUpdate里查询不到，删除该数据
                if (selectNetIds.length() == 0) {
                    selectNetIds.append(mSelfBatchDataBean.getBeforeList().get(i).getId());
                } else {
                    selectNetIds.append("," + mSelfBatchDataBean.getBeforeList().get(i).getId());
                }
            }
        }
        updateSelfBatch(dataList, selectNetIds.toString(), false);
    }

    //判断是否已经删除
    private boolean hasDelete(List<StockUpdateBean> listStockUpdate, int param) {
        for (int j = 0; j < listStockUpdate.size(); j++) {
            if (listStockUpdate.get(j).getId() == mSelfBatchDataBean.getBeforeList().get(param).getId()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Leaving out super means the system back key never closes this screen. Leaving goes only
     * through ll_back, the dialogs, or a successful save.
     */
    @Override
    public void onBackPressed() {
        //重写onBackPressed不finish父类方法
    }
}
