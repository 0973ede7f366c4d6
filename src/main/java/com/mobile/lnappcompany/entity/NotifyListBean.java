/*
 * Holds one system entry together with a list of notifications, as plain fields with accessors and
 * no logic. The nested SystemInfoBean and NotificationListBean share id, title, subtitle,
 * description, content and create_time, and the list entries add type, param2 and is_read. No
 * method checks or changes a value, and both top-level fields stay null until they are set.
 */
package com.mobile.lnappcompany.entity;

import java.util.List;

public class NotifyListBean {

    /**
     * A single entry rather than a list; it shares the text fields of a notification but has no
     * type, param2 or read flag.
     */
    private SystemInfoBean systemInfo;
    /**
     * The setter stores the list reference it is given, so later changes made to that list or
     * through the getter are seen by this object.
     */
    private List<NotificationListBean> notificationList;

    public SystemInfoBean getSystemInfo() {
        return systemInfo;
    }

    public void setSystemInfo(SystemInfoBean systemInfo) {
        this.systemInfo = systemInfo;
    }

    public List<NotificationListBean> getNotificationList() {
        return notificationList;
    }

    public void setNotificationList(List<NotificationListBean> notificationList) {
        this.notificationList = notificationList;
    }

    /**
     * One system entry with an int id and text fields; create_time is kept as a string and is
     * never parsed here.
     */
    public static class SystemInfoBean {

        private int id;
        private String title;
        private String subtitle;
        private String description;
        private String content;
        private String create_time;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }

    /**
     * One entry of the notification list; compared with SystemInfoBean it adds type, param2 and
     * is_read.
     */
    public static class NotificationListBean {

        private int id;
        private String type;
        private String title;
        private String subtitle;
        private String description;
        private String content;
        private String param2;
        /**
         * is_read is an int rather than a boolean, so it reads 0 until set; the class gives its
         * values no meaning and checks none of them.
         */
        private int is_read;
        private String create_time;

        /**
         * The explicit no-argument constructor leaves every field at its default: 0 for the ints
         * and null for the strings.
         */
        public NotificationListBean() {
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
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

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getParam2() {
            return param2;
        }

        public void setParam2(String param2) {
            this.param2 = param2;
        }

        public int getIs_read() {
            return is_read;
        }

        public void setIs_read(int is_read) {
            this.is_read = is_read;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
