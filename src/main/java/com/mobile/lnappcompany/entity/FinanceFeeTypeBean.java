/*
 * Holds a two-level fee type tree: firstList holds top-level FirstListBean entries, and each of
 * those holds a list of ChildrenBean entries. Both levels carry the same id, type, type_name, name
 * and value fields, and only the child level adds a selected flag. The flag lives in each child
 * object, so a selection lasts only as long as the same ChildrenBean instances are kept, and
 * marking one child does not clear any other.
 */
package com.mobile.lnappcompany.entity;

import java.util.List;

public class FinanceFeeTypeBean {

    /**
     * Null until setFirstList is called.
     */
    private List<FirstListBean> firstList;

    public List<FirstListBean> getFirstList() {
        return firstList;
    }

    public void setFirstList(List<FirstListBean> firstList) {
        this.firstList = firstList;
    }

    public static class FirstListBean {

        private int id;
        private String type;
        private String type_name;
        private String name;
        private String value;
        /**
         * Null until setChildren is called, so a top-level entry may have no children list at all.
         */
        private List<ChildrenBean> children;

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

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        public static class ChildrenBean {

            private int id;
            private String type;
            private String type_name;
            private String name;
            private String value;
            private boolean selected;

            /**
             * Leaves every field at its default: null strings, id 0 and selected false.
             */
            public ChildrenBean() {
            }

            /**
             * Sets the five data fields but not selected, so a child built here starts unselected.
             */
            public ChildrenBean(int id, String type, String type_name, String name, String value) {
                this.id = id;
                this.type = type;
                this.type_name = type_name;
                this.name = name;
                this.value = value;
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

            public String getType_name() {
                return type_name;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            /**
             * Reads the flag on this one object, which is true only after setSelected(true) has
             * been called on the same instance.
             */
            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
