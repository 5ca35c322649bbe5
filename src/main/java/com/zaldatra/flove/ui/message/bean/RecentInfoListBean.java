/*
 * Holds three RecentInfoBean entries, named system, visit and assistant, plus one
 * RecentGreetLogBean, each with a plain getter and setter; a field that is never set stays null,
 * so callers check before reading it.
 */
package com.zaldatra.flove.ui.message.bean;

public class RecentInfoListBean {

    private RecentInfoBean system;
    private RecentInfoBean visit;
    private RecentInfoBean assistant;
    private RecentGreetLogBean greetLog;

    public RecentGreetLogBean getGreetLog() {
        return greetLog;
    }

    public void setGreetLog(RecentGreetLogBean greetLog) {
        this.greetLog = greetLog;
    }

    public RecentInfoBean getAssistant() {
        return assistant;
    }

    public void setAssistant(RecentInfoBean assistant) {
        this.assistant = assistant;
    }

    public RecentInfoBean getVisit() {
        return visit;
    }

    public void setVisit(RecentInfoBean visit) {
        this.visit = visit;
    }

    public RecentInfoBean getSystem() {
        return system;
    }

    public void setSystem(RecentInfoBean system) {
        this.system = system;
    }
}
