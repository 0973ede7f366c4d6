/*
 * Lets the user pick goods for each entry of a batch: the left list shows the batch's entries
 * (`mSelfBatchDataBean.getList()`), and the right list shows goods grouped by key, with a side
 * letter bar. `getSelfGoods` fetches the goods once into two independent deep copies.
 * `mListRightOriginal` stays as the unmarked master, and `refreshList` rebuilds `mListRight` from
 * it, marking as selected whatever the highlighted entry already holds in its `mListSelect`.
 * Tapping a goods item toggles it, and either adds a deep clone to that entry's `mListSelect` or
 * removes the matching record. Each toggle updates the per-entry count and `mSelectCount`.
 * EventBus messages can replace the batch bean, add a goods item, or replace the entry list. The
 * confirm button hands the bean to `SelfGoodsEditNewActivity`.
 */
package com.mobile.lnappcompany.activity.batch;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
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
import com.blankj.utilcode.util.CloneUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.activity.goodsmgr.GoodsAddActivity;
import com.mobile.lnappcompany.activity.providermgr.ProviderMgrActivity;
import com.mobile.lnappcompany.adapter.AdapterSelfBatchGoodsRightList;
import com.mobile.lnappcompany.adapter.AdapterSelfBatchUserList;
import com.mobile.lnappcompany.customerhelper.SideGoodsBar;
import com.mobile.lnappcompany.customerhelper.User;
import com.mobile.lnappcompany.entity.BatchGoodsBean;
import com.mobile.lnappcompany.entity.MqListResult;
import com.mobile.lnappcompany.entity.SelfBatchDataBean;
import com.mobile.lnappcompany.entity.SelfBatchGoodsListEntity;
import com.mobile.lnappcompany.entity.SelfShopGoodsBean;
import com.mobile.lnappcompany.listener.ItemChildClickListener;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.CommonUtil;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.views.CustomOrderDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements `ItemClickListener` so that taps on the left entry list arrive in `onItemClick`,
 * which switches the highlighted entry.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class SelfChooseGoodsNewActivity extends BaseActivity implements ItemClickListener {
    @BindView(R.id.cl_self_batch)
    ConstraintLayout cl_self_batch;
    @BindView(R.id.ll_add_batch)
    LinearLayout ll_add_batch;
    @BindView(R.id.cl_add_batch)
    ConstraintLayout cl_add_batch;
    @BindView(R.id.btn_add)
    Button btn_add;
    @BindView(R.id.cl_batch)
    ConstraintLayout cl_batch;
    private AdapterSelfBatchUserList adapter;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.recyclerViewRightLetter)
    SideGoodsBar recyclerViewRightLetter;
    @BindView(R.id.recyclerViewRight)
    RecyclerView recyclerViewRight;
    @BindView(R.id.edit_search_input)
    EditText mEditSearchInput;//搜索输入框
    @BindView(R.id.cl_add_batch_goods)
    LinearLayout cl_add_batch_goods;
    private AdapterSelfBatchGoodsRightList adapterRight;
    // Goods groups currently shown when no search is active; each selected flag here reflects the
    // entry at `mLastSelected`.
    private List<SelfShopGoodsBean> mListRight = new ArrayList<>();
    // Filtered groups built by `search`; the groups are new objects, but their items are the same
    // objects held in `mListRight`, so toggling an item while searching also marks it in
    // `mListRight`.
    private List<SelfShopGoodsBean> mListSearch = new ArrayList<>();

    // Master copy of the fetched goods with no selection marks; its groups must stay in the same
    // order as `mListRight`, because `addShopGoods` appends to both lists by the same group index.
    private List<SelfShopGoodsBean> mListRightOriginal = new ArrayList<>();
    // Group keys in display order, fed to the side bar by `refreshLetter`.
    private List<String> mListRightLetter = new ArrayList<>();
    // Index of the highlighted left entry; every add and remove of selected goods targets this
    // entry's `mListSelect`.
    private int mLastSelected = 0;
    private int mCurIndex = 0;
    private int mCurParentIndex = 0;
    // Position in the current entry's `mListSelect` that the delete dialog removes once it is
    // confirmed.
    private int mCurDeleteIndex = 0;
    private int pageIndex = 1;
    private int pageSize = 20;
    private int pageIndexRight = 1;
    private int pageSizeRight = 100;
    private boolean isRefreshLeft;
    // The goods item most recently tapped in the right list; the dialog callbacks reset its flag
    // after a confirmation or a cancel.
    private SelfShopGoodsBean.ShopGoodsListBean selectItem;
    // Total selected goods across all entries, shown on the confirm button by
    // `setSelectCountView`.
    private int mSelectCount = 0;
    private SelfBatchDataBean mSelfBatchDataBean;
    private boolean isRefreshRight;
    private Dialog successDialog;
    private boolean isEdit;
    private CustomOrderDialog mDialogDelete;
    // Current search text; when it is null or empty, the right list shows `mListRight`, otherwise
    // it shows `mListSearch`.
    private String mSearchKey;
    @BindView(R.id.text_title)
    TextView text_title;
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_self_choose_goods_new;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerEvent();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        text_title.setText("选择采购货品");
        // Both extras are put by `start`; the bean must be read before `initRecyclerView`, which
        // builds the left adapter from its list.
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        mSelfBatchDataBean = (SelfBatchDataBean) getIntent().getSerializableExtra("selfBatchDataBean");
        initRecyclerView();
        //搜索
        mEditSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text hides the letter bar, because the filtered list no longer
                // lines up with the group indexes that the bar scrolls to.
                if (s != null && !TextUtils.isEmpty(s.toString())) {
                    recyclerViewRightLetter.setVisibility(View.GONE);
                    mSearchKey = s.toString();
                    search(s.toString());
                } else {
                    // Clearing the text restores the full grouped list and stores the empty key,
                    // so later refreshes skip filtering.
                    adapterRight.setNewData(mListRight);
                    recyclerViewRightLetter.setVisibility(View.VISIBLE);
                    mSearchKey = s.toString();
                }

            }
        });
        mEditSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false leaves the default IME action handling in place.
                return false;
            }
        });

        // Confirmation dialog for removing a goods record that cannot simply be dropped; it is
        // shown from the right-list click handler.
        mDialogDelete = new CustomOrderDialog(mContext, CustomOrderDialog.CODE_CHOOSE) {
            @Override
            public void tipClick() {
                // By the time the dialog opens, the tapped item was already flipped to unselected,
                // so backing out restores its selected flag.
                if (selectItem != null) {
                    selectItem.setSelect(true);
                }
            }

            @Override
            public void positionBtnClick() {
                try {
                    // Removes the record recorded in `mCurDeleteIndex` from the highlighted entry,
                    // then clears the item mark and lowers the counts by passing true to
                    // `setLeftCheck`.
                    mSelfBatchDataBean.getList().get(mLastSelected).getmListSelect().remove(mCurDeleteIndex);
                    if (selectItem != null) {
                        selectItem.setSelect(false);
                    }
                    if (!(mSearchKey == null || TextUtils.isEmpty(mSearchKey))) {
                        adapterRight.setNewData(mListSearch);
                    } else {
                        adapterRight.setNewData(mListRight);
                    }
                    setLeftCheck(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
        mDialogDelete.setContent("是否删除货品?");
        mDialogDelete.setPositive("确定");
        mDialogDelete.setCanceledOnTouchOutside(false);
        Window window = mDialogDelete.getWindow();

        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog is 80% of the screen width, for example 864 px on a 1080 px wide screen.
        lp.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        window.setAttributes(lp);

        // Fetching goods comes last, so the adapters, the search listener and the dialog all exist
        // before the async result arrives.
        getSelfGoods();
    }

    @Override
    protected void initDatas() {


    }


    private void initRecyclerView() {
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new AdapterSelfBatchUserList(mSelfBatchDataBean.getList());
        adapter.setItemClickListener(this);
        recycler_view.setAdapter(adapter);

        // A side bar letter at index n scrolls the right list to row n, which matches the group
        // order because `refreshLetter` lists one key per group; the size check skips out-of-range
        // indexes.
        recyclerViewRightLetter.setOnStrSelectCallBack(new SideGoodsBar.ISideBarSelectCallBack() {
            @Override
            public void onSelectStr(int index, String s) {
                if (index < mListRight.size()) {
                    recyclerViewRight.scrollToPosition(index);
                }
            }
        });

        //右侧货品列表
        recyclerViewRight.setLayoutManager(new LinearLayoutManager(mContext));
        adapterRight = new AdapterSelfBatchGoodsRightList(mListRight);
        adapterRight.setItemClickListener(new ItemChildClickListener() {
            @Override
            public void onItemClick(View view, int pos, int childPos) {
                try {
                    mCurParentIndex = pos;
                    mCurIndex = childPos;
                    selectItem = null;
                    if (!(mSearchKey == null || TextUtils.isEmpty(mSearchKey))) {
                        selectItem = mListSearch.get(mCurParentIndex).getShopGoodsList().get(mCurIndex);
                    } else {
                        selectItem = mListRight.get(mCurParentIndex).getShopGoodsList().get(mCurIndex);
                    }
                    boolean isSelect = selectItem.isSelect();
                    // The flag is flipped first; `isSelect` keeps the old value, so true means the
                    // user is deselecting an item.
                    selectItem.setSelect(!isSelect);
                    if (isSelect) {
                        for (int i = 0; i < mSelfBatchDataBean.getList().get(mLastSelected).getmListSelect().size(); i++) {
                            // Editable records were added in this screen and match the goods by
                            // their own id; they are removed at once, and `setLeftCheck(true)`
                            // lowers the counts.
                            if (mSelfBatchDataBean.getList().get(mLastSelected).getmListSelect().get(i).isEditable()) {
                                if (!(mSearchKey == null || TextUtils.isEmpty(mSearchKey))) {
                                    adapterRight.setNewData(mListSearch);
                                } else {
                                    adapterRight.setNewData(mListRight);
                                }
                                if (mSelfBatchDataBean.getList().get(mLastSelected).getmListSelect().get(i).getId() == selectItem.getId()) {
                                    mSelfBatchDataBean.getList().get(mLastSelected).getmListSelect().remove(i);
                                    setLeftCheck(isSelect);
                                }
                            } else {
                                // Non-editable records match the goods through `goods_id`;
                                // removing one needs the user's confirmation, so only its index is
                                // stored, the dialog opens and the scan stops.
                                if (mSelfBatchDataBean.getList().get(mLastSelected).getmListSelect().get(i).getGoods_id() == selectItem.getId()) {
                                    mCurDeleteIndex = i;
                                    mDialogDelete.show();
                                    break;
                                }
                            }
                        }
                    } else {
                        // Selecting: `setLeftCheck(false)` raises the counts before the clone is
                        // added.
                        setLeftCheck(isSelect);
                        if (!(mSearchKey == null || TextUtils.isEmpty(mSearchKey))) {
                            adapterRight.setNewData(mListSearch);
                        } else {
                            adapterRight.setNewData(mListRight);
                        }


                        // A deep clone is inserted at the front of the entry's selections, so
                        // later edits to the record do not change the shared list item.
                        mSelfBatchDataBean.getList().get(mLastSelected).getmListSelect().add(0, CloneUtils.deepClone(selectItem, SelfShopGoodsBean.ShopGoodsListBean.class));
                        if (isEdit) {
                            // In edit mode, a goods item that matches an earlier saved row for the
                            // same provider is turned into that saved record: `goods_id` takes the
                            // goods id, `id` takes the saved row id, and it is marked non-editable
                            // so that a later removal asks for confirmation.
                            for (int j = 0; j < mSelfBatchDataBean.getBeforeList().size(); j++) {
                                if (mSelfBatchDataBean.getBeforeList().get(j).getProvider_goods_id() == selectItem.getId() && mSelfBatchDataBean.getBeforeList().get(j).getProvider_id() == mSelfBatchDataBean.getList().get(mLastSelected).getId()) {
                                    mSelfBatchDataBean.getList().get(mLastSelected).getmListSelect().get(0).setGoods_id(mSelfBatchDataBean.getList().get(mLastSelected).getmListSelect().get(0).getId());
                                    mSelfBatchDataBean.getList().get(mLastSelected).getmListSelect().get(0).setId(mSelfBatchDataBean.getBeforeList().get(j).getId());
                                    mSelfBatchDataBean.getList().get(mLastSelected).getmListSelect().get(0).setEditable(false);
                                }
                            }
                            // Any selection made in edit mode flags the bean as changed.
                            mSelfBatchDataBean.setChanged(true);
                        }
                    }
                    if (mLastSelected > mSelfBatchDataBean.getList().size()) {
                        return;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }


            @Override
            public void onRemarkItem(int pos) {

            }

            @Override
            public void onCopyItem(int pos) {

            }

            @Override
            public void onDeleteItem(int pos) {

            }

            @Override
            public void onDeleteSingleItem(int pos) {

            }

            @Override
            public void onItemTitle(View view, String priceType, String count, String money) {

            }
        });
        recyclerViewRight.setAdapter(adapterRight);
    }


    // Matches case-insensitively and literally, since `Pattern.quote` neutralises regex
    // characters, anywhere in the goods name or its initial; "ap" matches "Apple". A group appears
    // in the result only if at least one item matches; the first hit creates the group under the
    // original key, and later hits append to it.
    public void search(String name) {
        mListSearch.clear();
        Pattern pattern = Pattern.compile(Pattern.quote(name), Pattern.CASE_INSENSITIVE);
        for (int i = 0; i < mListRight.size(); i++) {
            boolean isSearch = false;
            for (int j = 0; j < mListRight.get(i).getShopGoodsList().size(); j++) {
                Matcher matcher = pattern.matcher(mListRight.get(i).getShopGoodsList().get(j).getProvider_goods_name());
                Matcher initialMatcher = pattern.matcher(mListRight.get(i).getShopGoodsList().get(j).getInitial());
                if (matcher.find() || initialMatcher.find()) {
                    if (!isSearch) {
                        List<SelfShopGoodsBean.ShopGoodsListBean> list = new ArrayList<>();
                        list.add(mListRight.get(i).getShopGoodsList().get(j));
                        mListSearch.add(new SelfShopGoodsBean(mListRight.get(i).getKey(), list));
                        isSearch = true;
                    } else {
                        mListSearch.get(mListSearch.size() - 1).getShopGoodsList().add(mListRight.get(i).getShopGoodsList().get(j));
                    }

                }
            }
        }
        adapterRight.setNewData(mListSearch);
    }

    /**
     * 设置选择数量
     *
     * @param isSelect
     */
    private void setLeftCheck(boolean isSelect) {
        if (isSelect) {
            mSelfBatchDataBean.getList().get(mLastSelected).reduceNum();
            mSelectCount--;
        } else {
            mSelfBatchDataBean.getList().get(mLastSelected).addNum();
            mSelectCount++;
        }
        setSelectCountView();
        mSelfBatchDataBean.getList().get(mLastSelected).setCheck(mSelfBatchDataBean.getList().get(mLastSelected).getSelectNum() > 0);
        adapter.setNewData(mSelfBatchDataBean.getList());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    // Entry point; the bean travels as a Serializable extra, so this screen works on its own
    // deserialized copy.
    public static void start(Context context, SelfBatchDataBean selfBatchDataBean, boolean isEdit) {
        Intent intent = new Intent(context, SelfChooseGoodsNewActivity.class);
        intent.putExtra("selfBatchDataBean", selfBatchDataBean);
        intent.putExtra("isEdit", isEdit);
        context.startActivity(intent);
    }

    @OnClick({R.id.btn_add, R.id.cl_add_batch_goods, R.id.ll_add_batch, R.id.ll_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                modifyJump2Next(false);
                break;
            case R.id.cl_add_batch_goods:
                // The search is cleared before opening the goods creation screen, so a goods item
                // added later through the event handler shows up in the full list.
                mEditSearchInput.setText("");
                mSearchKey = "";
                GoodsAddActivity.start(mContext, 0, "", true);
                break;
            case R.id.ll_add_batch:
                // Clears the highlight before the entry list goes to the provider screen, which
                // can send back a replacement list handled in `onEvent`.
                mSelfBatchDataBean.getList().get(mLastSelected).setSelect(false);
                ProviderMgrActivity.start(mContext, true, mSelfBatchDataBean.getList(), 0, true);
                break;

            case R.id.ll_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void modifyJump2Next(boolean isJumpSearch) {
        // Nothing proceeds unless at least one entry holds a selected goods record.
        if (checkNoGoods()) return;

        // Resets the highlight and the counter before handing over, so no stale count remains if
        // this screen is shown again.
        mSelfBatchDataBean.getList().get(mLastSelected).setSelect(false);
        isRefreshLeft = false;
        mSelectCount = 0;
        setSelectCountView();
        if (isEdit) {
            // In edit mode, an existing editor instance is closed and a fresh one is opened with
            // the current bean, and this screen finishes as well; otherwise this screen stays on
            // the stack beneath the editor.
            ActivityUtils.finishActivity(SelfGoodsEditNewActivity.class);
            SelfGoodsEditNewActivity.start(mContext, mSelfBatchDataBean, isEdit);
            finish();
        } else {
            SelfGoodsEditNewActivity.start(mContext, mSelfBatchDataBean, isEdit);
        }
    }

    // Returns true, after showing a toast, when every entry has a null or empty `mListSelect`, and
    // false as soon as one entry holds a record.
    private boolean checkNoGoods() {
        boolean hasGoods = false;
        for (int i = 0; i < mSelfBatchDataBean.getList().size(); i++) {
            if (mSelfBatchDataBean.getList().get(i).getmListSelect() != null && mSelfBatchDataBean.getList().get(i).getmListSelect().size() > 0) {
                hasGoods = true;
                break;
            }
        }
        if (!hasGoods) {
            MyToast.showToast(mContext, "请添加货品");
            return true;
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message message) {
        switch (message.what) {
            case 10013:
                // This message carries a whole replacement batch bean; it restores the highlighted
                // index from the bean, adds every entry's selection count to `mSelectCount`, and
                // rebuilds the lists.
                mSelfBatchDataBean = (SelfBatchDataBean) message.obj;
                if (mSelfBatchDataBean != null) {
                    mLastSelected = mSelfBatchDataBean.getSelectIndex();
                    for (int i = 0; i < mSelfBatchDataBean.getList().size(); i++) {
                        mSelectCount += mSelfBatchDataBean.getList().get(i).getmListSelect().size();
                    }
                    setSelectCountView();
                    refreshList(mLastSelected);
                }
                break;
            case 10021:
                // This message carries a single goods item to insert into the right-list groups.
                addShopGoods((SelfShopGoodsBean.ShopGoodsListBean) message.obj);
                break;
            case 10018:
                // This message carries a replacement entry list; the first entry is highlighted,
                // and the counter is rebuilt from scratch, counting only records whose selected
                // flag is set.
                List<User> newList = (List<User>) message.obj;
                if (newList != null && newList.size() > 0) {
                    mSelfBatchDataBean.setList(newList);
                    if (isEdit) {
                        mSelfBatchDataBean.setChanged(true);
                    }
                    refreshList(0);
                    mSelectCount = 0;
                    for (int i = 0; i < mSelfBatchDataBean.getList().size(); i++) {
                        for (int j = 0; j < mSelfBatchDataBean.getList().get(i).getmListSelect().size(); j++) {
                            if (mSelfBatchDataBean.getList().get(i).getmListSelect().get(j).isSelect()) {
                                mSelectCount++;
                            }
                        }
                    }
                    btn_add.setText("选好了 （" + mSelectCount + ")");
                }
                break;
        }
    }

    // Inserts the item into the group whose key equals its initial letter, or into a new group at
    // the front of both lists. The same item object goes into `mListRight`, while
    // `mListRightOriginal` gets a copy. When a group already holds the same id, nothing is
    // inserted.
    private void addShopGoods(SelfShopGoodsBean.ShopGoodsListBean itemBean) {
        try {
            itemBean.setSelect(true);
            if (itemBean != null) {
                int position = hasContainKey(itemBean);
                //有分类
                if (position != -1) {
                    if (!hasContainsNewGoods(itemBean, position)) {
                        mListRight.get(position).getShopGoodsList().add(itemBean);
                        itemBean.setSelect(false);
                        // The original list gets a deep copy here, as a new group also does.
                        mListRightOriginal.get(position).getShopGoodsList().add(CloneUtils.deepClone(itemBean, SelfShopGoodsBean.ShopGoodsListBean.class));
                    }
                } else {
                    List<SelfShopGoodsBean.ShopGoodsListBean> list = new ArrayList<>();
                    list.add(itemBean);
                    mListRight.add(0, new SelfShopGoodsBean(itemBean.getInitial_letter(), list));
                    itemBean.setSelect(false);
                    mListRightOriginal.add(0, new SelfShopGoodsBean(itemBean.getInitial_letter(), CommonUtil.deepCopy(list)));
                }
                adapterRight.setNewData(mListRight);
                refreshLetter();
            }
        } catch (Exception e) {
            LogTagUtils.logInfo("Exception" + e.getMessage());
        }

    }

    // Linear search by key; returns the first matching group index in `mListRight`, or -1 when no
    // group has that key.
    private int hasContainKey(SelfShopGoodsBean.ShopGoodsListBean itemBean) {
        for (int i = 0; i < mListRight.size(); i++) {
            if (itemBean.getInitial_letter().equals(mListRight.get(i).getKey())) {
                return i;
            }
        }
        return -1;
    }

    // Compares ids only within the given group, so the same id under a different key is not
    // detected.
    private boolean hasContainsNewGoods(SelfShopGoodsBean.ShopGoodsListBean itemBean, int position) {
        for (int j = 0; j < mListRight.get(position).getShopGoodsList().size(); j++) {
            if (mListRight.get(position).getShopGoodsList().get(j).getId() == itemBean.getId()) {
                return true;
            }
        }
        return false;
    }

    // With a count of zero, the button shows its plain label; otherwise the count is appended in
    // brackets, for example 3 gives the label followed by "（3)".
    private void setSelectCountView() {
        if (mSelectCount == 0) {
            btn_add.setText("选好了");
        } else {
            btn_add.setText("选好了 （" + mSelectCount + ")");
        }

    }


    // Returns the index of the first element with the same goods type id, or -1; `equals` is
    // called on the item's type id, so that id must not be null.
    private int hasContain(BatchGoodsBean.ProviderGoodsListBean item, List<BatchGoodsBean.ProviderGoodsListBean> listSelect) {
        for (int i = 0; i < listSelect.size(); i++) {
            if (item.getGoods_type_id().equals(listSelect.get(i).getGoods_type_id())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onItemClick(View view, Object pos) {
        refreshList((int) pos);

    }

    // Ignores positions past the end of the list. Otherwise it moves the highlight to `position`,
    // replaces `mListRight` with a fresh deep copy of the master so earlier marks disappear, then
    // marks every item that the entry's selections refer to. Editable records are matched by their
    // id and others by `goods_id`, and only inside the group whose key equals the record's initial
    // letter.
    private void refreshList(int position) {
        try {
            if (position < mSelfBatchDataBean.getList().size()) {
                if (mLastSelected < mSelfBatchDataBean.getList().size()) {
                    mSelfBatchDataBean.getList().get(mLastSelected).setSelect(false);
                }
                mLastSelected = position;
                mSelfBatchDataBean.getList().get(mLastSelected).setSelect(true);
                adapter.setNewData(mSelfBatchDataBean.getList());
                pageIndexRight = 1;
                mListRight.clear();
                // `mListRight` now points to a new list, so the adapter has to be handed it again
                // below, either directly or through `search`.
                mListRight = CommonUtil.deepCopy(mListRightOriginal);
                for (SelfShopGoodsBean.ShopGoodsListBean bean : mSelfBatchDataBean.getList().get(position).getmListSelect()) {
                    for (SelfShopGoodsBean goodBean : mListRight) {
                        if (bean.getInitial_letter().equals(goodBean.getKey())) {
                            for (SelfShopGoodsBean.ShopGoodsListBean listBean : goodBean.getShopGoodsList()) {
                                if (bean.isEditable()) {
                                    if (bean.getId() == listBean.getId()) {
                                        listBean.setSelect(true);
                                    }
                                } else {
                                    if (bean.getGoods_id() == listBean.getId()) {
                                        listBean.setSelect(true);
                                    }
                                }
                            }

                        }

                    }

                }
                // An active search is re-run against the rebuilt list, so the filtered view picks
                // up the new marks.
                if (!(mSearchKey == null || TextUtils.isEmpty(mSearchKey))) {
                    search(mSearchKey);
                } else {
                    adapterRight.setNewData(mListRight);
                }
                refreshLetter();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    // Rebuilds the side bar keys from `mListRight` in group order; it must run after any change to
    // the group list so the bar indexes stay aligned with rows.
    private void refreshLetter() {
        try {
            mListRightLetter.clear();
            for (int i = 0; i < mListRight.size(); i++) {
                mListRightLetter.add(mListRight.get(i).getKey());
            }
            recyclerViewRightLetter.setDataResource(mListRightLetter.toArray(new String[mListRightLetter.size()]));
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    // Sends the batch id, the two JSON strings and the selected date; on success it removes the
    // record at `mCurDeleteIndex` from the highlighted entry and clears the tapped item's mark,
    // and on failure it shows the server message.
    private void updateSelfBatch(String jsonProviderStr, String jsonStr, boolean isDeleteSingle) {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    mSelfBatchDataBean.getList().get(mLastSelected).getmListSelect().remove(mCurDeleteIndex);
                    if (selectItem != null) {
                        selectItem.setSelect(false);
                    }
                    if (!(mSearchKey == null || TextUtils.isEmpty(mSearchKey))) {
                        adapterRight.setNewData(mListSearch);
                    } else {
                        adapterRight.setNewData(mListRight);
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
        RetrofitHelper.getInstance().updateSelfBatch(callBack, mSelfBatchDataBean.getBatchId(), jsonProviderStr, jsonStr, mSelfBatchDataBean.getSelectDate());
    }

    private void getSelfGoods() {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                // The callback can arrive after the screen has closed, so nothing is touched
                // unless the activity is still alive.
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                try {
                    MqListResult<SelfShopGoodsBean> listResult = JsonUtil.parseObject(result, new TypeReference<MqListResult<SelfShopGoodsBean>>() {
                    });
                    List<SelfShopGoodsBean> list = listResult.getData();
                    // An empty or missing result leaves both lists untouched.
                    if (list != null && list.size() > 0) {
                        mListRight.clear();
                        mListRightOriginal.clear();
                        // Two separate deep copies are made so that marking items in the displayed
                        // list never changes the unmarked master.
                        mListRightOriginal = CommonUtil.deepCopy(list);
                        mListRight = CommonUtil.deepCopy(list);
                        adapterRight.setNewData(mListRight);
                        refreshLetter();
                        if (mSelfBatchDataBean != null) {
                            mLastSelected = mSelfBatchDataBean.getSelectIndex();
                            for (int i = 0; i < mSelfBatchDataBean.getList().size(); i++) {
                                // Counts every record held by every entry to seed the button
                                // label, then marks the goods belonging to the highlighted entry.
                                mSelectCount += mSelfBatchDataBean.getList().get(i).getmListSelect().size();
                            }
                            setSelectCountView();
                            refreshList(mLastSelected);
                        }
                    }
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());

                }

            }

            @Override
            public void onFail(String result) {

            }
        };
        RetrofitHelper.getInstance().getSelfGoods(callBack, "");
    }
}
