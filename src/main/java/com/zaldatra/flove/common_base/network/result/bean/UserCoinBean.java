/*
 * Holds a user's coin account and its log entries as plain data. UserCoinBean pairs one CoinBean
 * with a list of LogBean, and each LogBean nests a UserBean. No method computes anything beyond
 * reading and writing fields. Every String getter, the logs getter and the nested user getter
 * substitute an empty string, an empty list or a new empty object for null, while getCoin and
 * getMessage return their fields as stored. Those substitutes are fresh objects that are not
 * stored back, so changes made to them are not seen by later reads.
 */
package com.zaldatra.flove.common_base.network.result.bean;

import java.util.ArrayList;
import java.util.List;

public class UserCoinBean {

    /**
     * May stay null. getCoin returns it unchanged, with no empty substitute, so callers must
     * null-check it.
     */
    private CoinBean coin;
    private List<LogBean> logs;

    public CoinBean getCoin() {
        return coin;
    }

    public void setCoin(CoinBean coin) {
        this.coin = coin;
    }

    public List<LogBean> getLogs() {
        // When logs is null, a new empty ArrayList is returned but not kept. Adding entries to
        // that result leaves the bean's logs null, so attach a list with setLogs instead.
        if (logs == null){
            return new ArrayList<>();
        }
        // A non-null list is handed out directly, so changes made through the returned list alter
        // this bean's logs.
        return logs;
    }

    public void setLogs(List<LogBean> logs) {
        this.logs = logs;
    }

    /**
     * Account record with four int amounts, two account strings, a double rate, two int settings
     * with non-zero defaults and two timestamp strings.
     */
    public static class CoinBean {

        private int id;
        private int user_id;
        private int remain_amount;
        private int can_remain_amount;
        private int used_amount;
        private int frozen_amount;
        private String alipay_account;
        private String alipay_real_name;
        /**
         * Starts at 0 until set. As a double it can keep fractional values, while every amount
         * field in this class is an int.
         */
        private double  rate = 0;
        /**
         * Starts at 10 instead of the int default 0, so an instance that never receives this value
         * still reports 10.
         */
        private int rmb_rate = 10;
        private String created_at;
        private String updated_at;
        /**
         * Starts at 100 rather than 0, so getMinimum_amout returns 100 when the value is never
         * set. The field and its accessors share this spelling.
         */
        private int minimum_amout = 100;

        public double getRate() {
            return rate;
        }

        public void setRate(double rate) {
            this.rate = rate;
        }

        public int getRmb_rate() {
            return rmb_rate;
        }

        public void setRmb_rate(int rmb_rate) {
            this.rmb_rate = rmb_rate;
        }

        public int getMinimum_amout() {
            return minimum_amout;
        }

        public void setMinimum_amout(int minimum_amout) {
            this.minimum_amout = minimum_amout;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getRemain_amount() {
            return remain_amount;
        }

        public void setRemain_amount(int remain_amount) {
            this.remain_amount = remain_amount;
        }

        public int getCan_remain_amount() {
            return can_remain_amount;
        }

        public void setCan_remain_amount(int can_remain_amount) {
            this.can_remain_amount = can_remain_amount;
        }

        public int getUsed_amount() {
            return used_amount;
        }

        public void setUsed_amount(int used_amount) {
            this.used_amount = used_amount;
        }

        public int getFrozen_amount() {
            return frozen_amount;
        }

        public void setFrozen_amount(int frozen_amount) {
            this.frozen_amount = frozen_amount;
        }

        public String getAlipay_account() {
            // Null becomes an empty string. The same rule holds for the other three String getters
            // of CoinBean.
            return alipay_account == null ? "" : alipay_account;
        }

        public void setAlipay_account(String alipay_account) {
            this.alipay_account = alipay_account;
        }

        public String getAlipay_real_name() {
            return alipay_real_name ==null? "":alipay_real_name;
        }

        public void setAlipay_real_name(String alipay_real_name) {
            this.alipay_real_name = alipay_real_name;
        }

        public String getCreated_at() {
            return created_at == null ? "" :created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getUpdated_at() {
            return updated_at ==null ? "":updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }
    }

    /**
     * One log entry: int value, status and flag fields, string identifiers and times, an untyped
     * message and the related user.
     */
    public static class LogBean {

        private int id;
        private int user_id;
        private int value;
        private int status;
        private String transfer_type;
        private String trade_no;
        private int operate_user_id;
        private String operate_time;
        private int is_hooked;
        /**
         * Typed as Object, so it holds whatever value was set. getMessage returns it unchanged,
         * including null.
         */
        private Object message;
        private String created_at;
        private String updated_at;
        private String remark;
        private UserBean user;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTransfer_type() {
            // Like every String getter in LogBean, this maps null to an empty string.
            return transfer_type ==null ? "": transfer_type;
        }

        public void setTransfer_type(String transfer_type) {
            this.transfer_type = transfer_type;
        }

        public String getTrade_no() {
            return trade_no==null ? "" : trade_no;
        }

        public void setTrade_no(String trade_no) {
            this.trade_no = trade_no;
        }

        public int getOperate_user_id() {
            return operate_user_id;
        }

        public void setOperate_user_id(int operate_user_id) {
            this.operate_user_id = operate_user_id;
        }

        public String getOperate_time() {
            return operate_time ==null ? "" : operate_time;
        }

        public void setOperate_time(String operate_time) {
            this.operate_time = operate_time;
        }

        public int getIs_hooked() {
            return is_hooked;
        }

        public void setIs_hooked(int is_hooked) {
            this.is_hooked = is_hooked;
        }

        public Object getMessage() {
            return message;
        }

        public void setMessage(Object message) {
            this.message = message;
        }

        public String getCreated_at() {
            return created_at==null ? "" : created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getUpdated_at() {
            return updated_at==null ? "" : updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public String getRemark() {
            return remark==null ? "" : remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public UserBean getUser() {
            // A missing user yields a new UserBean with id 0 and empty-string getters. It is not
            // stored, so setting fields on it has no lasting effect, and repeated calls return
            // different objects.
            if (user == null){
                return new UserBean();
            }
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * Minimal user summary nested in a log entry. Every String getter maps null to an empty
         * string, and id reads 0 when never set.
         */
        public static class UserBean {

            private int id;
            private String nickname;
            private String app_avatar;
            private String photo;
            private String avatar;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getNickname() {
                return nickname ==null ? "" : nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getApp_avatar() {
                return app_avatar == null ? "" : app_avatar;
            }

            public void setApp_avatar(String app_avatar) {
                this.app_avatar = app_avatar;
            }

            public String getPhoto() {
                return photo==null ? "":photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public String getAvatar() {
                return avatar ==null ? "" : avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }
        }
    }
}
