/*
 * Holds a count and a list of system notification entries in the shape of the JSON sample above
 * the fields, each entry a flat SystemInfoListBean with one int id and eleven string fields.
 * Nothing here computes or validates anything. The count and the list are stored independently, so
 * neither setter keeps them in step, and both start unset (0 and null).
 */
package com.mobile.lnappcompany.entity;

import java.util.List;

public class NotifySystemBean {
    /**
     * count : 0
     * systemInfoList : [{"id":0,"description":"string","title":"string","subtitle":"string","content":"string","ret1":"string","msg_id1":"string","task_id1":"string","ret2":"string","msg_id2":"string","task_id2":"string","create_time":"string"}]
     */

    private int count;
    /**
     * Null until setSystemInfoList is called, so a missing list and an empty list are different
     * states, and callers that iterate it need a null check.
     */
    private List<SystemInfoListBean> systemInfoList;

    /**
     * Returns the count exactly as stored; it can differ from systemInfoList.size(), for example a
     * count of 5 with a list of 2, because no code here compares them.
     */
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<SystemInfoListBean> getSystemInfoList() {
        return systemInfoList;
    }

    public void setSystemInfoList(List<SystemInfoListBean> systemInfoList) {
        this.systemInfoList = systemInfoList;
    }

    /**
     * One notification entry; declared static so entries can be created on their own without an
     * outer NotifySystemBean instance.
     */
    public static class SystemInfoListBean {
        /**
         * id : 0
         * description : string
         * title : string
         * subtitle : string
         * content : string
         * ret1 : string
         * msg_id1 : string
         * task_id1 : string
         * ret2 : string
         * msg_id2 : string
         * task_id2 : string
         * create_time : string
         */

        private int id;
        /**
         * Every field below is a raw string with no parsing or format check, so any text supplied,
         * including null, is kept as is.
         */
        private String description;
        private String title;
        private String subtitle;
        private String content;
        /**
         * ret1, msg_id1 and task_id1 form one group and ret2, msg_id2 and task_id2 a second group
         * with the same three fields; the two groups are stored side by side and never compared or
         * merged here.
         */
        private String ret1;
        private String msg_id1;
        private String task_id1;
        private String ret2;
        private String msg_id2;
        private String task_id2;
        /**
         * Kept as text rather than a date type, so ordering entries by this value compares
         * strings, not times.
         */
        private String create_time;

        /**
         * id is a primitive int, so an entry whose id was never set reads as 0 rather than null.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getRet1() {
            return ret1;
        }

        public void setRet1(String ret1) {
            this.ret1 = ret1;
        }

        public String getMsg_id1() {
            return msg_id1;
        }

        public void setMsg_id1(String msg_id1) {
            this.msg_id1 = msg_id1;
        }

        public String getTask_id1() {
            return task_id1;
        }

        public void setTask_id1(String task_id1) {
            this.task_id1 = task_id1;
        }

        public String getRet2() {
            return ret2;
        }

        public void setRet2(String ret2) {
            this.ret2 = ret2;
        }

        public String getMsg_id2() {
            return msg_id2;
        }

        public void setMsg_id2(String msg_id2) {
            this.msg_id2 = msg_id2;
        }

        public String getTask_id2() {
            return task_id2;
        }

        public void setTask_id2(String task_id2) {
            this.task_id2 = task_id2;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
