/*
 * Carries a fragmentType string, set by the constructor or the setter.
 */
package com.solvemex.oaodza.data.event;

public class EventCommodityDownUpSuccess {

    public EventCommodityDownUpSuccess(String fragmentType) {
        this.fragmentType = fragmentType;
    }

    /**
     * Package-private, so same-package code can also read it directly.
     */
    String fragmentType;

    public String getFragmentType() {
        return fragmentType;
    }

    public void setFragmentType(String fragmentType) {
        this.fragmentType = fragmentType;
    }
}
