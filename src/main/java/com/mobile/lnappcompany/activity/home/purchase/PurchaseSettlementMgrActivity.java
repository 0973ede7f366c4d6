/*
 * Hosts two purchase settlement pages, PurchaseMgrFragment and PurchaseSettlementMgrFragment, in a
 * ViewPager with custom tab views and one shared CalendarList overlay. Each fragment gets this
 * activity as its calendar callback. When a fragment calls onShowCalendar, the activity records
 * the index it passed and shows the calendar. A picked date range, or a close, is then sent back
 * to the fragment chosen by that index. An EventBus message with a particular what value shows a
 * success dialog that closes itself after two seconds.
 */
package com.mobile.lnappcompany.activity.home.purchase;

import android.app.Dialog;
import android.graphics.Typeface;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.adapter.MyPagerAdapter;
import com.mobile.lnappcompany.dialog.PickDialog;
import com.mobile.lnappcompany.dialog.WindowParams;
import com.mobile.lnappcompany.fragment.home.purchase.PurchaseMgrFragment;
import com.mobile.lnappcompany.fragment.home.purchase.PurchaseSettlementMgrFragment;
import com.mobile.lnappcompany.listener.CalanderCallBack;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.widget.CalendarList;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PurchaseSettlementMgrActivity extends BaseActivity implements CalanderCallBack {

    /**
     * Position of the last selected tab, set in onTabSelected; 0 is the first page.
     */
    private int mCurIndex;


    private PurchaseMgrFragment mPurchaseProviderMgrFragment;
    private PurchaseSettlementMgrFragment mPurchaseSettlementMgrFragment;

    private TabLayout tabLayout;
    private ViewPager mViewpager;

    /**
     * Both icon arrays are indexed by tab position in initViews, so each needs at least as many
     * entries as mTitles.
     */
    private int[] mIconSelectIds = {R.mipmap.ic_bind_buttom, R.mipmap.ic_bind_buttom, R.mipmap.ic_bind_buttom};
    private int[] mIconUnselectIds = {R.drawable.btn_tran, R.drawable.btn_tran, R.drawable.btn_tran};
    /**
     * The tab loop runs once per title, so there must not be more titles than pages; otherwise
     * getTabAt returns null.
     */
    private String[] mTitles = {"采购结算", "付款记录"};
    private List<Fragment> mFragments = new ArrayList<>();
    @BindView(R.id.calendarList)
    CalendarList calendarList;

    /**
     * Written by onShowCalendar; only the values 1 (first fragment) and 2 (second fragment) route
     * calendar results anywhere.
     */
    private int mCurFragmentIndex;

    @BindView(R.id.text_title)
    TextView text_title;
    private Dialog successDialog;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_basket_fee_mgr;
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        registerEvent();
        text_title.setText("采购结算");
        mViewpager = findViewById(R.id.mainViewPager);
        tabLayout = findViewById(R.id.mainTabLayout);
        // Clearing first keeps the list from holding duplicate fragments if initViews runs again.
        mFragments.clear();
        mPurchaseProviderMgrFragment = new PurchaseMgrFragment();
        mPurchaseSettlementMgrFragment = new PurchaseSettlementMgrFragment();
        // The callbacks are set before the fragments go into the pager, so either page can open
        // the calendar as soon as it is shown.
        mPurchaseProviderMgrFragment.setCalendarCallBack(this);
        mPurchaseSettlementMgrFragment.setCalendarCallBack(this);
        mFragments.add(mPurchaseProviderMgrFragment);
        mFragments.add(mPurchaseSettlementMgrFragment);
        MyPagerAdapter pagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), PagerAdapter.POSITION_NONE);
        pagerAdapter.addFragments(mFragments);
        mViewpager.setAdapter(pagerAdapter);
        // A limit of 3 is above the page count of two, so both fragments stay alive while the user
        // switches tabs.
        mViewpager.setOffscreenPageLimit(3);
        // This creates one tab per adapter page, which the loop below fetches by index and gives a
        // custom view.
        tabLayout.setupWithViewPager(mViewpager);

        for (int i = 0; i < mTitles.length; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_basket_tag, null);
            ImageView imageView = view.findViewById(R.id.tv_img);
            TextView textView = view.findViewById(R.id.tab_tv);
            // The first tab starts out selected, but the tab listener is only added afterwards, so
            // its bold style has to be set by hand here.
            if (i == 0) {
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            textView.setText(mTitles[i]);
            StateListDrawable drawable = new StateListDrawable();
            //设置状态图片
            drawable.addState(new int[]{android.R.attr.state_selected}, ContextCompat.getDrawable(this, mIconSelectIds[i]));
            // The empty state set matches any state, so it must be added after the selected state
            // or it would always win.
            drawable.addState(new int[]{}, ContextCompat.getDrawable(this, mIconUnselectIds[i]));
            imageView.setImageDrawable(drawable);
            tabLayout.getTabAt(i).setCustomView(view);
        }
        // Added after the custom views exist, because updateTabTextView reads each tab's custom
        // view and would fail on a tab without one.
        addTabListener();

        calendarList.setOnDateSelected(new CalendarList.OnDateSelected() {
            @Override
            public void selected(String startDate, String endDate) {
                calendarList.setVisibility(View.GONE);
                // For example, if the second page passed index 2, the range goes to
                // mPurchaseSettlementMgrFragment; any other index only hides the calendar.
                switch (mCurFragmentIndex) {
                    case 1:
                        mPurchaseProviderMgrFragment.setDate(startDate, endDate);
                        break;
                    case 2:
                        mPurchaseSettlementMgrFragment.setDate(startDate, endDate);
                        break;
                }
            }

            @Override
            public void close() {
                calendarList.setVisibility(View.GONE);
                // Closing follows the same index routing as selection, so the fragment that opened
                // the calendar clears its date filter.
                switch (mCurFragmentIndex){
                    case 1:
                        mPurchaseProviderMgrFragment.unSetDate();
                        break;
                    case 2:
                        mPurchaseSettlementMgrFragment.unSetDate();
                        break;
                }
            }

            @Override
            public void singleSelected(String selectDate) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message messageEvent) {
        // Only messages with this what value show the tip; all others are ignored.
        if (messageEvent.what == 10031) {
            showSuccessTip();
        }
    }

    private void showSuccessTip() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip_bill_settlement_success, null);
        successDialog = new PickDialog.Builder()
                .setCancelable(true)//
                .setCanceledOnTouchOutside(false)//
                .setLayoutView(inflate)//
                .setWindowParams(new WindowParams.Builder()//
                        .setGravity(Gravity.CENTER)
                        .build()).builder().create(this);

        // 两秒后自动关闭提示框
        final Dialog dialog = successDialog;
        // The handler is created on the main thread, because onEvent is delivered there, so the
        // dismissal also runs on the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        },2000);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * tabLayout监听器
     */
    private void addTabListener() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
                updateTabTextView(tab, true);
                final int postion = tab.getPosition();
                mCurIndex = postion;

                LogTagUtils.logInfo("===onTabSelected==" + postion);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextView(tab, false);
                int postion = tab.getPosition();
                LogTagUtils.logInfo("===onTabUnselected==" + postion);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * A selected tab gets bold 16sp text and an unselected tab gets normal 14sp text; the tab must
     * have a custom view containing tab_tv.
     */
    private void updateTabTextView(TabLayout.Tab tab, boolean isSelect) {
        if (isSelect) {
            TextView tv = tab.getCustomView().findViewById(R.id.tab_tv);
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv.setTextSize(16);
        } else {
            TextView tv = tab.getCustomView().findViewById(R.id.tab_tv);
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv.setTextSize(14);
        }
    }


    @OnClick({R.id.ll_back})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    public void onShowCalendar(int index) {
        mCurFragmentIndex = index;
        calendarList.setVisibility(View.VISIBLE);
    }

    @Override
    public void clearCalendar() {
        calendarList.clearState();
        calendarList.clearDate();
    }
}
