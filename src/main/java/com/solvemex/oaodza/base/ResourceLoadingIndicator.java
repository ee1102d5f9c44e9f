/*
 * Shows or hides a loading row as the footer of a groupie Section. It remembers the current state,
 * so repeated calls with the same visibility change nothing.
 */
package com.solvemex.oaodza.base;

import com.solvemex.oaodza.item.LoadingItem;
import com.xwray.groupie.Section;

public class ResourceLoadingIndicator {
    private final LoadingItem loadingItem;
    private Section section;
    private boolean showing;

    public ResourceLoadingIndicator(int loadingResId) {
        loadingItem = new LoadingItem(loadingResId);
    }

    public ResourceLoadingIndicator setSection(Section section) {
        this.section = section;
        return this;
    }

    public ResourceLoadingIndicator setVisible(boolean visible) {
        if (showing == visible) {
            //nothing changes
        } else if (section != null) {
            if (visible) {
                section.setFooter(loadingItem);
            } else {
                section.removeFooter();
            }
        }
        // The state is recorded even without a section, so a section set later gets its footer
        // only after the visibility changes.
        showing = visible;
        return this;
    }
}
