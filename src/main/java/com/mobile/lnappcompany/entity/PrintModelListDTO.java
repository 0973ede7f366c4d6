/*
 * Describes one shop print template: its body text with ${...} placeholders, title, description,
 * paper and type codes, file name, JSON and picture strings, print count, owning shop and default
 * flag, plus a local selection flag. Because the class implements Serializable, every field, the
 * selection flag included, goes through Java serialization. No accessor transforms the value it
 * stores or returns.
 */
package com.mobile.lnappcompany.entity;

import java.io.Serializable;

/**
 * 商家打印模板实体类
 */
public class PrintModelListDTO implements Serializable{
    /**
     * id : 1
     * print_content : 时间：${code_2}\n地址：${code_3}\n电话：${code_4}\n\n${code_5}前日余额：￥${code_6} \n欠款包括本次：￥${code_7} \n\n序号 品名 规格 数量 价格 金额\n${for_code_9}　${code_10}　${code_11}　${code_15}件　${code_12}　￥${code_8}\n备注: ${code_16}\n------------------------------\n合计：${code_13}件　${code_18}斤　￥${code_14}  \n\n收款：￥${code_17} \n
     * print_title : 单据标题转普通文本
     * print_desc : 单据描述
     * print_paper : 两联
     * print_type : 1－小票  2－大票
     * file_name : 订单文件名称
     * print_json : 供打印机json格式
     * print_pic : 打印机图片
     * print_times : 打印次数
     * shop_id : 商铺ID
     * is_default : 默认值
     */

    private Integer id;
    /**
     * Raw template text; the placeholders inside are left as they are, since nothing in this class
     * fills them in.
     */
    private String print_content;
    private String print_title;
    private String print_desc;
    private String print_paper;
    /**
     * The numeric fields are boxed Integers, so they are null when unset; unboxing one into an
     * int, for example in a switch on print_type, throws NullPointerException in that case.
     */
    private Integer print_type;
    private String file_name;
    private String print_json;
    /**
     * js_code is a plain string kept and returned unchanged; neither accessor inspects it.
     */
    private String js_code;
    private String print_pic;
    private Integer print_times;
    private Integer shop_id;
    /**
     * is_default is an Integer rather than a boolean, so code comparing it must handle null as
     * well as the numeric values it expects.
     */
    private Integer is_default;
    /**
     * Primitive, so a new instance starts unselected (false) even when no value is ever set.
     */
    private boolean check;//自定义字段：是否选中

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getPrint_content() {
        return print_content;
    }

    public void setPrint_content(String print_content) {
        this.print_content = print_content;
    }

    public String getPrint_title() {
        return print_title;
    }

    public void setPrint_title(String print_title) {
        this.print_title = print_title;
    }

    public String getPrint_desc() {
        return print_desc;
    }

    public void setPrint_desc(String print_desc) {
        this.print_desc = print_desc;
    }

    public String getPrint_paper() {
        return print_paper;
    }

    public void setPrint_paper(String print_paper) {
        this.print_paper = print_paper;
    }

    public Integer getPrint_type() {
        return print_type;
    }

    public void setPrint_type(Integer print_type) {
        this.print_type = print_type;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public String getPrint_json() {
        return print_json;
    }

    public void setPrint_json(String print_json) {
        this.print_json = print_json;
    }

    public String getJs_code() {
        return js_code;
    }

    public void setJs_code(String js_code) {
        this.js_code = js_code;
    }

    public String getPrint_pic() {
        return print_pic;
    }

    public void setPrint_pic(String print_pic) {
        this.print_pic = print_pic;
    }

    public Integer getPrint_times() {
        return print_times;
    }

    public void setPrint_times(Integer print_times) {
        this.print_times = print_times;
    }

    public Integer getShop_id() {
        return shop_id;
    }

    public void setShop_id(Integer shop_id) {
        this.shop_id = shop_id;
    }

    public Integer getIs_default() {
        return is_default;
    }

    public void setIs_default(Integer is_default) {
        this.is_default = is_default;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
