package com.solvemex.oaodza.data.model.entity;

/**
 * 核销类型: text is shown, value is the type code.
 */
public class HeXiaoTypeEntity {
    private String text;
    private String value;

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }
}
