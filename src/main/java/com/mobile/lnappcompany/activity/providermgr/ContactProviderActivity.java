/*
 * Reads the device's contacts into a list, lets the user tick entries in a main list or in a
 * fuzzy-search list, and posts the ticked entries as JSON to one of two server endpoints.
 * getLinkman builds raw name/phone entries in list, and fillData turns them into dateList with an
 * initial letter and pinyin. Both adapters are then handed dateList, so the checked flag on those
 * shared entity objects is the only selection state. Search text filters the search adapter on
 * every keystroke, but the search layout is shown only by startSearch. The add button, throttled
 * to one click per second, collects the checked entries and sends them through addShopCustomers,
 * which picks the endpoint from the "type" extra.
 */
package com.mobile.lnappcompany.activity.providermgr;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.adapter.AdapterContactProviderSort;
import com.mobile.lnappcompany.adapter.ContactsProviderSearchAdapter;
import com.mobile.lnappcompany.entity.ContactProviderEntity;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.net.helper.MyOnSubscribe;
import com.mobile.lnappcompany.utils.CommonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.tuacy.fuzzysearchlibrary.PinyinUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;

/**
 * 类说明:  快速导入
 */
public class ContactProviderActivity extends BaseActivity {
    @BindView(R.id.listView)
    RecyclerView listView;
    /**
     * Raw name/phone entries read from the contacts provider, before fillData adds the letter and
     * pinyin; only getLinkman adds to it.
     */
    private ArrayList<ContactProviderEntity> list;
    private AdapterContactProviderSort mAdapter;
    //标题上的文字
    @BindView(R.id.text_title)
    TextView text_title;

    /**
     * 搜索控件
     */
    @BindView(R.id.edit_search_input)
    EditText mEditSearchInput;
    /**
     * 搜索layout
     */
    @BindView(R.id.layout_fuzzy_search)
    ViewGroup mLayoutFuzzySearch;
    /**
     * 搜索列表
     */
    @BindView(R.id.recycler_fuzzy_search_list)
    RecyclerView mRecyclerSearch;
    /**
     * 搜索列表适配器
     */
    private ContactsProviderSearchAdapter mFuzzySearchAdapter;
    /**
     * 存储 被选中的联系人数据
     */
    private ArrayList<ContactProviderEntity> mSelectList;
    //导入供应商
    @BindView(R.id.btn_add)
    Button btn_add;
    @BindView(R.id.text_right)
    TextView text_right;
    //从用户类型 导入用户
    private int type;
    //从企业联系人导入的
    private final int TYPE_CUSTOMER = 0;
    //从供应商 维护 里面 导入供应商
    private final int TYPE_PROVIDER = 1;

    /**
     * Entries both adapters display. getLinkman replaces this reference with the fillData output,
     * and addProviders reads the checked flags of its items to decide what to submit.
     */
    private List<ContactProviderEntity> dateList = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_contacts;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        text_title.setText("导入货主");
        text_right.setVisibility(View.GONE);
        // A missing extra gives TYPE_CUSTOMER. The value later picks the endpoint in
        // addShopCustomers.
        type = getIntent().getIntExtra("type", TYPE_CUSTOMER);
        if (type == TYPE_PROVIDER) {
            btn_add.setText("导入货主");
        }

