/*
 * Source-retained IntDef that limits annotated ints to LOGIN_OFFLINE (2) and FREEZE (7); lint
 * checks it, the runtime does not.
 */
package com.zaldatra.flove.common_base.event;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        CodeEventType.LOGIN_OFFLINE,
        CodeEventType.FREEZE
})
@Retention(RetentionPolicy.SOURCE)
public @interface CodeEventType {
    int LOGIN_OFFLINE = 2;
    //账号被封禁
    int FREEZE = 7;
}
