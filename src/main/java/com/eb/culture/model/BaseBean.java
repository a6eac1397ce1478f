/*
 * Holds a numeric code, a message and a boolean flag behind upper-case fields. getMESSAGE and
 * getMessage both return MESSAGE, and setMessage writes it.
 */
package com.eb.culture.model;

import java.io.Serializable;

public class BaseBean implements Serializable{

    /**
     * Until set, CODE is 0, MESSAGE is null and STATUS is false.
     */
    private int CODE ;
    private String MESSAGE ;
    private boolean STATUS;
    public int getCode() {
        return CODE;
    }

    public boolean isSTATUS() {
        return STATUS;
    }

    public void setSTATUS(boolean STATUS) {
        this.STATUS = STATUS;
    }

    public void setCode(int code) {
        this.CODE = code;
    }

    public String getMessage() {
        return MESSAGE;
    }

    public String getMESSAGE() {
        return MESSAGE;
    }

    public void setMessage(String message) {
        this.MESSAGE = message;
    }


}
