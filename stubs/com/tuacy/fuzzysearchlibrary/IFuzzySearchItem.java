/* Stand-in for fuzzysearchlibrary's IFuzzySearchItem (com.tuacy, not served by any registry here):
   an item a FuzzySearchBaseAdapter can search: its text, and its pinyin spellings. */
package com.tuacy.fuzzysearchlibrary;

import java.util.List;

public interface IFuzzySearchItem {
    String getSourceKey();

    List<String> getFuzzyKey();
}
