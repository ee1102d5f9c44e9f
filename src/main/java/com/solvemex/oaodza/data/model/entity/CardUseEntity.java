package com.solvemex.oaodza.data.model.entity;

/**
 * 会员卡使用. No field is read.
 */
public class CardUseEntity {
}
