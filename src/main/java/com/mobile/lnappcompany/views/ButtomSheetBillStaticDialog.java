/*
 * A plain Dialog, not a bottom sheet, that shows four money totals formatted through the money
 * string resource. setStatic fills the totals. tv_static only closes the dialog. btn_add closes it
 * and then calls positionBtnClick.
 */
package com.mobile.lnappcompany.views;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mobile.lnappcompany.R;

public abstract class ButtomSheetBillStaticDialog extends Dialog {

    private Context mContext;

    private TextView tv_sale_money;
    private TextView tv_service_fee;
    private TextView tv_other_fee;
    private TextView tv_goods_money;
    private TextView tv_static;
    private Button btn_add;

    public abstract void positionBtnClick();
    public abstract void tipClick();

    public ButtomSheetBillStaticDialog(Context context) {
        super(context, R.style.dialog);
        // The layout must be set before the findViewById calls below; otherwise they would return
        // null.
        setContentView(R.layout.dialog_buttom_bill_static);
        mContext = context;
        // A tap outside the dialog cancels it, with no callback to the subclass.
        setCanceledOnTouchOutside(true);

        tv_sale_money = findViewById(R.id.tv_sale_money);
        tv_service_fee = findViewById(R.id.tv_service_fee);
        tv_other_fee = findViewById(R.id.tv_other_fee);
        tv_goods_money = findViewById(R.id.tv_goods_money);
        tv_static = findViewById(R.id.tv_static);
        btn_add = findViewById(R.id.btn_add);

        tv_static.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ButtomSheetBillStaticDialog.this.dismiss();
            }
        });

        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here dismiss runs before the callback, the reverse of the bottom-sheet dialogs.
                ButtomSheetBillStaticDialog.this.dismiss();
                positionBtnClick();
            }
        });


    }

    /**
     * Each argument is inserted into the R.string.money template as its format argument, with no
     * parsing or rounding. It works any time after construction, whether or not the dialog is
     * showing.
     */
    public void setStatic(String saleMoney, String serviceFee, String otherFee, String goodsMonrt){

        tv_sale_money.setText(mContext.getResources().getString(R.string.money,saleMoney));
        tv_service_fee.setText(mContext.getResources().getString(R.string.money,serviceFee));
        tv_other_fee.setText(mContext.getResources().getString(R.string.money,otherFee));
        tv_goods_money.setText(mContext.getResources().getString(R.string.money,goodsMonrt));
    }
}
