package com.solvemex.oaodza.data.model.entity;

/**
 * 环信账号: the chat account of the signed-in user.
 */
public class HuanXinUserEntity {
    private String username;
    private String password;
    private String nickname;

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getNickname() {
        return nickname;
    }
}
