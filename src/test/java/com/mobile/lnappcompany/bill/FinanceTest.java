/*
 * Robolectric tests of the finance screen. The first test adds an income fee type, an expense fee
 * type and a bank account through each tab's input sheet, records an income and an expense with
 * them, then edits one entry and deletes the other, checking both the list and the stored fee
 * rows. The second test pages past the first 20 fees and checks that leaving the entry tab and
 * coming back shows only the first page. In both tests tab 0 lists entries, tab 1 holds fee types
 * and tab 2 holds accounts. `openAdd`, `choose` and `addInDialog` are the shared steps.
 */
package com.mobile.lnappcompany.bill;

import static com.mobile.lnappcompany.AppRun.next;
import static com.mobile.lnappcompany.AppRun.signIn;
import static com.mobile.lnappcompany.AppRun.start;
import static com.mobile.lnappcompany.bill.Seed.rows;
import static com.mobile.lnappcompany.bill.Seed.shows;
import static com.mobile.lnappcompany.bill.Seed.tap;
import static com.mobile.lnappcompany.bill.Seed.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.mobile.lnappcompany.AppRun;
import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.home.finance.FinanceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FinanceTest {

    /** Fee types and an account added show; an income and an expense recorded with them list; one is edited, one deleted. */
    @Test
    public void incomeAndExpense() {
        signIn(Seed.phone());
        FinanceActivity finance = start(FinanceActivity.class);
        TabLayout tabs = finance.findViewById(R.id.mainTabLayout);
        tabs.getTabAt(1).select();
        // `false` adds 利息 as an income type. `true` below adds 房租 as an expense type.
        addInDialog(finance, "利息", false);
        addInDialog(finance, "房租", true);
        tabs.getTabAt(2).select();
        addInDialog(finance, "工商银行", false);
        shows(finance, "房租");
        shows(finance, "工商银行");

        // A new entry starts as income, so 利息 is offered here without switching.
        Activity add = openAdd(finance);
        choose(add, R.id.cl_fee_name, R.id.recycler_view_fee_type, "利息");
        choose(add, R.id.cl_bank_account, R.id.recycler_view_bank, "工商银行");
        ((EditText) add.findViewById(R.id.et_other_name)).setText("张三");
        tap(add.findViewById(R.id.btn_add));
        // Saving without an amount is refused with a toast, and no fee row is stored.
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        assertTrue(fees().isEmpty());
        ((EditText) add.findViewById(R.id.et_money)).setText("100");
        tap(add.findViewById(R.id.btn_add));
        AppRun.waitFor(add::isFinishing);

        add = openAdd(finance);
        // `ll_fee_out` switches the entry to expense. This is safe only because `openAdd` waited
        // for the income names to arrive first.
        tap(add.findViewById(R.id.ll_fee_out));
        choose(add, R.id.cl_fee_name, R.id.recycler_view_fee_type, "房租");
        choose(add, R.id.cl_bank_account, R.id.recycler_view_bank, "工商银行");
        ((EditText) add.findViewById(R.id.et_other_name)).setText("房东");
        ((EditText) add.findViewById(R.id.et_money)).setText("30");
        tap(add.findViewById(R.id.btn_add));
        AppRun.waitFor(add::isFinishing);

        // A new screen is started so that the list reloads both entries from the server.
        finance = start(FinanceActivity.class);
        RecyclerView list = finance.findViewById(R.id.recycler_view);
        // the fee list loads apart from the fee type tab, which shows 房租 too
        AppRun.waitFor(() -> {
            String shown = texts(rows(list));
            return shown.contains("房租") && shown.contains("收款人：房东") && shown.contains("30")
                    && shown.contains("利息") && shown.contains("付款人：张三") && shown.contains("100");
        });

        // Child 0 is expected to be the later entry, the 房租 expense, as the detail title confirms.
        tap(list.getChildAt(0).findViewById(R.id.item_finance));
        Activity detail = next(finance);
        shows(detail, "费用支出详情");
        shows(detail, "房东");
        tap(detail.findViewById(R.id.btn_add));
        Activity edit = next(detail);
        ((EditText) edit.findViewById(R.id.et_money)).setText("35");
        tap(edit.findViewById(R.id.btn_add));
        // The edit is expected to update the second stored row in place, so the count stays 2. The
        // amount is stored as a double, which prints as "35.0".
        AppRun.waitFor(() -> fees().size() == 2 && "35.0".equals(String.valueOf(fees().get(1).get("moneys"))));

        // `text_right2` deletes the entry after a confirmation dialog, leaving only 利息.
        tap(detail.findViewById(R.id.text_right2));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        AppRun.waitFor(detail::isFinishing);
        assertEquals(1, fees().size());
        assertEquals("利息", fees().get(0).get("fee_name"));
    }

    /** After a second page of fees was loaded, another tab and back shows the first page again, each fee once. */
    @Test
    public void tabBackAfterLoadMoreShowsTheFirstPageOnce() {
        signIn(Seed.phone());
        // 21 fees are one more than the 20 that the first page holds. Each fee has its index as
        // its amount.
        for (int i = 1; i <= 21; i++) {
            Seed.data(AppRun.post("FeeInOrOut/AddFeeIn", "fee_name=利息&moneys=" + i + "&customer_id=0&customer_name=张三&bank_account=&parent_name=&remark="));
        }
        FinanceActivity finance = start(FinanceActivity.class);
        RecyclerView list = finance.findViewById(R.id.recycler_view);
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 20);
        // The list is scrolled to its last row, so that a pull-up asks for page two.
        rows(list).scrollToPosition(19);
        com.mobile.lnappcompany.orders.Seed.pullUp(finance.findViewById(R.id.refresh_layout));
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 21);

        TabLayout tabs = finance.findViewById(R.id.mainTabLayout);
        tabs.getTabAt(1).select();
        tabs.getTabAt(0).select();
        // The wait is only for any change. The exact count of 20 then shows that the first page
        // replaced the list instead of being added to it.
        AppRun.waitFor(() -> list.getAdapter().getItemCount() != 21);
        assertEquals(20, list.getAdapter().getItemCount());
    }

    /**
     * These are the stored fee rows of the signed-in user's shop.
     */
    private static List<Map<String, Object>> fees() {
        return AppRun.server().store.ofShop("fees", Seed.shop());
    }

    private static Activity openAdd(FinanceActivity finance) {
        ((TabLayout) finance.findViewById(R.id.mainTabLayout)).getTabAt(0).select();
        tap(finance.findViewById(R.id.text_right1));
        Activity add = next(finance);
        // the screen's own answers: the account list (its chips sit in the sheet that opens on a tap) and the
        // income fee names, which would replace the expense ones if they came after the 支出 tap
        RecyclerView accounts = add.findViewById(R.id.recycler_view_bank);
        AppRun.waitFor(() -> accounts.getAdapter().getItemCount() > 0);
        // Settling lets the screen's remaining first answers land before the caller starts
        // choosing.
        AppRun.settle();
        return add;
    }

    /** Opens the sheet and taps the named chip. */
    private static void choose(Activity add, int opener, int grid, String name) {
        // The opener shows a sheet. `shows` waits until the name appears before the chip grid is
        // searched.
        tap(add.findViewById(opener));
        shows(add, name);
        RecyclerView chips = rows(add.findViewById(grid));
        for (int i = 0; i < chips.getChildCount(); i++) {
            // The first chip whose text starts with the name is tapped. When none matches, the
            // failure lists what the grid shows.
            if (texts(chips.getChildAt(i)).startsWith(name)) {
                tap(chips.getChildAt(i).findViewById(R.id.tv_name));
                return;
            }
        }
        throw new AssertionError(name + " not in " + texts(chips));
    }

    /** 添加 on the current tab, typed into its input sheet (as an expense when out). */
    private static void addInDialog(FinanceActivity finance, String name, boolean out) {
        // On tabs 1 and 2, `text_right1` opens an input sheet as a dialog.
        tap(finance.findViewById(R.id.text_right1));
        Dialog sheet = ShadowDialog.getLatestDialog();
        if (out) {
            // `tv_out` switches the new type to an expense one before its name is typed.
            tap(sheet.findViewById(R.id.tv_out));
        }
        ((EditText) sheet.findViewById(R.id.et_fee_name)).setText(name);
        tap(sheet.findViewById(R.id.btn_submit));
        // The test waits until the tab lists the new name, so the next step sees it.
        shows(finance, name);
    }
}
