/*
 * Carries one user-to-printer record: ids, creation time, template text, model id, copy count,
 * printer name and printer number. Every numeric field is a boxed Integer, so each reads null
 * until set, and every accessor passes values through unchanged.
 */
package com.mobile.lnappcompany.entity;

public class ShopUserPrinterDTO {

    /**
     * Code that unboxes these into an int must check for null first, or a NullPointerException
     * follows. An example is copying shop_printer_id into ShopBean's int field.
     */
    private Integer id;
    private Integer user_id;//用户id
    private Integer shop_printer_id;
    private String create_time;// 创建时间
    private String printer_template;
    private Integer print_model_id;
    /**
     * Nothing here enforces a positive count; zero, a negative number or null is stored as given.
     */
    private Integer print_times;//打印的张数
    private String printer_name;
    private String printer_no;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public Integer getShop_printer_id() {
        return shop_printer_id;
    }

    public void setShop_printer_id(Integer shop_printer_id) {
        this.shop_printer_id = shop_printer_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getPrinter_template() {
        return printer_template;
    }

    public void setPrinter_template(String printer_template) {
        this.printer_template = printer_template;
    }

    public Integer getPrint_model_id() {
        return print_model_id;
    }

    public void setPrint_model_id(Integer print_model_id) {
        this.print_model_id = print_model_id;
    }

    public Integer getPrint_times() {
        return print_times;
    }

    public void setPrint_times(Integer print_times) {
        this.print_times = print_times;
    }

    public String getPrinter_name() {
        return printer_name;
    }

    public void setPrinter_name(String printer_name) {
        this.printer_name = printer_name;
    }

    public String getPrinter_no() {
        return printer_no;
    }

    public void setPrinter_no(String printer_no) {
        this.printer_no = printer_no;
    }
}
