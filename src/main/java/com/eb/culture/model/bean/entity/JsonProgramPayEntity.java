/*
 * Holds the values of one program pay entry: to_user_id, total_price, service, user_name,
 * location, area, title, content and picture as text, plus a list of server name and price pairs.
 * Unlike the BaseBean classes, it has a setter for every field, so callers fill it step by step
 * and read it back through the getters. It and its nested JsonServerEntity implement Serializable,
 * so a filled instance can go through Java serialization as long as the List object it holds is
 * itself serializable.
 */
package com.eb.culture.model.bean.entity;

import java.io.Serializable;
import java.util.List;

public class JsonProgramPayEntity implements Serializable {

    private String to_user_id;
    private String total_price;
    /**
     * A single String beside the jsonServerEntities list. Nothing here keeps the two in step, so a
     * caller that sets one must update the other itself.
     */
    private String service;
    private String user_name;
    private String location;
    private String area;
    private String title;
    private String content;
    private String picture;
    /**
     * The setter stores the caller's list itself, so later changes to that list also show here.
     */
    private List<JsonServerEntity> jsonServerEntities;

    public String getTo_user_id() {
        return to_user_id;
    }

    public void setTo_user_id(String to_user_id) {
        this.to_user_id = to_user_id;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public List<JsonServerEntity> getJsonServerEntities() {
        return jsonServerEntities;
    }

    public void setJsonServerEntities(List<JsonServerEntity> jsonServerEntities) {
        this.jsonServerEntities = jsonServerEntities;
    }

    /**
     * Both fields are text, so a price must be parsed before it can be added toward total_price.
     */
    public static class JsonServerEntity implements Serializable {

        private String serverName;
        private String serverPrice;

        public String getServerName() {
            return serverName;
        }

        public void setServerName(String serverName) {
            this.serverName = serverName;
        }

        public String getServerPrice() {
            return serverPrice;
        }

        public void setServerPrice(String serverPrice) {
            this.serverPrice = serverPrice;
        }
    }
}
