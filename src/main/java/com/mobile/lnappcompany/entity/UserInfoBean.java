/*
 * Holds an int login status with a nested ShopUser. ShopUser carries the user's and shop's ids,
 * the username and phone, an image link, a role, the shop name and number, a login token and an
 * agreement flag. Both classes implement Serializable and hold only ints and Strings, so the pair
 * serializes together. Nothing is computed: the bean holds only what is set.
 */
package com.mobile.lnappcompany.entity;

import java.io.Serializable;

public class UserInfoBean implements Serializable {

    /**
     * loginStatus is an int that reads 0 until set. Its values are not defined here.
     */
    private int loginStatus;
    /**
     * shopUser is null until setShopUser is called, so a chained call such as
     * getShopUser().getUsername() needs it set first.
     */
    private ShopUser shopUser;

    public int getLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(int loginStatus) {
        this.loginStatus = loginStatus;
    }

    public ShopUser getShopUser() {
        return shopUser;
    }

    public void setShopUser(ShopUser shopUser) {
        this.shopUser = shopUser;
    }

    public static class ShopUser implements Serializable {

        /**
         * user_id, shop_id and role_id are ints that read 0 when unset.
         */
        private int user_id;
        private int shop_id;
        private String username;
        private String phone;
        private String headimgurl;
        private int role_id;
        private String shop_name;
        private String shopno;
        /**
         * login_token is a String stored as given. Nothing here checks it or clears it.
         */
        private String login_token;
        /**
         * is_app_useragreement is an int rather than a boolean, so any int value is accepted.
         */
        private int is_app_useragreement;

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getShop_id() {
            return shop_id;
        }

        public void setShop_id(int shop_id) {
            this.shop_id = shop_id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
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

        public String getLogin_token() {
            return login_token;
        }

        public void setLogin_token(String login_token) {
            this.login_token = login_token;
        }

        public int getIs_app_useragreement() {
            return is_app_useragreement;
        }

        public void setIs_app_useragreement(int is_app_useragreement) {
            this.is_app_useragreement = is_app_useragreement;
        }
    }
}
