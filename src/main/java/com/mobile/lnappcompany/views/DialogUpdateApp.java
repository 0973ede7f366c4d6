/*
 * Abstract app-update dialog that first shows the new version and its notes with update and cancel
 * buttons, then can switch to a download progress view. The update button only calls updateClick
 * and leaves the dialog open, so the subclass can call showProgress and then setProgress as the
 * download advances. Cancel dismisses first, then calls updateCancelClick. Views are bound in the
 * constructor, so every setter works before show().
 */
package com.mobile.lnappcompany.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mobile.lnappcompany.R;

//自定义客户端更新的Dialog
public abstract class DialogUpdateApp extends Dialog {
	private LinearLayout ll_update_pregress,ll_update_info, ll_update_button;
	private ProgressBar progress_bar_download;
	private Button btn_cancel,btn_sure;// 确定
	private TextView version_name;
	private TextView tv_content;
	private TextView tv_pregress;
	private Context mContext;

	public DialogUpdateApp(Context context) {
		super(context, R.style.dialog);
		mContext = context;
		setContentView(R.layout.dialog_update_app);
		initViewCode();
	}

	public void setUpdateVersion( String updateVersion ){
		// Inserts the version into the R.string.tip_find_new_version format.
		version_name.setText(getContext().getResources().getString(R.string.tip_find_new_version, updateVersion));
	}

	public void setUpdateContent(String updateContent){
		tv_content.setText( updateContent );
	}

	public void showProgress(){
		// Hiding the button row removes the update and cancel buttons while progress is shown.
		ll_update_button.setVisibility(View.GONE);
		ll_update_pregress.setVisibility(View.VISIBLE);
	}

	public void setProgress( int progress ){
		// The value goes unchanged into the format and onto the bar; e.g. 42 yields the formatted
		// text plus "%" and sets the bar to 42 against its max from the layout.
		tv_pregress.setText(mContext.getResources().getString(R.string.tip_downing,progress)+"%");
		progress_bar_download.setProgress(progress);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	private void initViewCode(){
		tv_content = findViewById(R.id.tv_content);
		version_name = findViewById(R.id.version_name);
		tv_pregress = findViewById(R.id.tv_pregress);
		progress_bar_download = findViewById(R.id.progress_bar_download);
		ll_update_pregress = findViewById(R.id.ll_update_pregress);
		ll_update_info = findViewById(R.id.ll_update_info);
		ll_update_button = findViewById(R.id.ll_update_button);

		btn_cancel = findViewById(R.id.btn_cancel);
		btn_cancel.setOnClickListener((view)->{
			DialogUpdateApp.this.dismiss();
			updateCancelClick();
		});

		btn_sure = findViewById(R.id.btn_sure);
		btn_sure.setOnClickListener((view)->{
			// No dismiss here, unlike cancel, so the dialog stays up for the progress view.
			updateClick();
		});
	}

	public abstract void updateClick();
	public abstract void updateCancelClick();

}
