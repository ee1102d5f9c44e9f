/*
 * Holds a single customer service telephone number as text, with a getter and setter.
 */
package com.solvemex.oaodza.data.model.entity;

public class ServerTelEntity {
    private String customServiceTel;

    public String getCustomServiceTel() {
        return customServiceTel;
    }

    public void setCustomServiceTel(String customServiceTel) {
        this.customServiceTel = customServiceTel;
    }
}
