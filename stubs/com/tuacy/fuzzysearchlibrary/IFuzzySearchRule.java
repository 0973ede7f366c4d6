/* Stand-in for fuzzysearchlibrary's IFuzzySearchRule (com.tuacy, not served by any registry here):
   decides whether an item matches what was typed. */
package com.tuacy.fuzzysearchlibrary;

import java.util.List;

public interface IFuzzySearchRule {
    boolean accept(CharSequence constraint, String itemSource, List<String> fuzzyKey);
}
