/*
 * Wraps a single NewDicBean, reached through getNewDic, which carries an id, type, type name,
 * name, value and a list of children. No constructor assigns anything, so every field starts at
 * its default (null, or 0 for the id) until a setter fills it.
 */
package com.mobile.lnappcompany.entity;

import java.util.List;

public class AddLabelBean {

    /**
     * Null until setNewDic is called, so callers of getNewDic must handle a missing entry.
     */
    private NewDicBean newDic;

    public NewDicBean getNewDic() {
        return newDic;
    }

    public void setNewDic(NewDicBean newDic) {
        this.newDic = newDic;
    }

    public static class NewDicBean {

        private int id;
        private String type;
        private String type_name;
        private String name;
        private String value;
        /**
         * Typed as plain Object, so each child must be cast before use.
         */
        private List<Object> children;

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

        public List<Object> getChildren() {
            return children;
        }

        public void setChildren(List<Object> children) {
            this.children = children;
        }
    }
}
