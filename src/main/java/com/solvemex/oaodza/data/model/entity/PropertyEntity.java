package com.solvemex.oaodza.data.model.entity;

/**
 * 分群条件: one kind of condition a member group can use.
 */
public class PropertyEntity {
    private String id;
    private String code;
    private String name;
    private Integer type;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public Integer getType() {
        return type;
    }
}
