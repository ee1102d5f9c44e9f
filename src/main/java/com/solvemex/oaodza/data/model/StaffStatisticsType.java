package com.solvemex.oaodza.data.model;

/**
 * 统计类型: id is the query type sent to the server, name is shown.
 */
public abstract class StaffStatisticsType {
    public abstract String id();

    public abstract String name();

    public static Builder builder() {
        return new AutoValue_StaffStatisticsType.Builder();
    }

    public abstract static class Builder {
        public abstract Builder id(String id);

        public abstract Builder name(String name);

        public abstract StaffStatisticsType build();
    }
}
