package com.solvemex.oaodza.data.model.entity;

/**
 * 支付前信息. No field is read.
 */
public class BeforePayEntity {
}
