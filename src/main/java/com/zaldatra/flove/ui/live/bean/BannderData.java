/*
 * Fixed banner entry: both IBannderData getters return hard-coded literals, an image address for
 * the photo and a web page for the link, whatever the caller.
 */
package com.zaldatra.flove.ui.live.bean;

public class BannderData implements IBannderData {

    @Override
    public String getPhotoUrl() {
        return "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1597588461019&di=18b44280c5cd100a5b86ddd31c077b74&imgtype=0&src=http%3A%2F%2Fimg.mp.itc.cn%2Fupload%2F20161010%2F7fe486310acd42a6b1d6e03290660797_th.jpg";
    }

    @Override
    public String getUrl() {
        return "https://www.baidu.com";
    }
}
