/*
 * Records a new income or expense entry, or edits one passed in through the intent. initViews
 * loads the optional entry, wires two four-column pickers (fee names and accounts) into one shared
 * bottom panel, and starts the dictionary requests. mCurType picks the income or expense
 * direction, which relabels the form and picks which fee names are fetched. mCurShow picks which
 * picker the shared panel, empty-state view and add dialog act on. save checks the chosen names
 * and typed fields, then sends one of four requests by edit mode and direction, and closes the
 * screen on success.
 */
package com.mobile.lnappcompany.activity.home.finance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.adapter.AdapterFinanceBankAccount;
import com.mobile.lnappcompany.adapter.AdapterFinanceFeeType;
import com.mobile.lnappcompany.entity.BankAccountListBean;
import com.mobile.lnappcompany.entity.FinanceFeeDetailsBean;
import com.mobile.lnappcompany.entity.FinanceFeeTypeBean;
import com.mobile.lnappcompany.entity.MqResult;
import com.mobile.lnappcompany.listener.ItemClickListener;
import com.mobile.lnappcompany.net.ICallBack;
import com.mobile.lnappcompany.net.RetrofitHelper;
import com.mobile.lnappcompany.utils.CommonUtil;
import com.mobile.lnappcompany.utils.JsonUtil;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.utils.MyToast;
import com.mobile.lnappcompany.views.ButtomSheetInputDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the layout through the BaseActivity hooks getLayoutResId and initViews; initDatas is left
 * empty because all loading starts from initViews.
 */
public class AddFinanceFeeActivity extends BaseActivity {

    @BindView(R.id.text_title)
    TextView text_title;

    @BindView(R.id.ll_fee_in)
    LinearLayout ll_fee_in;

    @BindView(R.id.ll_fee_out)
    LinearLayout ll_fee_out;

    @BindView(R.id.tv_in_out_title)
    TextView tv_in_out_title;

    @BindView(R.id.tv_other_name_title)
    TextView tv_other_name_title;

    @BindView(R.id.et_other_name)
    EditText et_other_name;

    @BindView(R.id.tv_money_title)
    TextView tv_money_title;

    @BindView(R.id.et_money)
    EditText et_money;

    @BindView(R.id.tv_fee_name)
    TextView tv_fee_name;

    @BindView(R.id.tv_bank_account_title)
    TextView tv_bank_account_title;

    @BindView(R.id.tv_bank_account)
    TextView tv_bank_account;

    @BindView(R.id.et_remark)
    EditText et_remark;

    @BindView(R.id.cl_fee_name)
    ConstraintLayout cl_fee_name;

    @BindView(R.id.cl_add_fee_name)
    ConstraintLayout cl_add_fee_name;

    @BindView(R.id.recycler_view_bank)
    RecyclerView recycler_view_bank;

    @BindView(R.id.recycler_view_fee_type)
    RecyclerView recycler_view_fee_type;

    @BindView(R.id.tv_service_fee)
    TextView tv_service_fee;

    @BindView(R.id.tv_add_fee)
    TextView tv_add_fee;

    @BindView(R.id.btn_add_fee)
    Button btn_add_fee;

    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;

    @BindView(R.id.tv_no_data_tip)
    TextView tv_no_data_tip;

    /**
     * Sent to the server as "infee" when 0 and "outfee" otherwise, both for fetching and for
     * adding fee names.
     */
    private int mCurType = 0; //收入：0  支出：1
    /**
     * The fee picker, account picker, dialog title and empty-state text all share one panel, and
     * this value tells them which list they are serving.
     */
    private int mCurShow = 0; //服务费用类型：0  是银行账户：1

    /**
     * Non-null only when the screen was opened to edit an entry; it switches save to the modify
     * calls and locks the income/expense toggles.
     */
    private FinanceFeeDetailsBean mFinanceFeeDetailsBean;

    /**
     * Flattened fee dictionary: each top-level entry is followed by its own children, rebuilt on
     * every getFeeDict response.
     */
    private List<FinanceFeeTypeBean.FirstListBean.ChildrenBean> mListFeeType = new ArrayList<>();
    private List<BankAccountListBean.ListBean> mListBankAccount = new ArrayList<>();

    /**
     * Each adapter is built on, and later given, the same list instance that the response handlers
     * clear and refill.
     */
    private AdapterFinanceFeeType adapterFeeType;
    private AdapterFinanceBankAccount adapterBankAccount;

