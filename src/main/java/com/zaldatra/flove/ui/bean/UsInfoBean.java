package com.zaldatra.flove.ui.bean;

import java.io.Serializable;

/**
 * The brief user info of /api/app/base/user/info (ApiPersonService.getUserInfo); no caller reads a field of it.
 */
public class UsInfoBean implements Serializable {
}
