/*
 * Hosts two swipeable fragment pages, one listing basket returns by date and one by customer,
 * under a TabLayout whose tabs use a custom view holding the title and a state-driven icon.
 * initViews builds the fragments, the pager and the tabs in that order. It then adds the tab
 * listener that switches a tab title between bold 16sp and normal 14sp. Only the date fragment
 * gets this activity as its BasketCallBack, which lets it show or reset the shared CalendarList
 * overlay. A range picked there hides the overlay and goes back to that fragment through setDate.
 */
package com.mobile.lnappcompany.activity.home.basket;

import android.graphics.Typeface;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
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
import com.mobile.lnappcompany.fragment.home.basketfee.BasketFeeByCustomerFragment;
import com.mobile.lnappcompany.fragment.home.basketfee.BasketFeeByDateFragment;
import com.mobile.lnappcompany.listener.BasketCallBack;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.widget.CalendarList;

import java.util.ArrayList;
import java.util.List;

public class BasketFeeMgrActivity extends BaseActivity implements BasketCallBack {
    private TabLayout tabLayout;
    @BindView(R.id.text_title)
    TextView text_title;
    private int mCurIndex;
    private ViewPager mViewpager;
    private List<Fragment> mFragments = new ArrayList<>();

    /**
     * Indexed in parallel with mTitles, giving the selected and unselected icon for each tab, so
     * both arrays need at least as many entries as mTitles.
     */
    private int[] mIconSelectIds = {R.mipmap.ic_bind_buttom, R.mipmap.ic_bind_buttom};
    private int[] mIconUnselectIds = {R.drawable.btn_tran, R.drawable.btn_tran};
    /**
     * One title per tab. The loop in initViews runs over this length, so it must not exceed the
     * number of pages, or getTabAt returns null.
     */
    private String[] mTitles = {"按时间", "按客户"};
    private BasketFeeByDateFragment mBasketFeeByDateFragment;
    private BasketFeeByCustomerFragment mBasketFeeByCustomerFragment;
    @BindView(R.id.calendarList)
    CalendarList calendarList;
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_basket_fee_mgr;
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        text_title.setText("退筐列表");
        mViewpager = findViewById(R.id.mainViewPager);
        tabLayout = findViewById(R.id.mainTabLayout);
        // Keeps the list at exactly these two fragments in tab order: index 0 is the date page,
        // index 1 the customer page.
        mFragments.clear();
        mBasketFeeByDateFragment = new BasketFeeByDateFragment();
        mBasketFeeByCustomerFragment = new BasketFeeByCustomerFragment();
        // Only the date fragment gets the callback, so only it can open or clear the calendar.
        mBasketFeeByDateFragment.setBasketCallBack(this);
        mFragments.add(mBasketFeeByDateFragment);
        mFragments.add(mBasketFeeByCustomerFragment);
        MyPagerAdapter pagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), PagerAdapter.POSITION_NONE);
        pagerAdapter.addFragments(mFragments);
        mViewpager.setAdapter(pagerAdapter);
        // With two pages, any limit of 1 or more keeps both fragments alive, so the date fragment
        // stays attached while the customer tab is shown.
        mViewpager.setOffscreenPageLimit(3);
        // Creates one tab per adapter page, so it must run before the loop below calls getTabAt.
        tabLayout.setupWithViewPager(mViewpager);

        for (int i = 0; i < mTitles.length; i++) {
            // Inflated with no parent, so layout parameters on the item's root are not applied
            // here.
            View root = LayoutInflater.from(this).inflate(R.layout.item_basket_tag, null);
            ImageView tv_img = root.findViewById(R.id.tv_img);
            TextView tab_tv = root.findViewById(R.id.tab_tv);
            // Tab 0 is already selected before the listener is added, so onTabSelected never runs
            // for it at start. The bold typeface is set by hand here, without the 16sp size and
            // fake bold that the listener applies.
            if (i == 0) {
                tab_tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            tab_tv.setText(mTitles[i]);
            StateListDrawable stateListDrawable = new StateListDrawable();
            // The selected state must be added before the empty state set, because a
            // StateListDrawable uses the first matching entry and the empty set matches every
            // state.
            stateListDrawable.addState(new int[]{android.R.attr.state_selected}, ContextCompat.getDrawable(this, mIconSelectIds[i]));
            stateListDrawable.addState(new int[]{}, ContextCompat.getDrawable(this, mIconUnselectIds[i]));
            //设置图片背景选择器
            tv_img.setImageDrawable(stateListDrawable);
            // TabLayout marks the tab's view selected, which reaches this custom view and drives
            // the icon's state list.
            tabLayout.getTabAt(i).setCustomView(root);
        }
        // Added after every tab has a custom view, since updateTabTextView reads getCustomView and
        // would fail on a tab without one.
        addTabListener();

        calendarList.setOnDateSelected(new CalendarList.OnDateSelected() {
            @Override
            public void selected(String startDate, String endDate) {
                // Both outcomes hide the overlay, but only a range selection passes its start and
                // end dates to the date fragment; singleSelected does nothing.
                calendarList.setVisibility(View.GONE);
                mBasketFeeByDateFragment.setDate(startDate,endDate);
            }

            @Override
            public void close() {
                calendarList.setVisibility(View.GONE);
            }

            @Override
            public void singleSelected(String date) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void addTabListener() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabTextView(tab, true);
                int position = tab.getPosition();
                // Records the visible page index: 0 for the date page, 1 for the customer page.
                mCurIndex = position;
                LogTagUtils.logInfo("===onTabSelected==" + position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextView(tab, false);
                LogTagUtils.logInfo("===onTabUnselected==" + tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Styles the tab's custom title. Selected gets the bold typeface, 16sp and fake bold paint;
     * unselected reverts to normal, 14sp and no fake bold.
     */
    private void updateTabTextView(TabLayout.Tab tab, boolean isSelect) {
        if (isSelect) {
            TextView tv = tab.getCustomView().findViewById(R.id.tab_tv);
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv.setTextSize(16);
            tv.getPaint().setFakeBoldText(true);
        } else {
            TextView tv = tab.getCustomView().findViewById(R.id.tab_tv);
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv.setTextSize(14);
            tv.getPaint().setFakeBoldText(false);
        }
    }
    @OnClick({R.id.ll_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            // ll_back is the only id bound to this handler, and a click on it closes the screen.
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    public void onShowCalendar() {
        // Called by the date fragment to show the calendar overlay above the pages.
        calendarList.setVisibility(View.VISIBLE);
    }

    @Override
    public void clearCalendar() {
        // Called by the date fragment; resets the overlay by calling clearState and then clearDate
        // on the calendar.
        calendarList.clearState();
        calendarList.clearDate();
    }
}