    /**
     * The picked names that save sends; an empty string means nothing has been picked yet and
     * blocks saving.
     */
    private String          mFeeName = "";
    private String          mAccountName = "";
    /**
     * Only filled from an edited entry, so new entries are sent with an empty parent name.
     */
    private String          mParentName = "";

    private ButtomSheetInputDialog buttomSheetInputDialog;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_finance_fee;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the window already resizes for the keyboard and starts with
        // it hidden when the form first shows.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        text_title.setText("新增费用");

        // The key must match the one written by start(Context, FinanceFeeDetailsBean); a plain
        // start leaves this null and the screen in add mode.
        mFinanceFeeDetailsBean = (FinanceFeeDetailsBean) getIntent().getSerializableExtra("financeFeeDetailsBean");
        if(mFinanceFeeDetailsBean != null) {
            text_title.setText("修改费用");
            tv_in_out_title.setText("当前类型");
            // Any fee type other than "infee" is treated as an expense (1).
            mCurType = mFinanceFeeDetailsBean.getFee().getFee_type().equals("infee") ? 0:1;
            mFeeName = mFinanceFeeDetailsBean.getFee().getFee_name();
            mParentName = mFinanceFeeDetailsBean.getFee().getParent_name();
            // Copying the stored names into the fields lets save pass its checks without the user
            // picking the fee and account again.
            mAccountName = mFinanceFeeDetailsBean.getFee().getBank_account();

            tv_fee_name.setText(mFinanceFeeDetailsBean.getFee().getFee_name());
            tv_fee_name.setTextColor(getResources().getColor(R.color.B33));
            tv_bank_account.setText(mFinanceFeeDetailsBean.getFee().getBank_account());
            tv_bank_account.setTextColor(getResources().getColor(R.color.B33));

            et_other_name.setText(mFinanceFeeDetailsBean.getFee().getOther_name());
            et_money.setText(mFinanceFeeDetailsBean.getFee().getMoneys());

            String temp = mFinanceFeeDetailsBean.getFee().getRemark();
            if(temp != null && !TextUtils.isEmpty(temp)) {
                et_remark.setText(temp);
            }
        }

