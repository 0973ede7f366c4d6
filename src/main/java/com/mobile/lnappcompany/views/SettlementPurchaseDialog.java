/*
 * Abstract settlement dialog for a purchase: it shows the amount due, lets the user pick one of
 * five payment methods and enter the amount actually paid, then passes the checked amount and
 * method index to positionBtnClick. ButterKnife binds the fields and the click handler in the
 * constructor, which also preselects method 2. setReceivableMonet should be called before
 * confirming, since it sets both the shown due amount and the ceiling the entry is checked
 * against. Closing dismisses and calls tipClick.
 */
package com.mobile.lnappcompany.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.utils.CommonUtil;
import com.mobile.lnappcompany.utils.MyToast;

public abstract class SettlementPurchaseDialog extends Dialog {
	/**
	 * Ceiling for the paid amount; left at "0", any positive entry is refused.
	 */
	private String mReceivable = "0";
	@BindView(R.id.title)
	TextView titleText;

	@BindView(R.id.tv_receive_money)
	TextView tv_receive_money;

	@BindView(R.id.pay_cash)
	LinearLayout pay_cash;

	@BindView(R.id.pay_zhifubao)
	LinearLayout pay_zhifubao;

	@BindView(R.id.pay_wechat)
	LinearLayout pay_wechat;

	@BindView(R.id.pay_bank_card)
	LinearLayout pay_bank_card;

	@BindView(R.id.pay_qrcode)
	LinearLayout pay_qrcode;

	@BindView(R.id.et_real_pay)
	EditText et_real_pay;

	//0 现金 1 支付宝 2 微信 3 银行卡 4 二维码
	private int mPayIndex;
	private Unbinder unbinder;
	public static final  int CODE_CHOOSE = 1;
	public static final  int CODE_TIPS = 2;

	public SettlementPurchaseDialog(Context context) {
		super(context, R.style.dialog);
		setContentView(R.layout.dialog_settlement_purchase);
		// Binding must follow setContentView so the annotated views exist; setPayWay below relies
		// on them.
		unbinder = ButterKnife.bind(this);
		mPayIndex = 2;
		setPayWay(mPayIndex);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	private void initViewCode( int code ){
		titleText = findViewById(R.id.title);
	}

	public void setTitle(String text){
		if( titleText != null ){
			titleText.setText( text );
		}
	}

	public void setReceivableMonet(String money ){
		// Skips everything, including storing the ceiling, if binding found no due-amount view.
		if( tv_receive_money != null ){
			mReceivable = money;
			tv_receive_money.setText( money );
			// Prefills the paid field with the full due amount.
			et_real_pay.setText(money);
		}
	}

	@OnClick({R.id.btn_add,R.id.ll_bottom_close,R.id.pay_cash,R.id.pay_zhifubao,R.id.pay_wechat,R.id.pay_bank_card,R.id.pay_qrcode})
	public void OnClick(View v) {
		switch (v.getId()) {
			case R.id.ll_bottom_close:
				dismiss();
				tipClick();
				break;
			case R.id.btn_add:
				String payMoney = et_real_pay.getText().toString();
				// An empty field shows a toast and keeps the dialog open.
				if( TextUtils.isEmpty(payMoney) ){
					MyToast.showToast(getContext(),"请输入金额");
					return;
				}
				// A lone "." is treated as zero instead of being parsed.
				if( payMoney.equals(".") ){
					payMoney = "0";
				}else{
					// The string from CommonUtil.format2Str is what the check below compares and
					// what the callback receives.
					payMoney = CommonUtil.format2Str( Double.parseDouble(payMoney) );
				}
				// Example: due "100" and entry "120" gives a toast and the dialog stays open;
				// entry "80" passes.
				if( Double.parseDouble(payMoney) > Double.parseDouble(mReceivable) ){
					MyToast.showToast(getContext(),"实付金额不能大于应付金额");
					return;
				}
				// Dismisses before the callback, as the close branch does.
				dismiss();
				positionBtnClick( payMoney, mPayIndex );
				break;
			case R.id.pay_cash:
				mPayIndex = 0;
				setPayWay( mPayIndex );
				break;
			case R.id.pay_zhifubao:
				mPayIndex = 1;
				setPayWay( mPayIndex );
				break;
			case R.id.pay_wechat:
				mPayIndex = 2;
				setPayWay( mPayIndex );
				break;
			case R.id.pay_bank_card:
				mPayIndex = 3;
				setPayWay( mPayIndex );
				break;
			case R.id.pay_qrcode:
				mPayIndex = 4;
				setPayWay( mPayIndex );
				break;
		}
	}

	private void setPayWay( int code ){
		// Clears every option first so at most one is selected; an index outside 0–4 leaves none
		// selected.
		pay_cash.setSelected(false);
		pay_zhifubao.setSelected(false);
		pay_wechat.setSelected(false);
		pay_bank_card.setSelected(false);
		pay_qrcode.setSelected(false);

		switch (code){
			case 0:
				pay_cash.setSelected(true);
				break;
			case 1:
				pay_zhifubao.setSelected(true);
				break;
			case 2:
				pay_wechat.setSelected(true);
				break;
			case 3:
				pay_bank_card.setSelected(true);
				break;
			case 4:
				pay_qrcode.setSelected(true);
				break;
		}
	}

	public abstract void positionBtnClick( String payMoney, int payWay );
	public abstract void tipClick();

}
