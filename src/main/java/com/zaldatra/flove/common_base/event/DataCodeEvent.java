/*
 * Carries an integer code; the field is not restricted to CodeEventType values.
 */
package com.zaldatra.flove.common_base.event;

/**
 * @ClassName:DataCodeEvent
 * @Description:根据后台返回值 执行相应的操作的事件
 *
 */
public class DataCodeEvent {
    public int type;

    public DataCodeEvent(int type) {
        this.type = type;
    }
}
