package com.mobile.baselibrary.tool;

import android.content.Context;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Saved app settings that are not tied to a user.
 */
public class PrefUtils {

  public static final String LANGUAGE = "language";

  /**
   * The saved app language, e.g. "zh" or "en". When none is saved yet, the system language is
   * saved and returned, so the first run keeps the device's language from then on.
   */
  public static String getLanguage(Context context) {
    String language = Pref.getString(LANGUAGE, context, "");
    if (TextUtils.isEmpty(language)) {
      language = Locale.getDefault().getLanguage();
      Pref.saveString(LANGUAGE, language, context);
    }
    return language;
  }
}
