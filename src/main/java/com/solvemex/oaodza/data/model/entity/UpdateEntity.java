package com.solvemex.oaodza.data.model.entity;

/**
 * 版本更新. No field is read.
 */
public class UpdateEntity {
}
