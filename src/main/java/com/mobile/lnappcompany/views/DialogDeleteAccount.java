/*
 * Abstract confirmation dialog for an account action, showing a title, one line of read-only text
 * and confirm/cancel buttons whose effects subclasses define. All views are found and wired inside
 * the constructor, so the text and button setters can be used before showing it. With CODE_TIPS
 * only the confirm button shows and it calls tipClick; otherwise confirm calls positionBtnClick.
 * Every button closes the dialog before its callback.
 */
package com.mobile.lnappcompany.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mobile.lnappcompany.R;

//自定义账户操作 dialog
public abstract class DialogDeleteAccount extends Dialog {
	private TextView btn_sure,btNegative;// 确定
	private TextView titleText;
	private TextView tvContent;
	private int code;
	public static final  int CODE_CHOOSE = 1;
	public static final  int CODE_TIPS = 2;

	public DialogDeleteAccount(Context context,int code) {
		super(context, R.style.dialog);
		setContentView(R.layout.dialog_delete_account);
		initViewCode(code);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	private void initViewCode( int code ){
		titleText = findViewById(R.id.title);
		tvContent = findViewById(R.id.name);
		btNegative = findViewById(R.id.btn_cancel);
		// Only CODE_TIPS hides cancel; any other int shows it.
		btNegative.setVisibility( code == CODE_TIPS ? View.GONE : View.VISIBLE );
		btNegative.setOnClickListener(view -> {
			DialogDeleteAccount.this.dismiss();
		});
		btn_sure = findViewById(R.id.btn_sure);
		btn_sure.setOnClickListener(view -> {
			if( code == CODE_TIPS ){
				DialogDeleteAccount.this.dismiss();
				tipClick();
			}else{
				DialogDeleteAccount.this.dismiss();
				positionBtnClick();
			}
		});

		// This listener takes the place of the earlier one, so cancel both dismisses and calls
		// tipClick.
		btNegative.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				DialogDeleteAccount.this.dismiss();
				tipClick();
			}
		});
	}

	public void setTitle(String text){
		if( titleText != null ){
			titleText.setText( text );
		}
	}

	public void setContent(String content){
		// Passing null leaves the current text untouched.
		if( content != null ){
			tvContent.setText( content );
		}
	}

	/**
	 * The int is applied directly as a visibility, e.g. View.GONE.
	 */
	public void setNegative( int code ){
		if( btNegative != null ){
			btNegative.setVisibility( code );
		}
	}

	public void setNegative( String msg ){
		if( btNegative != null ){
			btNegative.setText( msg );
		}
	}


	public void setPositive( int code ){
		if( btn_sure != null ){
			btn_sure.setVisibility( code );
		}
	}

	public void setPositive( String msg ){
		if( btn_sure != null ){
			btn_sure.setText( msg );
		}
	}

	public void setPositiveColor(int color ){
		if( btn_sure != null ){
			btn_sure.setTextColor( color );
		}
	}

	public void setNegativeColor(int color ){
		if( btNegative != null ){
			btNegative.setTextColor( color );
		}
	}

	public abstract void positionBtnClick();
	public abstract void tipClick();

}
