/* Stand-in for OkGo's Progress (com.lzy.okgo, not served by any registry here): how far a
   download has got, as a fraction from 0 to 1. */
package com.lzy.okgo.model;

public class Progress {
    public float fraction;
}
