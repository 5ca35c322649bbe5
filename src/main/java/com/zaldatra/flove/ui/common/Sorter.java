package com.zaldatra.flove.ui.common;

/**
 * Page position of a paged list: resetCurrPage before a first-page load, getNextPage for each
 * request, markCurrPage once that page has arrived.
 */
public class Sorter {

    private int currPage;

    public void resetCurrPage() {
        currPage = 0;
    }

    public int getNextPage() {
        return currPage + 1;
    }

    public void markCurrPage() {
        currPage = getNextPage();
    }

    public int getCurrPage() {
        return currPage;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }
}
