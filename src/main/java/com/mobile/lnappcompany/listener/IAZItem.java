/*
 * Exposes the sort letters an item is ordered or grouped under.
 */
package com.mobile.lnappcompany.listener;

public interface IAZItem {
  String getSortLetters();
}
