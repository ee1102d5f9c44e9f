/*
 * Represents a share platform entry that adds nothing to ExtendItem and hands its Share data
 * straight to it.
 */
package com.solvemex.oaodza.item;

import com.solvemex.oaodza.data.model.Share;

/**
 * 分享弹窗中的一个平台：图标和名称都是资源 id，与推广弹窗的入口相同。
 */
public class ShareItem extends ExtendItem {

    public ShareItem(Share data) {
        super(data);
    }
}
