package com.mobile.lnappcompany.activity.batch;

import android.app.Activity;

/**
 * 添加车次货主（车次录入流程结束时关闭此页；当前流程不打开它）
 */
public class AddBatchProviderActivity extends Activity {
}
