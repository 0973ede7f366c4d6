/*
 * Shows the finance screen as three pages (fee list, fee types, settlement accounts) in a
 * ViewPager, driven by a TabLayout whose tabs use custom icon-and-label views. The tab listener
 * stores the visible page in mCurIndex and bolds that tab's label. The title bar's "添加" button
 * forwards to addAccount on the fragment at that index. The fee-list fragment calls back through
 * FinanceCallBack to show the CalendarList overlay, and a chosen date range is passed back to it
 * through setDate.
 */
package com.mobile.lnappcompany.activity.home.finance;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.adapter.MyPagerAdapter;
import com.mobile.lnappcompany.fragment.home.finance.FeeFinanceMgrFragment;
import com.mobile.lnappcompany.fragment.home.finance.FinanceBankAccountFragment;
import com.mobile.lnappcompany.fragment.home.finance.FinanceFeeTypeFragment;
import com.mobile.lnappcompany.listener.FinanceCallBack;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.views.ButtomSheetFeeInputDialog;
import com.mobile.lnappcompany.widget.CalendarList;

import java.util.ArrayList;
import java.util.List;

public class FinanceActivity extends BaseActivity implements FinanceCallBack {

    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.text_right1)
    TextView text_right1;
    @BindView(R.id.calendarList)
    CalendarList calendarList;

    /**
     * Page order is fixed by the add calls in initViews: index 0 fee list, 1 fee types, 2 bank
     * accounts. The tab arrays and the switch in OnClick rely on this same order.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private FeeFinanceMgrFragment mFeeFinanceMgrFragment;
    private FinanceFeeTypeFragment mFinanceFeeTypeFragment;
    private FinanceBankAccountFragment mFinanceBankAccountFragment;

    private ViewPager mViewpager;
    private TabLayout tabLayout;
    /**
     * Parallel to mIconUnselectIds and mTitles: entry i is tab i's icon, so all three arrays must
     * keep the fragment count and order.
     */
    private int[] mIconSelectIds = {R.mipmap.ic_finance_tab, R.mipmap.ic_finance_tab, R.mipmap.ic_finance_tab};
    private int[] mIconUnselectIds = {R.drawable.btn_tran, R.drawable.btn_tran, R.drawable.btn_tran};
    private String[] mTitles = {"费用列表", "费用类型", "结算账号管理"};
    /**
     * Starts at 0, which matches the first tab being selected by default; after that only
     * onTabSelected changes it.
     */
    private int mCurIndex;
    private ButtomSheetFeeInputDialog buttomSheetInputDialog;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_finance;
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        text_title.setText("财务管理");
        text_right1.setText("添加");
        text_right1.setVisibility(View.VISIBLE);

        mViewpager = findViewById(R.id.mainViewPager);
        tabLayout = findViewById(R.id.mainTabLayout);

        // Cleared first so a second initViews call does not append duplicate pages.
        mFragments.clear();
        mFeeFinanceMgrFragment = new FeeFinanceMgrFragment();
        mFinanceFeeTypeFragment = new FinanceFeeTypeFragment();
        mFinanceBankAccountFragment = new FinanceBankAccountFragment();

        // Only the fee-list fragment is given this activity as its FinanceCallBack, so only it can
        // open the calendar through onShowCalendar.
        mFeeFinanceMgrFragment.setmFinanceCallBack(this);
        mFragments.add(mFeeFinanceMgrFragment);
        mFragments.add(mFinanceFeeTypeFragment);
        mFragments.add(mFinanceBankAccountFragment);

        MyPagerAdapter pagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.POSITION_NONE);
        pagerAdapter.addFragments(mFragments);
        mViewpager.setAdapter(pagerAdapter);

        // 多页面缓存，解决重新建立Fragment
        mViewpager.setOffscreenPageLimit(mFragments.size());
        // Creates one tab per adapter page, so getTabAt(i) below returns a tab only while i is
        // less than the fragment count.
        tabLayout.setupWithViewPager(mViewpager);

        for (int i = 0; i < mTitles.length; i++) {
            // Inflated with no parent because setCustomView attaches the view to the tab itself.
            View view = LayoutInflater.from(this).inflate(R.layout.item_finance_tab, null);
            ImageView iv = view.findViewById(R.id.tv_img);
            TextView textView = view.findViewById(R.id.tab_tv);
            // The first tab starts out selected, so its label is bolded here to match what
            // onTabSelected does for later selections.
            if (i == 0) {
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            textView.setText(mTitles[i]);
            // StateListDrawable uses the first entry whose states match. The empty state set
            // matches every state, so the selected entry must be added before it, or the
            // unselected icon would always show.
            StateListDrawable sld = new StateListDrawable();
            //设置选中后的图标
            sld.addState(new int[]{android.R.attr.state_selected},
                    ContextCompat.getDrawable(this, mIconSelectIds[i]));
            //设置未选中时的图标
            sld.addState(new int[]{},
                    ContextCompat.getDrawable(this, mIconUnselectIds[i]));
            //将TextView，ImageView赋值绑定到TabLayout
            iv.setImageDrawable(sld);
            tabLayout.getTabAt(i).setCustomView(view);
        }
        addTabListener();

        // The calendar closes on both a range pick and a close. Only the range pick reaches the
        // fee-list fragment; single-date picks are ignored.
        calendarList.setOnDateSelected(new CalendarList.OnDateSelected() {

            @Override
            public void selected(String startDate, String endDate) {
                calendarList.setVisibility(View.GONE);
                mFeeFinanceMgrFragment.setDate(startDate, endDate);
            }

            @Override
            public void close() {
                calendarList.setVisibility(View.GONE);
            }

            @Override
            public void singleSelected(String selectDate) {
            }
        });
    }

    /**
     * Starts the screen with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, FinanceActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.ll_back, R.id.text_right1})
    public void OnClick(View v) {

        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.text_right1:
                // Routes the add action to the visible page: for example, after the user taps the
                // third tab, mCurIndex is 2 and the bank-account fragment handles it. Values
                // outside 0 to 2 do nothing.
                switch (mCurIndex) {
                    case 0:
                        mFeeFinanceMgrFragment.addAccount();
                        break;
                    case 1:
                        mFinanceFeeTypeFragment.addAccount();
                        break;
                    case 2:
                        mFinanceBankAccountFragment.addAccount();
                        break;
                }
                break;
        }
    }

    private void addTabListener() {

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selection sets the index the add button uses and bolds the label.
                // onTabUnselected restores the normal weight on the tab being left, so only one
                // label is bold at a time.
                updateTabTextView(tab, true);
                int index = tab.getPosition();
                mCurIndex = index;
                LogTagUtils.logInfo("===onTabSelected==" + index);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextView(tab, false);
                LogTagUtils.logInfo("===onTabUnselected==" + tab.getPosition());
            }
        });

    }


    /**
     * Expects a tab whose custom view holds R.id.tab_tv, which every tab set up in initViews has.
     */
    private void updateTabTextView(TabLayout.Tab tab, boolean isSelect) {
        //选中的tab加粗，未选中的恢复常规字体
        if (isSelect) {
            TextView tabTextView = tab.getCustomView().findViewById(R.id.tab_tv);
            tabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            TextView tabTextView = tab.getCustomView().findViewById(R.id.tab_tv);
            tabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

    }

    /**
     * Called by the fee-list fragment to show the date-range picker over the pages.
     */
    @Override
    public void onShowCalendar() {
        calendarList.setVisibility(View.VISIBLE);
    }
}
