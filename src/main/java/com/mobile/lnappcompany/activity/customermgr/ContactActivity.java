/*
 * Lists the device's phone contacts so the user can tick several and import them as shop customers
 * or providers. initDatas sets up the main list and calls getLinkman. getLinkman reads the system
 * contacts provider on the calling thread and keeps entries with both a name and a phone. It then
 * sorts them and turns them through fillData into dateList, the list fed to both the main adapter
 * and the fuzzy-search adapter. A tick in either list toggles the checked flag on a dateList
 * entry, and both adapters are then refreshed. The add button gathers the checked entries,
 * serializes them to JSON with Gson and sends them through addShopCustomers, whose endpoint
 * depends on the "type" extra.
 */
package com.mobile.lnappcompany.activity.customermgr;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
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
import com.mobile.lnappcompany.adapter.AdapterContactSort;
import com.mobile.lnappcompany.adapter.ContactsSearchAdapter;
import com.mobile.lnappcompany.entity.ContactEntity;
import com.mobile.lnappcompany.entity.CustomerBean;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.CommonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.tuacy.fuzzysearchlibrary.PinyinUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ContactActivity extends BaseActivity {
    @BindView(R.id.listView)
    RecyclerView listView;
    @BindView(R.id.edit_search_input)
    EditText mEditSearchInput;
    @BindView(R.id.layout_fuzzy_search)
    ViewGroup mLayoutFuzzySearch;
    @BindView(R.id.recycler_fuzzy_search_list)
    RecyclerView mRecyclerSearch; // 搜索结果
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.text_right)
    TextView text_right;
    @BindView(R.id.btn_add)
    Button btn_add;
    /**
     * Raw contacts collected by getLinkman before section letters are added; fillData builds the
     * displayed entries from it.
     */
    private ArrayList<ContactEntity> list;
    private AdapterContactSort mAdapter;
    /**
     * Reused buffer, refilled with the checked entries each time the add button is pressed.
     */
    private ArrayList<ContactEntity> mSelectList;
    /**
     * Launch mode read from the "type" extra; it picks the button label in initViews and the
     * endpoint in addShopCustomers.
     */
    private int type;
    private final int TYPE_CUSTOMER = 0;
    private final int TYPE_PROVIDER = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_contacts;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // A missing extra defaults to TYPE_CUSTOMER, the customer case.
        type = getIntent().getIntExtra("type", TYPE_CUSTOMER);
        text_title.setText("导入客户");
        text_right.setVisibility(View.GONE);
        if (type == TYPE_PROVIDER) {
            btn_add.setText("导入货主");
        }
        // The search adapter starts on dateList, which is still empty here; setDataList hands it
        // the loaded list once getLinkman finishes.
        mFuzzySearchAdapter = new ContactsSearchAdapter(dateList);
        mFuzzySearchAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, Object o) {
                // The search adapter passes the clicked entity, not a position, so the loop below
                // finds it in dateList by equals before both lists are refreshed.
                ContactEntity entity = (ContactEntity) o;
                entity.setChecked(!entity.isChecked());
                for (int i = 0; i < dateList.size(); i++) {
                    if (dateList.get(i).equals(entity)) {
                        dateList.set(i, entity);
                    }
                }
                mFuzzySearchAdapter.notifyDataSetChanged();
                mAdapter.refreshList(dateList);
            }
        });
        mRecyclerSearch.setAdapter(mFuzzySearchAdapter);
        mEditSearchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus closes the results panel and the keyboard; the null check covers
                // the panel field being cleared, which unbind does.
                if (!hasFocus && mLayoutFuzzySearch != null) {
                    mLayoutFuzzySearch.setVisibility(View.GONE);
                    hideKeyboard(mContext, mEditSearchInput);
                }
            }
        });
        mEditSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    startSearch();
                }
                // Returning true consumes every editor action, not only search, so the default
                // keyboard handling is skipped for all of them.
                return true;
            }
        });
        mEditSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change reruns the adapter's filter on the whole current text; the panel
                // itself only becomes visible through startSearch.
                mFuzzySearchAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                LogTagUtils.logInfo(s.toString());
                // Clearing the box hides the results panel again.
                if (s.toString().length() <= 0) {
                    mLayoutFuzzySearch.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void getLinkman() {

        // Contacts provider URIs: the contacts table gives one row per contact, and the data table
        // holds that contact's phone, email and name rows.
        Uri uri = Uri.parse("content://com.android.contacts/contacts");
        Uri dataUri = Uri.parse("content://com.android.contacts/data");
        ContentResolver resolver = getContentResolver();
        //第一步:查询联系人的id 姓名
        String id = "";
        Cursor cursor = resolver.query(uri,
                new String[]{"_id", "display_name"}, null, null, null);
        if (cursor != null) {
            try {
            if (cursor.getCount() > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                while (cursor.moveToNext()) {
                    // stringBuilder only builds a log message; it has no effect on which contacts
                    // are imported.
                    stringBuilder.append("\n" + "\n");
                    //获取联系人的id
                    id = cursor.getString(0);//_id(主id)
                    //获取联系人姓名
                    String name = cursor.getString(1);//display_name(姓名)
                    if (id != null && name != null) {
                        //第二步:通过联系人的id,去data表查询对应的电话,邮箱,名字
                        Cursor dataCursor = resolver.query(dataUri, new String[]{"mimetype", "data1"}, "contact_id = ?", new String[]{id}, null);
                        if (dataCursor != null) {
                            try {
                            if (dataCursor.getCount() > 0) {
                                // Reset for each contact; if a contact has several phone or name
                                // rows the last one seen wins, so two numbers keep the second.
                                String phone = null;
                                String usename = null;
                                // The local type read in this loop shadows the activity's type
                                // field.
                                while (dataCursor.moveToNext()) {
                                    //数据类型
                                    String type = dataCursor.getString(0);
                                    //获取数据
                                    String data1 = dataCursor.getString(1);
                                    if ("vnd.android.cursor.item/phone_v2".equals(type)) {//手机
                                        stringBuilder.append("手机号：" + data1 + ",");
                                        phone = data1;

                                    } else if ("vnd.android.cursor.item/email_v2".equals(type)) {//邮箱
                                        stringBuilder.append("邮箱：" + data1 + ",");

                                    } else if ("vnd.android.cursor.item/name".equals(type)) {//姓名
                                        stringBuilder.append("姓名：" + data1);
                                        usename = data1;

                                    }
                                }
                                // A contact is imported only with both a non-empty name row and a
                                // phone row; a contact with only an email is dropped.
                                if (usename != null && phone != null && !TextUtils.isEmpty(usename) && !TextUtils.isEmpty(phone)) {
                                    list.add(new ContactEntity(usename, phone));
                                }
                            }
                            } finally {
                                // Closed in finally so the cursor is released even if reading a
                                // row throws.
                                dataCursor.close();
                            }
                        }
                    }
                }
                LogTagUtils.logInfo(stringBuilder.toString());
            }
            } finally {
                cursor.close();
            }
        }
        // Sorting uses ContactEntity's natural ordering; fillData keeps this order when it
        // rebuilds the entries.
        Collections.sort(list);
        // dateList is replaced by a new list, so both adapters are handed it again below.
        dateList = fillData(list);
        mAdapter.refreshList(dateList);
        mFuzzySearchAdapter.setDataList(dateList);
        mFuzzySearchAdapter.notifyDataSetChanged();
        // Reached only when the reads succeed; if anything above throws, the catch in initDatas
        // hides the dialog instead.
        hideLoadingDialog();
    }

    /**
     * Launch helper; pass TYPE_CUSTOMER (0) or TYPE_PROVIDER (1).
     */
    public static void start(final Context context, int type) {
        final Intent intent = new Intent(context, ContactActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Displayed, sectioned contacts used by both adapters and the add button; initialized here so
     * adapters created before getLinkman get a non-null list.
     */
    private List<ContactEntity> dateList = new ArrayList<>();
    private ContactsSearchAdapter mFuzzySearchAdapter;

    /**
     * customers is the JSON array built in OnClick.
     */
    private void addShopCustomers(String customers) {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                LogTagUtils.logInfo(result);
                MyToast.showToast(mContext, "添加成功");
                // Success closes the screen; onFail is empty, so after a failure the screen stays
                // as it was.
                finish();
            }

            @Override
            public void onFail(String error) {

            }
        };
        // Any type other than TYPE_CUSTOMER, not only TYPE_PROVIDER, takes the provider call.
        if (type == TYPE_CUSTOMER) {
            RetrofitHelper.getInstance().addShopCustomers(callBack, customers);
        } else {
            RetrofitHelper.getInstance().batchAddProviderInfo(callBack, customers);
        }
    }

    List<CustomerBean> mCustomerList = new ArrayList<>();

    @Override
    protected void initDatas() {
        list = new ArrayList<>();
        mSelectList = new ArrayList<>();
        Collections.sort(list);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        listView.setLayoutManager(manager);
        DividerItemDecoration decoration = new DividerItemDecoration(this, manager.getOrientation());
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.devider_line));
        listView.addItemDecoration(decoration);
        mAdapter = new AdapterContactSort(dateList);
        listView.setAdapter(mAdapter);
        mAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, Object object) {
                // The main adapter reports a position, which indexes dateList directly.
                int position = (int) object;
                dateList.get(position).setChecked(!dateList.get(position).isChecked());
                mAdapter.refreshList(dateList);
                mFuzzySearchAdapter.notifyDataSetChanged();
            }
        });
        mRecyclerSearch = findViewById(R.id.recycler_fuzzy_search_list);
        mRecyclerSearch.setLayoutManager(new LinearLayoutManager(mContext));
        // getLinkman reads contacts synchronously and uses mFuzzySearchAdapter, so initViews must
        // already have created it; if anything throws, the loading dialog is hidden and the lists
        // are not refreshed.
        try {
            showLoadingDialog();
            getLinkman();
        } catch (Exception e) {
            e.printStackTrace();
            hideLoadingDialog();
        }
    }

    /**
     * Builds new ContactEntity objects carrying a section letter and the pinyin list, in the same
     * order as the input.
     */
    private List<ContactEntity> fillData(List<ContactEntity> date) {
        List<ContactEntity> mSortList = new ArrayList<>();

        for (int i = 0; i < date.size(); i++) {
            List<String> pinYinList;
            //汉字转换成拼音
            pinYinList = PinyinUtil.getPinYinList(date.get(i).getName());
            // 取出该汉字名字全拼音的首字母
            String sortString = "#";
            // The section letter is the upper-cased first character of the first syllable: a first
            // syllable "wang" gives "W", while a null or empty list, an empty first syllable or a
            // non-letter such as "1" leaves "#".
            if (pinYinList != null && !pinYinList.isEmpty()) {
                String firstLetter = null;
                if (!TextUtils.isEmpty(pinYinList.get(0))) {
                    firstLetter = pinYinList.get(0).substring(0, 1).toUpperCase();
                }
                // 判断该拼音的首字母是否为英文字母
                if (firstLetter != null && firstLetter.matches("[A-Z]")) {
                    sortString = firstLetter.toUpperCase();
                }
            }
            mSortList.add(new ContactEntity(date.get(i).getName(), sortString, pinYinList, date.get(i).getPhone()));
        }

        return mSortList;
    }

    private void hideKeyboard(Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // The system service lookup can return null, in which case nothing is hidden.
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @OnClick({R.id.tv_search, R.id.ll_parent, R.id.ll_back, R.id.btn_add, R.id.text_right})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.text_right:
                break;
            case R.id.ll_parent:
                CommonUtil.hideInputSoftFromWindowMethod(mContext, view);
                break;
            case R.id.tv_search:
                startSearch();
                break;
            case R.id.btn_add:
                // With nothing loaded there is nothing to import, so the press is ignored without
                // a message.
                if (dateList == null || dateList.size() == 0) {
                    return;
                }
                // Cleared on every press so that entries unticked since an earlier press are not
                // sent.
                mSelectList.clear();
                for (int i = 0; i < dateList.size(); i++) {
                    if (dateList.get(i).isChecked()) {
                        mSelectList.add(dateList.get(i));
                    }
                }
                // When no entry is ticked, a prompt is shown instead of sending an empty array.
                if (mSelectList.size() == 0) {
                    MyToast.showToast(mContext, "请至少添加一个客户");
                    return;
                }

                Gson gson = new Gson();
                // Gson turns the selected ContactEntity objects into a JSON array of their fields.
                String str = gson.toJson(mSelectList);
                LogTagUtils.logInfo(str);
                addShopCustomers(str);
                break;
        }
    }

    /**
     * Shows the results panel only when the box has text; the filtering has already run in the
     * text watcher.
     */
    private void startSearch() {
        if (mEditSearchInput.getText().toString().length() > 0) {
            mLayoutFuzzySearch.setVisibility(View.VISIBLE);
            hideKeyboard(mContext, mEditSearchInput);
        } else {
            MyToast.showToast(mContext, "请输入关键字");
        }
    }
}