        // The adapter receives the current, still empty dateList; because getLinkman reassigns
        // dateList instead of refilling it, the loaded data reaches this adapter only through its
        // later setDataList call.
        mFuzzySearchAdapter = new ContactsProviderSearchAdapter(dateList);
        mFuzzySearchAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v, Object data) {
                // Search rows pass back the entity itself, not a position; after the flip, the
                // loop writes it into every dateList slot it equals, so the main list refresh
                // below shows the new state.
                ContactProviderEntity tempEmp = (ContactProviderEntity) data;
                tempEmp.setChecked(!tempEmp.isChecked());

                for (int i = 0; i < dateList.size(); i++) {
                    if (dateList.get(i).equals(tempEmp)) {
                        dateList.set(i, tempEmp);
                    }
                }

                //通知 搜索列表界面刷新
                mFuzzySearchAdapter.notifyDataSetChanged();

                //通知主界面刷新
                mAdapter.refreshList(dateList);

            }
        });
        mRecyclerSearch.setAdapter(mFuzzySearchAdapter);


        //获取焦点
        mEditSearchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus closes the result layout and the keyboard; the typed text and the
                // filter results stay.
                if (!hasFocus) {
                    //如果搜索列表layout 不为空
                    if (mLayoutFuzzySearch != null) {
                        //隐藏搜索界面
                        mLayoutFuzzySearch.setVisibility(View.GONE);
                        hideKeyboard(mContext, mEditSearchInput);
                    }
                }
            }
        });

        //搜索
        mEditSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //是否搜索
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    startSearch();
                }

                // Returns true for every action id, so the editor consumes non-search actions as
                // well.
                return true;
            }
        });

        //监听输入框输入事件
        mEditSearchInput.addTextChangedListener(new TextWatcher() {
            // Each keystroke reruns the adapter's Filter on the full text, but the result layout
            // stays hidden until startSearch makes it visible.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 根据输入的文字，来查询关键字列表
                mFuzzySearchAdapter.getFilter().filter(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                LogTagUtils.logInfo(s.toString());
                // Clearing the text hides the results, so an empty query never shows a stale
                // result list.
                if (s.toString().length() <= 0) {
                    mLayoutFuzzySearch.setVisibility(View.GONE);
                }
            }
        });
        rxAndroidClick();
    }

    /**
     * throttleFirst passes the first click and drops any further ones for one second, so a quick
     * double tap submits only once.
     */
    private void rxAndroidClick() {
        //按钮点击事件处理
        Observable.create(new MyOnSubscribe(btn_add)).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<View>() {
                    @Override
                    public void call(View view) {
                        addProviders();
                    }
                });
    }

    @Override
    protected void initDatas() {
        // The main adapter starts on this empty list; getLinkman later swaps it to dateList
        // through refreshList.
        list = new ArrayList<>();
        //被选中的数据
        mSelectList = new ArrayList<>();
        Collections.sort(list);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        listView.setLayoutManager(linearLayoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, linearLayoutManager.getOrientation());
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.devider_line));
        listView.addItemDecoration(itemDecoration);
        mAdapter = new AdapterContactProviderSort(list);
        listView.setAdapter(mAdapter);
        mAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v, Object data) {
                // The main adapter reports a position, which is used as an index into dateList;
                // this holds because the adapter was last refreshed with dateList in the same
                // order.
                int position = (int) data;
                ContactProviderEntity productBean = dateList.get(position);
                boolean checked = dateList.get(position).isChecked();
                productBean.setChecked(!checked);
                //重新刷新列表
                mAdapter.refreshList(dateList);
                // The search adapter is refreshed too because it shows the same entity objects
                // whose flag just changed.
                mFuzzySearchAdapter.notifyDataSetChanged();
            }
        });

        mRecyclerSearch = findViewById(R.id.recycler_fuzzy_search_list);
        mRecyclerSearch.setLayoutManager(new LinearLayoutManager(mContext));
        // Any exception from reading contacts, such as a SecurityException when READ_CONTACTS is
        // not granted, is caught here and leaves both lists empty.
        try {
            getLinkman();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    protected void onResume() {
        super.onResume();


    }

    /**
     * Loops over each contact that has both an id and a display name and queries its data rows. A
     * later phone row or name row overwrites an earlier one: for a contact with phone rows "A"
     * then "B", the entry gets "B". Email rows are only logged. A contact is kept only when it
     * yields both a non-empty name and a non-empty phone.
     */
    private void getLinkman() {
        //拿到内容解析者
        ContentResolver cr = getContentResolver();
        //指定访问联系人的uri
        Uri rawUri = Uri.parse("content://com.android.contacts/contacts");
        //访问联系人的data表对应的uri(data表存放着所有的联系人的信息)
        Uri dataUri = Uri.parse("content://com.android.contacts/data");
        //查询联系人
        Cursor cursorFromRaw = cr.query(rawUri, new String[]{"_id", "display_name"}, null, null, null);
        try {
        //循环遍历每一个联系人，获取他的姓名，和电话，email
        if (cursorFromRaw != null && cursorFromRaw.getCount() > 0) {
            // The builder only collects text for the log line after the loop; it feeds no data.
            StringBuilder sb = new StringBuilder();
            while (cursorFromRaw.moveToNext()) {
                sb.append("\n\n");
                String id = cursorFromRaw.getString(0);

                String name = cursorFromRaw.getString(1);
                if (id != null && name != null) {
                    //再到data表中查询该联系人的电话、邮箱、姓名
                    Cursor cursorFromData = cr.query(dataUri, new String[]{"mimetype", "data1"}, "contact_id = ?", new String[]{id}, null);
                    String mimetype, data1;
                    if (cursorFromData != null && cursorFromData.getCount() > 0) {
                        String contactName = null;
                        String phone = null;
                        while (cursorFromData.moveToNext()) {
                            mimetype = cursorFromData.getString(0);
                            data1 = cursorFromData.getString(1);
                            //获取一个人的电话
                            if (Phone.CONTENT_ITEM_TYPE.equals(mimetype)) {
                                sb.append("手机号：" + data1 + ",");
                                phone = data1;
                            }
                            //获取一个人的邮箱
                            else if (Email.CONTENT_ITEM_TYPE.equals(mimetype)) {
                                sb.append("邮箱：" + data1 + ",");
                            }
                            //获取用户的姓名
                            else if (StructuredName.CONTENT_ITEM_TYPE.equals(mimetype)) {
                                sb.append("姓名：" + data1);
                                contactName = data1;
                            }
                        }
                        // A contact with no phone row or no structured-name row is skipped, even
                        // if its display name is present.
                        if (contactName != null && phone != null && !TextUtils.isEmpty(contactName) && !TextUtils.isEmpty(phone)) {
                            list.add(new ContactProviderEntity(contactName, phone));
                        }

                    }
                    // Each per-contact data cursor is closed before the next contact is queried.
                    cursorFromData.close();
                }
            }
            LogTagUtils.logInfo(sb.toString());
        }
        } finally {
            // The finally block closes the contact cursor even if reading a row throws.
            if (cursorFromRaw != null) {
                cursorFromRaw.close();
            }
        }

        //按首字母排序
        Collections.sort(list);
        //重新补充数据 加了首字母 和 pinyin
        dateList = fillData(list);
        // Needs mAdapter from initDatas and mFuzzySearchAdapter from initViews to be created
        // before this point.
        mAdapter.refreshList(dateList);
        mFuzzySearchAdapter.setDataList(dateList);
        mFuzzySearchAdapter.notifyDataSetChanged();
    }

    /**
     * The type put here is read in initViews: 0 selects the customer endpoint, and any other value
     * selects the provider endpoint.
     */
    public static void start(Context context, int type) {
        Intent to = new Intent(context, ContactProviderActivity.class);
        to.putExtra("type", type);
        context.startActivity(to);

    }

    private void addShopCustomers(String json) {
        ICallBack iCallBack = new ICallBack() {
            @Override
            public void onSuccess(String data) {
                LogTagUtils.logInfo(data);
                MyToast.showToast(mContext, "添加成功");
                finish();
            }

            // On failure nothing happens: the activity stays open and the checked flags remain, so
            // the user can tap add again.
            @Override
            public void onFail(String error) {

            }
        };
        // Only TYPE_CUSTOMER uses addShopCustomers; any other value, not just TYPE_PROVIDER, goes
        // to batchAddProviderInfo.
        if (type == TYPE_CUSTOMER) {
            RetrofitHelper.getInstance().addShopCustomers(iCallBack, json);
        } else {
            RetrofitHelper.getInstance().batchAddProviderInfo(iCallBack, json);
        }

    }

    /**
     * 补充首字母和拼音
     *
     * @param date
     * @return
     */
    private List<ContactProviderEntity> fillData(List<ContactProviderEntity> date) {
        // Builds new entities carrying the name, sort letter, pinyin list and phone, and leaves
        // the input list unchanged. For pinyin [CHENG, CHI] the letter is "C". A null or empty
        // pinyin list, an empty first syllable, or a first character outside A–Z gives "#".
        List<ContactProviderEntity> mSortList = new ArrayList<>();

        for (int i = 0; i < date.size(); i++) {
            //如果pin=[CHENG, CHI]
            List<String> pinyin = PinyinUtil.getPinYinList(date.get(i).getName());
            String sortStr = "#";
            //如果 取到了全拼
            if (pinyin != null && !pinyin.isEmpty()) {
                String letterSource = null;
                //如果第一个字符串 不为空，，就取字符串
                if (!TextUtils.isEmpty(pinyin.get(0))) {
                    // substring(0, 1) cannot fail here because the isEmpty check above guarantees
                    // at least one character.
                    letterSource = pinyin.get(0).substring(0, 1).toUpperCase();
                }
                //首字母是大写字母时 作为排序字母
                if (letterSource != null && letterSource.matches("[A-Z]")) {
                    sortStr = letterSource.toUpperCase();//就给作为sortStr
                }
            }
            ContactProviderEntity sortModel = new ContactProviderEntity(date.get(i).getName(), sortStr, pinyin, date.get(i).getPhone());
            mSortList.add(sortModel);
        }
        return mSortList;
    }

    /**
     * 隐藏软键盘
     *
     * @param context
     */
    private void hideKeyboard(Context context, View v) {
        // The keyboard is hidden only when the input method service is available.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null)

            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    @OnClick({R.id.image_back, R.id.tv_search, R.id.ll_parent, R.id.text_right, R.id.text_back})
    public void OnClick(View v) {
        // ll_parent taps only hide the soft input; text_right is bound to this method but falls
        // through to default and does nothing.
        switch (v.getId()) {
            case R.id.image_back:
            case R.id.text_back:
                finish();
                break;
            case R.id.tv_search:
                //点击搜索
                startSearch();
                break;
            case R.id.ll_parent:
                CommonUtil.hideInputSoftFromWindowMethod(mContext, v);
                break;
            default:
                break;
        }
    }

    /**
     * 添加选中的货主
     */
    private void addProviders() {
        // Nothing is sent and no message is shown when no contacts were loaded.
        if (dateList == null || dateList.size() == 0) {
            return;
        }
        //重新收集选中项，避免重复提交
        mSelectList.clear();
        //把选中的添加到 要添加的集合里面
        for (int i = 0; i < dateList.size(); i++) {
            if (dateList.get(i).isChecked()) {
                mSelectList.add(dateList.get(i));
            }
        }
        // When entries are loaded but none is ticked, a message is shown and no request is made.
        if (mSelectList.size() == 0) {
            MyToast.showToast(mContext, "请至少添加一个货主");
            return;
        }
        //把选中的货主添加到店铺下
        Gson gson = new Gson();
        // mSelectList is serialized as a JSON array of the entity objects, and that string is the
        // whole request payload.
        String json = gson.toJson(mSelectList);
        LogTagUtils.logInfo(json);
        addShopCustomers(json);
    }

    /**
     * 开始搜索
     */
    private void startSearch() {
        //判断搜索关键字输入是否为空
        if (mEditSearchInput.getText().toString().length() > 0) {
            //显示搜索列表
            mLayoutFuzzySearch.setVisibility(View.VISIBLE);
            //隐藏键盘
            hideKeyboard(mContext, mEditSearchInput);
        } else {
            // An empty query leaves the result layout as it is and only shows a message.
            MyToast.showToast(mContext, "请输入关键字");
        }
    }
}
