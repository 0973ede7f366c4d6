/*
 * Plain holder for an order's id, order number and total money, with a nested object that carries
 * one more id.
 */
package com.mobile.lnappcompany.entity;

public class AddAndSettlementBean {

    private int order_id;
    private String orderno;
    private double total_money;
    /**
     * Null until it is set, so getNewGather() may return null.
     */
    private NewGatherBean newGather;

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public double getTotal_money() {
        return total_money;
    }

    public void setTotal_money(double total_money) {
        this.total_money = total_money;
    }

    public NewGatherBean getNewGather() {
        return newGather;
    }

    public void setNewGather(NewGatherBean newGather) {
        this.newGather = newGather;
    }

    public static class NewGatherBean {

        /**
         * 0 until it is set; as an int it cannot be null.
         */
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
