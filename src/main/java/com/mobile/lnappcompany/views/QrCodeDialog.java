/*
 * Dialog that decodes a Base64 string into a bitmap and shows it as a QR image, closing when the
 * image is tapped. All work runs in the constructor, so the image is set before show().
 */
package com.mobile.lnappcompany.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import com.mobile.lnappcompany.R;

//显示Base64二维码图片的Dialog
public class QrCodeDialog extends Dialog {
	private ImageView qr_code;
	private Context context;
	private int code;

	public QrCodeDialog(Context context, String codeContent) {
		super(context, R.style.dialog);
		this.context = context;
		setContentView(R.layout.dialog_qrcode);
		initViewCode(codeContent);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	private void initViewCode( String codeContent ){
		qr_code = findViewById(R.id.qr_code);
		// Null or empty content skips decoding and leaves the ImageView with whatever the layout
		// gives it.
		if (codeContent != null && !TextUtils.isEmpty(codeContent)){
			byte[] decodeBytes = Base64.decode(codeContent, Base64.DEFAULT);
			Bitmap bit = BitmapFactory.decodeByteArray(decodeBytes,0,decodeBytes.length);
			// decodeByteArray returns null when the bytes are not a supported image; then no
			// bitmap is set.
			if (bit != null) {
				qr_code.setImageBitmap(bit);
			}
		}
		// Tapping the image is the only close action set here.
		qr_code.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				QrCodeDialog.this.dismiss();
			}
		});
	}

}
