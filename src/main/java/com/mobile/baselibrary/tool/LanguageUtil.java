package com.mobile.baselibrary.tool;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class LanguageUtil {

  /**
   * Switches the resources of the given context to the language, e.g. "zh", "zh_rCN" or "en".
   * Call it before setContentView so the layout is inflated with the new strings.
   */
  public static void changeAppLanguage(Context context, String language) {
    Locale locale = getLocale(language);
    Resources resources = context.getResources();
    Configuration configuration = resources.getConfiguration();
    configuration.setLocale(locale);
    resources.updateConfiguration(configuration, resources.getDisplayMetrics());
  }

  static Locale getLocale(String language) {
    if (language == null || language.isEmpty()) {
      return Locale.getDefault();
    }
    switch (language) {
      case "zh":
      case "zh_rCN":
        return Locale.SIMPLIFIED_CHINESE;
      case "en":
        return Locale.ENGLISH;
      case "es":
        return LanguageLocal.Spanish;
      case "hi":
        return LanguageLocal.Hindi;
      case "in":
        return LanguageLocal.Indonestian;
      case "pt":
        return LanguageLocal.Portuguess;
      case "ru":
        return LanguageLocal.Russian;
      case "th":
        return LanguageLocal.TaiLand;
      case "km":
        return LanguageLocal.KHMER;
      case "vi":
        return LanguageLocal.VIETNAMESE;
      default:
        // Resource qualifier form such as "pt_rBR"
        String[] parts = language.split("_r?");
        return parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(language);
    }
  }
}
