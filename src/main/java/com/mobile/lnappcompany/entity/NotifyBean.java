/*
 * Holds a notification's extra data in one nested ExtraBean with three string fields, all set and
 * read through plain accessors with no checks.
 */
package com.mobile.lnappcompany.entity;

public class NotifyBean {

    /**
     * extra stays null until it is set, so code that reads a parameter through it has to check for
     * null first.
     */
    private ExtraBean extra;

    public ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    public static class ExtraBean {

        private String param1;
        private String param2;
        private String param7;

        public String getParam1() {
            return param1;
        }

        public void setParam1(String param1) {
            this.param1 = param1;
        }

        public String getParam2() {
            return param2;
        }

        public void setParam2(String param2) {
            this.param2 = param2;
        }

        public String getParam7() {
            return param7;
        }

        public void setParam7(String param7) {
            this.param7 = param7;
        }
    }
}
