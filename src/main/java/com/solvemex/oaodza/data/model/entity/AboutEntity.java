package com.solvemex.oaodza.data.model.entity;

import java.util.List;

/**
 * 关于: the agreements and statements the about screen lists.
 */
public class AboutEntity {
    private List<NewListBean> newList;

    public List<NewListBean> getNewList() {
        return newList;
    }

    /**
     * One entry: its page is shown when enableFlag is "YES".
     */
    public static class NewListBean {
        private String id;
        private String stateTitle;
        private String enableFlag;

        public String getId() {
            return id;
        }

        public String getStateTitle() {
            return stateTitle;
        }

        public String getEnableFlag() {
            return enableFlag;
        }
    }
}
