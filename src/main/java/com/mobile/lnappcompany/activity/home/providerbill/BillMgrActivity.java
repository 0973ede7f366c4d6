/*
 * Shows three settlement lists as swipeable pages under a tab bar and shares one calendar overlay
 * among them. initViews builds the three fragments, gives each this activity as its calendar
 * callback and puts them in the pager in a fixed order. It also gives each tab a custom view whose
 * font weight and size follow selection. A fragment opens the calendar through onShowCalendar with
 * its index, which is remembered so that the picked range, or the close action, goes back to that
 * same fragment. A main-thread event with one particular what code shows a tip dialog that closes
 * itself after two seconds.
 */
package com.mobile.lnappcompany.activity.home.providerbill;

import android.app.Dialog;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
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
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.adapter.MyPagerAdapter;
import com.mobile.lnappcompany.dialog.PickDialog;
import com.mobile.lnappcompany.dialog.WindowParams;
import com.mobile.lnappcompany.fragment.home.providerbill.BillMgrFragment;
import com.mobile.lnappcompany.fragment.home.providerbill.BillProviderMgrFragment;
import com.mobile.lnappcompany.fragment.home.providerbill.BillSettlementMgrFragment;
import com.mobile.lnappcompany.listener.CalanderCallBack;
import com.mobile.lnappcompany.utils.LogTagUtils;
import com.mobile.lnappcompany.widget.CalendarList;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BillMgrActivity extends BaseActivity implements CalanderCallBack {

    private ViewPager mViewpager;
    private TabLayout tabLayout;
    /**
     * Position of the currently selected tab, updated by the tab listener. The calendar routing
     * below uses mCurFragmentIndex instead, which only onShowCalendar sets.
     */
    private int mCurIndex = 0;
    /**
     * The order here fixes each fragment's page and tab position, and the index 0, 1 or 2 used in
     * the date switches.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    private BillMgrFragment mBillFragment;
    private BillProviderMgrFragment mBillProviderMgrFragment;
    private BillSettlementMgrFragment mBillSettlementMgrFragment;

    @BindView(R.id.text_title)
    TextView text_title;

    @BindView(R.id.calendarList)
    CalendarList calendarList;

    /**
     * Index passed by the fragment that last opened the calendar. It stays 0 until one does, so a
     * selection made before any onShowCalendar call would go to the first fragment.
     */
    private int mCurFragmentIndex;
    private Dialog successDialog;

    /**
     * Both icon arrays are indexed by tab position like mTitles. All three arrays must keep the
     * same length, because a shorter one throws in the tab loop.
     */
    private int[] mIconSelectIds = {
            R.mipmap.ic_bind_buttom,
            R.mipmap.ic_bind_buttom,
            R.mipmap.ic_bind_buttom};
    private int[] mIconUnselectIds = {
            R.drawable.btn_tran,
            R.drawable.btn_tran,
            R.drawable.btn_tran};
    private String[] mTitles = {"结算单", "货主结算", "结算记录"};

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
        text_title.setText("货主结算单");
        mViewpager = findViewById(R.id.mainViewPager);
        tabLayout = findViewById(R.id.mainTabLayout);

        //===add fragment===
        mFragments.clear();
        mBillFragment = new BillMgrFragment();
        mBillProviderMgrFragment = new BillProviderMgrFragment();
        mBillSettlementMgrFragment = new BillSettlementMgrFragment();
        // The fragments hold this activity as the CalanderCallBack whose onShowCalendar and
        // clearCalendar are defined below.
        mBillFragment.setCalendarCallBack(this);
        mBillProviderMgrFragment.setCalendarCallBack(this);
        mBillSettlementMgrFragment.setCalendarCallBack(this);
        mFragments.add(mBillFragment);
        mFragments.add(mBillProviderMgrFragment);
        mFragments.add(mBillSettlementMgrFragment);
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.POSITION_NONE);
        adapter.addFragments(mFragments);
        mViewpager.setAdapter(adapter);
        // A limit of 3 covers more than the two neighbours any of the three pages can have. The
        // pager therefore keeps every fragment alive instead of tearing down off-screen ones while
        // swiping.
        mViewpager.setOffscreenPageLimit(3);
        //===add fragment end===

        //=== pager tab===
        tabLayout.setupWithViewPager(mViewpager);
        // Runs after setupWithViewPager, which rebuilds one tab per adapter page, so custom views
        // set before it would be lost. getTabAt(i) relies on the adapter holding as many pages as
        // mTitles has entries.
        for (int i = 0; i < mTitles.length; i++) {
            View tabView = LayoutInflater.from(this).inflate(R.layout.item_basket_tag, null);
            ImageView tv_img = tabView.findViewById(R.id.tv_img);
            TextView tab_tv = tabView.findViewById(R.id.tab_tv);

            // The tab listener is added only after this loop, so it never fires for the
            // already-selected first tab. That tab's bold text is set here instead.
            if (i == 0) {
                tab_tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            tab_tv.setText(mTitles[i]);
            // StateListDrawable uses the first entry whose states match. The selected icon must
            // therefore be added before the empty state set, which matches every state; in the
            // reverse order the unselected drawable would always win.
            StateListDrawable bg = new StateListDrawable();
            bg.addState(new int[]{android.R.attr.state_selected},
                    ContextCompat.getDrawable(this, mIconSelectIds[i]));
            Drawable stateNotChecked = ContextCompat.getDrawable(this, mIconUnselectIds[i]);
            bg.addState(new int[]{}, stateNotChecked);
            tv_img.setImageDrawable(bg);
            tabLayout.getTabAt(i).setCustomView(tabView);
        }
        //=== pager tab end===

        addTabListener();

        calendarList.setOnDateSelected(new CalendarList.OnDateSelected() {
            @Override
            public void selected(String fragmentStartDate, String fragmentEndDate) {
                //start day and end day
                calendarList.setVisibility(View.GONE);
                // Sends the range to the fragment that opened the calendar. An index other than 0,
                // 1 or 2 falls through with no fragment told, though the calendar is still hidden.
                switch (mCurFragmentIndex) {
                    case 0:
                        mBillFragment.setDate(fragmentStartDate, fragmentEndDate);
                        break;
                    case 1:
                        mBillProviderMgrFragment.setDate(fragmentStartDate, fragmentEndDate);
                        break;
                    case 2:
                        mBillSettlementMgrFragment.setDate(fragmentStartDate, fragmentEndDate);
                        break;
                }
            }

            @Override
            public void close() {
                //calendar close
                calendarList.setVisibility(View.GONE);
                // Closing without a pick calls unSetDate on the same fragment chosen by
                // mCurFragmentIndex.
                switch (mCurFragmentIndex) {
                    case 0:
                        mBillFragment.unSetDate();
                        break;
                    case 1:
                        mBillProviderMgrFragment.unSetDate();
                        break;
                    case 2:
                        mBillSettlementMgrFragment.unSetDate();
                        break;
                }
            }

            // Single-day selection is ignored; only range picks and closes reach the fragments.
            @Override
            public void singleSelected(String fragmentStartDate) {

            }
        });
    }

    /**
     * Delivered on the main thread, so the dialog and Handler below are created there. Only one
     * what code is acted on and all others are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message event) {
        switch (event.what) {
            //结算成功
            case 10031:
                showSuccessTip();
                break;
        }
    }

    private void showSuccessTip() {
        View tipView = LayoutInflater.from(mContext).inflate(R.layout.
                dialog_tip_bill_settlement_success, null);
        //自定义布局展示
        successDialog = new PickDialog.Builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(false)
                .setLayoutView(tipView)
                .setWindowParams(new WindowParams.Builder()
                        .setGravity(Gravity.CENTER)
                        .build())
                .builder()
                .create(this);
        // Copied to a final local so the timer dismisses the dialog built by this call, even if
        // another event replaces successDialog within the two seconds.
        final Dialog dialog = successDialog;
        // A Handler made without a Looper binds to the current thread's looper, here the main one,
        // so the dismiss runs on the UI thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        }, 2000);  //2秒后关闭提示框

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    private void addTabListener() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab both restyles it and records its position. Reselecting the
                // current tab does nothing.
                updateTabTextView(tab, true);
                mCurIndex = tab.getPosition();
                LogTagUtils.logInfo("===onTabSelected==" + mCurIndex);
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
     * Selected tabs get bold 16 sp text and others normal 14 sp; one-argument setTextSize uses
     * scaled pixels. getCustomView is non-null because initViews gave every tab a custom view.
     */
    private void updateTabTextView(TabLayout.Tab tab, boolean isSelect) {
        if (isSelect) {
            TextView tab_tv = tab.getCustomView().findViewById(R.id.tab_tv);
            tab_tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tab_tv.setTextSize(16);
        } else {
            TextView tab_tv = tab.getCustomView().findViewById(R.id.tab_tv);
            tab_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tab_tv.setTextSize(14);
        }
    }

    @OnClick({R.id.ll_back})
    public void OnClick(View view) {
        // Only ll_back is bound, so the switch has one case, which ends the activity.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    //-- 日历选择代理 start --
    @Override
    public void onShowCalendar(int focus) {
        // focus must be the caller's position in mFragments (0 to 2) for the selection callbacks
        // above to reach it.
        mCurFragmentIndex = focus;
        calendarList.setVisibility(View.VISIBLE);
    }

    @Override
    public void clearCalendar() {
        // Resets both the calendar's selection state and its chosen dates, whichever fragment
        // asked.
        calendarList.clearState();
        calendarList.clearDate();
    }
    //-- 日历选择代理 end --

}
