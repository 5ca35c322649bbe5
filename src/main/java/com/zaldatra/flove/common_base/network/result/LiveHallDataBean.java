/*
 * Nests the hall's room list two levels down, so rooms are read as getLives().getData(); each
 * level is null until set and needs a check.
 */
package com.zaldatra.flove.common_base.network.result;

import java.io.Serializable;
import java.util.List;

/**
 * The live hall's rooms.
 */
public class LiveHallDataBean implements Serializable {
    private LivesBean lives;

    public LivesBean getLives() {
        return lives;
    }

    public static class LivesBean implements Serializable {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean implements Serializable {
            /**
             * The room id, with the host's name, avatar, age and city held inline rather than in a
             * nested user bean.
             */
            private int id;
            private String name;
            private String avatar;
            private int age;
            private String city;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getAvatar() {
                return avatar;
            }

            public int getAge() {
                return age;
            }

            public String getCity() {
                return city;
            }
        }
    }
}
