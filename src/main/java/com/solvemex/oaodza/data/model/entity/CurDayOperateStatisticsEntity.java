package com.solvemex.oaodza.data.model.entity;

/**
 * 当日经营统计. No field is read.
 */
public class CurDayOperateStatisticsEntity {
}
