/*
 * Abstract dialog summarising goods figures (weight, piece count, cost, sales and earnings) with a
 * close icon and an add button whose actions subclasses supply. Both constructors inflate the
 * layout and look up the views; the longer one also fills them through setCurrent, which can be
 * called again later to refresh the figures. The close icon calls cancelClick and the add button
 * calls confrimClick, each after the dialog is dismissed.
 */
package com.mobile.lnappcompany.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mobile.lnappcompany.R;

//自定义客户端的商品统计
public abstract class DialogGoodsStatics extends Dialog {
	private Button btn_add;// 确定
	private ImageView iv_close;
	private RelativeLayout rl_entity;
	private RelativeLayout rl_earn_money;
	private TextView tv_weight,tv_amount,tv_entity_money,tv_sale_money;
	private TextView tv_earn_money;
	/**
	 * Kept to resolve the R.string.money format in setCurrent.
	 */
	private Context mContext;

	public DialogGoodsStatics(Context context) {
		super(context, R.style.dialog);
		mContext = context;
		setContentView(R.layout.dialog_goods_statics);
		initViewCode();
	}

	public DialogGoodsStatics(Context context, String weight, String amount, String entityMoney,
							  String saleMoney, String earnMoney, boolean isSelf) {
		super(context, R.style.dialog);
		mContext = context;
		setContentView(R.layout.dialog_goods_statics);
		initViewCode();
		setCurrent(weight,amount,entityMoney,saleMoney,earnMoney,isSelf);
	}

	/**
	 * Strings are shown as given; no number parsing or rounding happens here.
	 */
	public void setCurrent(String weight, String amount, String entityMoney,
						   String saleMoney, String earnMoney, boolean isSelf){
		tv_weight.setText(weight);
		// Appends the piece unit, so an amount of "3" shows as "3件".
		tv_amount.setText(amount+"件");
		tv_entity_money.setText(entityMoney);
		// Sales and earnings go through the R.string.money format; weight and cost are shown raw.
		tv_sale_money.setText(mContext.getResources().getString(R.string.money, saleMoney));
		tv_earn_money.setText(mContext.getResources().getString(R.string.money, earnMoney));
		// Both rows follow isSelf: visible when true, gone when false.
		rl_entity.setVisibility( isSelf ? View.VISIBLE : View.GONE);
		rl_earn_money.setVisibility(!isSelf ? View.GONE : View.VISIBLE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	private void initViewCode(){
		btn_add = findViewById(R.id.btn_add);
		iv_close = findViewById(R.id.iv_close);
		rl_entity = findViewById(R.id.rl_entity);
		rl_earn_money = findViewById(R.id.rl_earn_money);
		tv_weight = findViewById(R.id.tv_weight);
		tv_amount = findViewById(R.id.tv_amount);
		tv_entity_money = findViewById(R.id.tv_entity_money);
		tv_sale_money = findViewById(R.id.tv_sale_money);
		tv_earn_money = findViewById(R.id.tv_earn_money);

		// Dismisses first, then lets the subclass react.
		iv_close.setOnClickListener((View view)->{
			DialogGoodsStatics.this.dismiss();
			cancelClick();
		});
		btn_add = findViewById(R.id.btn_add);
		btn_add.setOnClickListener((View view)->{
			DialogGoodsStatics.this.dismiss();
			confrimClick();
		});
	}

	public abstract void confrimClick();
	public abstract void cancelClick();

}
