/*
 * Has only getters and no setters, so its fields stay null unless set by some other means. Each
 * group lists CategoryListBean entries.
 */
package com.solvemex.oaodza.data.model;

import java.util.List;

/**
 * 商品效果的统计分类: a group name and its categories.
 */
public class StaffShangPingXiaoGuoCategory {
    private String groupName;
    private List<CategoryListBean> categoryList;

    public String getGroupName() {
        return groupName;
    }

    public List<CategoryListBean> getCategoryList() {
        return categoryList;
    }

    /**
     * queryType is kept as a string beside the displayed categoryName. Like the outer class, this
     * class has getters only.
     */
    public static class CategoryListBean {
        private String categoryName;
        private String queryType;

        public String getCategoryName() {
            return categoryName;
        }

        public String getQueryType() {
            return queryType;
        }
    }
}
