/*
 * Pairs a keyword string with its integer search count through plain accessors. The keyword starts
 * null and searchCount starts at 0 until set.
 */
package com.solvemex.oaodza.data.model.entity;

public class RealTimeWords {
    private String keyWords;
    private int searchCount;


    public String getKeyWords() {
        return keyWords;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    public int getSearchCount() {
        return searchCount;
    }

    public void setSearchCount(int searchCount) {
        this.searchCount = searchCount;
    }
}
