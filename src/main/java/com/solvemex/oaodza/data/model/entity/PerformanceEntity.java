package com.solvemex.oaodza.data.model.entity;

/**
 * 业绩. No field is read.
 */
public class PerformanceEntity {
}
