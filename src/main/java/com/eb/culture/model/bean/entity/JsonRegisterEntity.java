/*
 * Carries the values of a registration request, from account fields to company details and the
 * pingmian, xianchang, xiaoguo, shigong, zhiwu and jungong strings. Every field is a String except
 * company_license, which holds a File. The class only stores values and checks nothing, so a
 * mismatch between password and cfm_password, an empty telphone or a missing file passes through
 * unchanged. Serializable holds for the whole object because String and File both implement it.
 */
package com.eb.culture.model.bean.entity;

import java.io.File;
import java.io.Serializable;

public class JsonRegisterEntity implements Serializable {

    /**
     * 用户昵称
     */
    private String nickname;

    /**
     * 联系方式
     */
    private String telphone;

    /**
     * 登录密码
     */
    private String password;

    /**
     * 验证码
     */
    private String scode;

    /**
     * 确认密码
     */
    private String cfm_password;

    /**
     * 一级分类id
     */
    private String cate_id;

    /**
     * 邀请码
     */
    private String invitation_id;

    /**
     * 公司地址
     */
    private String company_address;

    /**
     * 公司名称
     */
    private String company_name;

    /**
     * 公司电话
     */
    private String company_phone;

    /**
     * 营业执照
     */
    private File company_license;

    /**
     * 套餐id
     */
    private String taocan_id;

    /**
     * 平面
     */
    private String pingmian;

    /**
     * 现场
     */
    private String xianchang;

    /**
     * 效果
     */
    private String xiaoguo;

    /**
     * 施工
     */
    private String shigong;

    /**
     * 职务
     */
    private String zhiwu;

    /**
     * Like the other fields, this is set and read only through setJungong and getJungong, and it
     * stays null until set.
     */
    private String jungong;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Kept as free text; the number's format is not checked.
     */
    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Stored exactly as given; no hashing or length check happens here.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public String getScode() {
        return scode;
    }

    /**
     * Stored as text, so leading zeros in a code are kept.
     */
    public void setScode(String scode) {
        this.scode = scode;
    }

    public String getCfm_password() {
        return cfm_password;
    }

    /**
     * Kept apart from password; nothing here compares the two, so callers must do that.
     */
    public void setCfm_password(String cfm_password) {
        this.cfm_password = cfm_password;
    }

    public String getCate_id() {
        return cate_id;
    }

    /**
     * Kept as a String even though it is an id, so no numeric parsing or range check applies.
     */
    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public String getInvitation_id() {
        return invitation_id;
    }

    /**
     * This stays null if never set, and the getter then returns null.
     */
    public void setInvitation_id(String invitation_id) {
        this.invitation_id = invitation_id;
    }

    public String getCompany_address() {
        return company_address;
    }

    public void setCompany_address(String company_address) {
        this.company_address = company_address;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCompany_phone() {
        return company_phone;
    }

    public void setCompany_phone(String company_phone) {
        this.company_phone = company_phone;
    }

    public File getCompany_license() {
        return company_license;
    }

    /**
     * Holds the File reference only; whether the file exists or is readable is not checked.
     */
    public void setCompany_license(File company_license) {
        this.company_license = company_license;
    }

    public String getTaocan_id() {
        return taocan_id;
    }

    /**
     * A string id, stored without validation like cate_id.
     */
    public void setTaocan_id(String taocan_id) {
        this.taocan_id = taocan_id;
    }

    public String getPingmian() {
        return pingmian;
    }

    public void setPingmian(String pingmian) {
        this.pingmian = pingmian;
    }

    public String getXianchang() {
        return xianchang;
    }

    public void setXianchang(String xianchang) {
        this.xianchang = xianchang;
    }

    public String getXiaoguo() {
        return xiaoguo;
    }

    public void setXiaoguo(String xiaoguo) {
        this.xiaoguo = xiaoguo;
    }

    public String getShigong() {
        return shigong;
    }

    public void setShigong(String shigong) {
        this.shigong = shigong;
    }

    public String getZhiwu() {
        return zhiwu;
    }

    public void setZhiwu(String zhiwu) {
        this.zhiwu = zhiwu;
    }

    public String getJungong() {
        return jungong;
    }

    public void setJungong(String jungong) {
        this.jungong = jungong;
    }
}
