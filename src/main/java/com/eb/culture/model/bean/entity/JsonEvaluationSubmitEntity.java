package com.eb.culture.model.bean.entity;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * @desc : 评价码请求参数实体
 */

public class JsonEvaluationSubmitEntity implements Serializable {

    private String token;
    private int order_id;

    /**
     * Joins content into a quoted, comma-separated list in brackets, for example {"a","b"} gives
     * ["a","b"].
     */
    public String getContentToString() {
        StringBuffer stringBuffer = new StringBuffer();
        // An empty array never enters the loop, so the result is "" rather than "[]", and a null
        // array throws NullPointerException.
        for (int i = 0; i < content.length; i++) {
            // The opening bracket is added only on the first element, so it is never added when
            // the array is empty.
            if (i == 0) {
                stringBuffer.append("[");
            }
            // Each element is quoted and escaped as a JSON string, so quotes, backslashes and line
            // breaks in a comment keep the array valid; a null element comes out as "".
            stringBuffer.append(JSONObject.quote(content[i]));
            // The last element gets the closing bracket in place of a comma, so a single element
            // gives ["a"].
            if (!(i == content.length - 1)) {
                stringBuffer.append(",");
            } else {
                stringBuffer.append("]");
            }
        }
        return stringBuffer.toString();
    }

    /**
     * Same format and empty or null behaviour as getContentToString, applied to goods_id, whose
     * elements are appended as they are, with no escaping.
     */
    public String getGoodsIdToString() {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < goods_id.length; i++) {
            if (i == 0) {
                stringBuffer.append("[");
            }
            stringBuffer.append("\"");
            stringBuffer.append(goods_id[i]);
            stringBuffer.append("\"");
            if (!(i == goods_id.length - 1)) {
                stringBuffer.append(",");
            } else {
                stringBuffer.append("]");
            }
        }
        return stringBuffer.toString();
    }

    /**
     * Same format and empty or null behaviour as getContentToString, applied to pictures, whose
     * elements are appended as they are, with no escaping.
     */
    public String getPicturesToString() {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < pictures.length; i++) {
            if (i == 0) {
                stringBuffer.append("[");
            }
            stringBuffer.append("\"");
            stringBuffer.append(pictures[i]);
            stringBuffer.append("\"");
            if (!(i == pictures.length - 1)) {
                stringBuffer.append(",");
            } else {
                stringBuffer.append("]");
            }
        }
        return stringBuffer.toString();
    }

    /**
     * These three arrays stay null until their setters are called, and the ToString methods above
     * need them to be non-null.
     */
    private String[] content;
    private String[] goods_id;
    private String[] pictures;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public String[] getContent() {
        return content;
    }

    public void setContent(String[] content) {
        this.content = content;
    }

    public String[] getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String[] goods_id) {
        this.goods_id = goods_id;
    }

    public String[] getPictures() {
        return pictures;
    }

    public void setPictures(String[] pictures) {
        this.pictures = pictures;
    }
}
