/*
 * Holds three label lists: system and custom ones as LableNameBean items and the chosen ones as
 * plain strings. Each LableNameBean carries a mutable check flag and a type that doubles as the
 * adapter view type, so setting type also moves the item to another layout.
 */
package com.zaldatra.flove.common_base.network.result.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A user's labels: the system's, the custom ones and the chosen ones.
 */
public class LablesBean implements Serializable {
    private List<LableNameBean> system_labels;
    private List<LableNameBean> custom_labels;
    /**
     * Selected labels are names only, not LableNameBean, so matching them to items means comparing
     * strings.
     */
    private List<String> select_labels;

    public List<LableNameBean> getSystem_labels() {
        return system_labels;
    }

    public List<LableNameBean> getCustom_labels() {
        return custom_labels;
    }

    public List<String> getSelect_labels() {
        return select_labels;
    }

    public static class LableNameBean implements com.chad.library.adapter.base.entity.MultiItemEntity, Serializable {
        private int id;
        private String name;
        private boolean check;
        private int type;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isCheck() {
            return check;
        }

        /**
         * check is kept per item; nothing here limits how many are set.
         */
        public void setCheck(boolean check) {
            this.check = check;
        }

        public int getType() {
            return type;
        }

        /**
         * Changes getItemType too, since it returns this field unchanged.
         */
        public void setType(int type) {
            this.type = type;
        }

        /** The adapter's view type: 0 for a label, 1 for the "add" entry. */
        @Override
        public int getItemType() {
            return type;
        }
    }
}
