package com.solvemex.oaodza.data.model.entity;

/**
 * 会员卡模板. No field is read.
 */
public class CardModelEntity {
}
