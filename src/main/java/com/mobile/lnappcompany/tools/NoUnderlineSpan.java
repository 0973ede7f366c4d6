/*
 * Overrides the underline span's drawing step so the text it covers is drawn without an underline.
 */
package com.mobile.lnappcompany.tools;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

/**
 * 去掉下划线
 */
public class NoUnderlineSpan extends UnderlineSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