        // Both pickers use a four-column grid.
        recycler_view_fee_type.setLayoutManager(new GridLayoutManager(mContext,4));
        adapterFeeType = new AdapterFinanceFeeType(mListFeeType);
        adapterFeeType.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, Object o) {
                // The adapter reports the clicked position boxed as the Object argument; it
                // indexes the same list the adapter shows.
                int position = (Integer) o;
                mFeeName = mListFeeType.get(position).getName();
                tv_fee_name.setText(mListFeeType.get(position).getName());
                tv_fee_name.setTextColor(getResources().getColor(R.color.B33));
                // Picking a fee name also closes the shared bottom panel.
                cl_add_fee_name.setVisibility(View.GONE);
            }
        });
        recycler_view_fee_type.setAdapter(adapterFeeType);

        recycler_view_bank.setLayoutManager(new GridLayoutManager(mContext,4));
        adapterBankAccount = new AdapterFinanceBankAccount(mListBankAccount);
        adapterBankAccount.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, Object o) {
                int position = (Integer) o;
                // Only the account name is kept; save sends the name, not an id.
                mAccountName = mListBankAccount.get(position).getName();
                tv_bank_account.setText(mListBankAccount.get(position).getName());
                tv_bank_account.setTextColor(getResources().getColor(R.color.B33));
                cl_add_fee_name.setVisibility(View.GONE);
            }
        });
        recycler_view_bank.setAdapter(adapterBankAccount);

        // Applies the labels for the loaded or default direction; this method also starts a
        // fee-name fetch for that direction.
        resetFeeInOrOut();

        getFeeDict();
        // Accounts do not depend on the direction, so they are fetched once here and again only
        // after one is added.
        getBankAccountDict();

        // The dialog reads mCurShow when its confirm button is pressed, so text goes to whichever
        // list the panel showed when the dialog was opened.
        buttomSheetInputDialog = new ButtomSheetInputDialog(this) {
            @Override
            public void positionBtnClick(String text) {
                LogTagUtils.logInfo(text);
                if(mCurShow == 0) {
                    addFeeDict(text);
                } else {
                    addBankAccountDict(text);
                }
            }
        };
    }

    @Override
    protected void initDatas() {

    }

    /**
     * Marks exactly one toggle selected, swaps the payer/payee, account and amount labels for the
     * direction, then refetches fee names because each direction has its own fee dictionary.
     */
    private void resetFeeInOrOut() {
        ll_fee_in.setSelected(false);
        ll_fee_out.setSelected(false);

        if(mCurType == 0) {
            ll_fee_in.setSelected(true);
            tv_other_name_title.setText("付款人");
            et_other_name.setHint("请输入付款人姓名");
            tv_bank_account_title.setText("收款账户");
            tv_bank_account.setHint("请选择收款账户");
            tv_money_title.setText("收款金额");
            et_money.setHint("请输入收款金额");
        } else {
            ll_fee_out.setSelected(true);
            tv_other_name_title.setText("收款人");
            et_other_name.setHint("请输入收款人姓名");
            tv_bank_account_title.setText("付款账户");
            tv_bank_account.setHint("请选择付款账户");
            tv_money_title.setText("付款金额");
            et_money.setHint("请输入付款金额");
        }
        getFeeDict();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context,AddFinanceFeeActivity.class);
        context.startActivity(intent);
    }

    /**
     * The bean goes through the intent as a Serializable extra and is cast back in initViews.
     */
    public static void start(Context context, FinanceFeeDetailsBean financeFeeDetailsBean) {
        Intent intent = new Intent(context,AddFinanceFeeActivity.class);
        intent.putExtra("financeFeeDetailsBean",financeFeeDetailsBean);
        context.startActivity(intent);
    }

    /**
     * One ButterKnife handler for every clickable view; the switch sends each view id to its
     * action.
     */
    @OnClick({R.id.ll_back,R.id.ll_fee_in,R.id.ll_fee_out,R.id.cl_fee_name,R.id.ll_bottom_close,R.id.cl_add_fee_name,R.id.cl_bank_account,
                R.id.tv_add_fee,R.id.btn_add,R.id.btn_add_fee})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_fee_in:
                // In edit mode the toggle does nothing, so an edited entry cannot change
                // direction.
                if(mFinanceFeeDetailsBean == null) {
                    mCurType = 0;
                    resetFeeInOrOut();
                    // The picked fee belongs to the previous direction, so it is cleared; the
                    // picked account is kept since accounts are shared by both directions.
                    mFeeName = "";
                    tv_fee_name.setText("");
                    tv_fee_name.setHint("请选择费用");
                }
                break;
            case R.id.ll_fee_out:
                if(mFinanceFeeDetailsBean == null) {
                    mCurType = 1;
                    resetFeeInOrOut();
                    mFeeName = "";
                    tv_fee_name.setText("");
                    tv_fee_name.setHint("请选择费用");
                }
                break;
            case R.id.cl_fee_name:
                // Hides the keyboard so the bottom panel is not covered while picking.
                KeyboardUtils.hideSoftInput(view);
                mCurShow = 0;
                // mCurShow must be set before resetAddFeeView, which uses it to choose titles and
                // the empty state.
                resetAddFeeView();
                recycler_view_fee_type.setVisibility(View.VISIBLE);
                recycler_view_bank.setVisibility(View.GONE);
                cl_add_fee_name.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_bottom_close:
            // Tapping the panel's outer area or its close control both hide it without changing
            // any selection.
            case R.id.cl_add_fee_name:
                cl_add_fee_name.setVisibility(View.GONE);
                break;
            case R.id.cl_bank_account:
                KeyboardUtils.hideSoftInput(view);
                mCurShow = 1;
                resetAddFeeView();
                recycler_view_fee_type.setVisibility(View.GONE);
                recycler_view_bank.setVisibility(View.VISIBLE);
                cl_add_fee_name.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_add_fee:
            case R.id.btn_add_fee:
                // Title follows the panel that is open; the same dialog instance is reused for
                // both lists.
                if(mCurShow == 0) {
                    buttomSheetInputDialog.setTitle("添加费用名称");
                } else {
                    buttomSheetInputDialog.setTitle("添加账户名称");
                }
                buttomSheetInputDialog.show();
                break;
            case R.id.btn_add:
                // Both add and edit go through save, which chooses the request.
                save();
                break;
        }
    }

    /**
     * Relabels the shared panel for the list chosen by mCurShow, then refreshes its empty state.
     */
    private void resetAddFeeView() {
        if(mCurShow == 0) {
            tv_service_fee.setText("选择费用名称");
            tv_add_fee.setText("添加新费用");
        } else {
            tv_service_fee.setText("选择账户名称");
            tv_add_fee.setText("添加新账户");
        }
        updateNoDataView();
    }

    private void updateNoDataView() {
        // Example: with mCurShow 1 and no accounts loaded, empty is true, so the empty panel with
        // an add-account button shows and the header add link is hidden.
        boolean empty = mCurShow == 0 ? mListFeeType.size() == 0 : mListBankAccount.size() == 0;
        if(empty) {
            tv_no_data_tip.setText(mCurShow == 0 ? "您还未有添加新费用名称，请在费用类型中添加" : "您还未有添加新账户名称，请在账户类型中添加");
            btn_add_fee.setText(mCurShow == 0 ? "添加费用" : "添加账户");
            ll_no_data.setVisibility(View.VISIBLE);
            tv_add_fee.setVisibility(View.GONE);
        } else {
            ll_no_data.setVisibility(View.GONE);
            tv_add_fee.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fetches fee names for the current direction and flattens them for the grid. Example: parent
     * A with children A1, A2 and parent B with none gives [A, A1, A2, B].
     */
    private void getFeeDict() {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                // Responses that arrive after the screen is gone are dropped before touching any
                // view.
                if(!ActivityUtils.isActivityAlive(mContext)) {
                    return ;
                }
                try{
                    MqResult<FinanceFeeTypeBean> mqResult = JsonUtil.parseObject(result,new TypeReference<MqResult<FinanceFeeTypeBean>>(){});
                    FinanceFeeTypeBean data = mqResult.getData();
                    // A null data payload leaves the current list and panel unchanged.
                    if(data != null) {
                        List<FinanceFeeTypeBean.FirstListBean> firstList = data.getFirstList();
                        // Cleared before refilling so repeated fetches (direction toggles, adding
                        // a name) do not stack duplicates.
                        mListFeeType.clear();
                        for(int i = 0; i < firstList.size(); i ++) {
                            // The parent is copied into a ChildrenBean so parents and children can
                            // sit in one list and both be picked.
                            mListFeeType.add(new FinanceFeeTypeBean.FirstListBean.ChildrenBean(firstList.get(i).getId(),firstList.get(i).getType(),firstList.get(i).getType_name(),firstList.get(i).getName(),firstList.get(i).getValue()));
                            if(firstList.get(i).getChildren() != null) {
                                for(int j = 0; j < firstList.get(i).getChildren().size(); j ++) {
                                    mListFeeType.add(firstList.get(i).getChildren().get(j));
                                }
                            }
                        }
                        adapterFeeType.setNewData(mListFeeType);
                        // The empty panel, its text and tv_add_fee are shared with the account
                        // list. The list currently chosen by mCurShow decides what they show.
                        updateNoDataView();
                    }
                } catch (Exception e) {
                    // Parse or data errors are only logged; the list keeps whatever it held after
                    // the point of failure.
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String result) {
                MyToast.showToast(mContext,result);
            }
        };
        // The direction string here must match the one used by addFeeDict so newly added names
        // show up in this list.
        RetrofitHelper.getInstance().getFeeDict(callBack,mCurType == 0 ? "infee":"outfee",1,10000);
    }

    /**
     * Replaces the whole account list with the server's list and refreshes the empty state.
     */
    private void getBankAccountDict() {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                if(!ActivityUtils.isActivityAlive(mContext)) {
                    return ;
                }
                try{
                    MqResult<BankAccountListBean> mqResult = JsonUtil.parseObject(result,new TypeReference<MqResult<BankAccountListBean>>(){});
                    BankAccountListBean data = mqResult.getData();
                    if(data != null) {
                        List<BankAccountListBean.ListBean> list = data.getList();
                        mListBankAccount.clear();
                        mListBankAccount.addAll(list);
                        adapterBankAccount.setNewData(mListBankAccount);

                        updateNoDataView();
                    }
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String result) {
                MyToast.showToast(mContext,result);
            }
        };
        RetrofitHelper.getInstance().getBankAccountDict(callBack,1,10000);
    }

    /**
     * Creates a fee name under the current direction, then refetches that direction's list so the
     * new name appears in the grid.
     */
    private void addFeeDict(String title) {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                if(!ActivityUtils.isActivityAlive(mContext)) {
                    return ;
                }
                try{
                    getFeeDict();
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String result) {
                MyToast.showToast(mContext,result);
            }
        };
        RetrofitHelper.getInstance().addFeeDict(callBack,title,mCurType == 0 ? "infee":"outfee","");
    }

    /**
     * Creates an account name, then refetches all accounts so it appears in the grid.
     */
    private void addBankAccountDict(String title) {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                if(!ActivityUtils.isActivityAlive(mContext)) {
                    return ;
                }
                try{
                    getBankAccountDict();
                } catch (Exception e) {
                    LogTagUtils.logInfo("Exception" + e.getMessage());
                }
            }

            @Override
            public void onFail(String result) {
                MyToast.showToast(mContext,result);
            }
        };
        RetrofitHelper.getInstance().addBankAccountDict(callBack,title,"");
    }

    /**
     * Checks run in a fixed order (fee name, account, other party, amount) and the first failure
     * shows a toast and stops; the remark may be empty.
     */
    private void save() {
        String otherName = et_other_name.getText().toString().trim();
        String money = et_money.getText().toString().trim();
        String remark = et_remark.getText().toString().trim();

        if(TextUtils.isEmpty(mFeeName)) {
            MyToast.showToast(mContext,"请选择费用名称");
            return;
        }

        if(TextUtils.isEmpty(mAccountName)) {
            MyToast.showToast(mContext,mCurType == 0 ? "请输入收款账户" : "请输入付款账户");
            return;
        }

        if(TextUtils.isEmpty(otherName)) {
            MyToast.showToast(mContext,mCurType == 0 ? "请输入付款人姓名" : "请输入收款人姓名");
            return;
        }

        if(TextUtils.isEmpty(money)) {
            MyToast.showToast(mContext,"请输入金额");
            return;
        }
        // A lone "." would make Double.parseDouble throw, so it is parsed as "0." (0.0) instead;
        // other input such as "12." parses directly. Both pass through CommonUtil.format2 before
        // sending.
        if(money.equals(".")) {
            money = "" + CommonUtil.format2(Double.parseDouble("0."));
        } else {
            money = CommonUtil.format2(Double.parseDouble(money)) + "";
        }

        // Edit mode picks modify over add, and mCurType picks the income or expense endpoint.
        if(mFinanceFeeDetailsBean == null) {
            if(mCurType == 0) {
                addFeeIn(otherName,money,remark);
            } else {
                addFeeOut(otherName,money,remark);
            }
        } else {
            if(mCurType == 0) {
                modifyFeeIn(otherName,money,remark);
            } else {
                modifyFeeOut(otherName,money,remark);
            }
        }
    }

    /**
     * Sends the picked account, parent and fee names from the fields together with the typed
     * values; on success it shows a toast and closes the screen.
     */
    private void addFeeIn(String otherName,String money,String remark) {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                if(!ActivityUtils.isActivityAlive(mContext)) {
                    return ;
                }
                MyToast.showToast(mContext,"添加成功");
                finish();
            }

            @Override
            public void onFail(String result) {
                MyToast.showToast(mContext,result);
            }
        };
        RetrofitHelper.getInstance().addFeeIn(callBack,0,otherName,mAccountName,mParentName,mFeeName,money,remark);
    }

    /**
     * Same as addFeeIn but on the expense endpoint.
     */
    private void addFeeOut(String otherName,String money,String remark) {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                if(!ActivityUtils.isActivityAlive(mContext)) {
                    return ;
                }
                MyToast.showToast(mContext,"添加成功");
                finish();
            }

            @Override
            public void onFail(String result) {
                MyToast.showToast(mContext,result);
            }
        };
        RetrofitHelper.getInstance().addFeeOut(callBack,0,otherName,mAccountName,mParentName,mFeeName,money,remark);
    }

    /**
     * Only reachable in edit mode, so the entry id is read from the loaded bean; closes the screen
     * after a successful update.
     */
    private void modifyFeeIn(String otherName,String money,String remark) {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                if(!ActivityUtils.isActivityAlive(mContext)) {
                    return ;
                }
                MyToast.showToast(mContext,"修改成功");
                finish();
            }

            @Override
            public void onFail(String result) {
                MyToast.showToast(mContext,result);
            }
        };
        RetrofitHelper.getInstance().modifyFeeIn(callBack,mFinanceFeeDetailsBean.getFee().getId(),0,otherName,mAccountName,mParentName,mFeeName,money,remark);
    }

    /**
     * Expense counterpart of modifyFeeIn, using the same stored entry id.
     */
    private void modifyFeeOut(String otherName,String money,String remark) {
        ICallBack callBack = new ICallBack() {
            @Override
            public void onSuccess(String result) {
                if(!ActivityUtils.isActivityAlive(mContext)) {
                    return ;
                }
                MyToast.showToast(mContext,"修改成功");
                finish();
            }

            @Override
            public void onFail(String result) {
                MyToast.showToast(mContext,result);
            }
        };
        RetrofitHelper.getInstance().modifyFeeOut(callBack,mFinanceFeeDetailsBean.getFee().getId(),0,otherName,mAccountName,mParentName,mFeeName,money,remark);
    }
}
