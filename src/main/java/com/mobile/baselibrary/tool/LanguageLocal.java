/*
 * Package-private Locale constants, each built from a language code only, with no country.
 */
package com.mobile.baselibrary.tool;

import java.util.Locale;

class LanguageLocal {
  static Locale Spanish = new Locale("es");
  static Locale Hindi = new Locale("hi");
  /**
   * "in" is the legacy code Java uses for Indonesian.
   */
  static Locale Indonestian = new Locale("in");
  static Locale Portuguess = new Locale("pt");
  static Locale Russian = new Locale("ru");
  static Locale TaiLand = new Locale("th");
  static Locale KHMER = new Locale("km");
  static Locale VIETNAMESE = new Locale("vi");
}
