/*
 * Holds three Serializable beans: the top-level login answer and two nested row types, one for the
 * account signed in directly and one for each account offered for choice. Java serialization of a
 * LoginInfo also has to serialize its nested objects. Both nested classes implement Serializable,
 * so nesting them does not block serializing the whole answer, for example as an Intent or Bundle
 * extra.
 */
package com.mobile.lnappcompany.entity.user;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of login and registration. loginStatus 1: signed in as shopUser; otherwise the phone
 * belongs to several shop users (shopUserList) and temp_login_token lets one of them be picked.
 */
public class LoginInfo implements Serializable {

    /**
     * This is a plain int, so an answer built without setting it holds 0. Because 0 is not 1, that
     * answer falls into the several-accounts case.
     */
    private int loginStatus;
    private String temp_login_token;
    /**
     * When no ShopUser is set, this stays null. Callers on the several-accounts path should read
     * shopUserList instead.
     */
    private ShopUser shopUser;
    private List<ShopUserListBean> shopUserList;

    public int getLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(int loginStatus) {
        this.loginStatus = loginStatus;
    }

    public String getTemp_login_token() {
        return temp_login_token;
    }

    public void setTemp_login_token(String temp_login_token) {
        this.temp_login_token = temp_login_token;
    }

    public ShopUser getShopUser() {
        return shopUser;
    }

    public void setShopUser(ShopUser shopUser) {
        this.shopUser = shopUser;
    }

    public List<ShopUserListBean> getShopUserList() {
        return shopUserList;
    }

    public void setShopUserList(List<ShopUserListBean> shopUserList) {
        this.shopUserList = shopUserList;
    }

    /**
     * ShopUser is the only type here that carries login_token. It shares phone, shop_name and
     * shopno with ShopUserListBean, but it has user_id where the list rows have id, role_id and
     * headimgurl.
     */
    public static class ShopUser implements Serializable {

        /**
         * user_id is an int, so a value that was never set reads as 0 rather than null. Callers
         * cannot tell a missing id from an id of 0.
         */
        private int user_id;
        private String phone;
        private String shop_name;
        private String shopno;
        private String login_token;

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getShopno() {
            return shopno;
        }

        public void setShopno(String shopno) {
            this.shopno = shopno;
        }

        public String getLogin_token() {
            return login_token;
        }

        public void setLogin_token(String login_token) {
            this.login_token = login_token;
        }
    }

    /**
     * This is one row of shopUserList. It has no login_token, so picking a row alone does not sign
     * in. temp_login_token travels beside the list on the outer object.
     */
    public static class ShopUserListBean implements Serializable {

        private int id;
        private String username;
        private String nick_name;
        private String phone;
        private String headimgurl;
        /**
         * id and role_id are ints like user_id, so a value that was never set reads as 0.
         */
        private int role_id;
        private String shop_name;
        private String shopno;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public int getRole_id() {
            return role_id;
        }

        public void setRole_id(int role_id) {
            this.role_id = role_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getShopno() {
            return shopno;
        }

        public void setShopno(String shopno) {
            this.shopno = shopno;
        }
    }
}
