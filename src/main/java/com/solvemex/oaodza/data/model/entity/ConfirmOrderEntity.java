package com.solvemex.oaodza.data.model.entity;

/**
 * 确认订单结果. No field is read.
 */
public class ConfirmOrderEntity {
}
