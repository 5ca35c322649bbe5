/*
 * Carries the option lists that profile forms offer: plain string lists, key/value pairs for
 * stature, weight and sex, key/value type entries, industries grouped under titles, and a
 * three-level address tree. The derived getters flatten the pair lists into string lists in the
 * same order, so a picker's index i points back to element i of the matching raw list. Those
 * getters build a new list on each call and return an empty list when the source is null. The raw
 * getters return the stored list itself, which is null if never filled.
 */
package com.zaldatra.flove.common_base.network.result.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The choices of the profile forms.
 */
public class OptionsBean implements Serializable {
    private List<String> belief_arr;
    private List<String> income_arr;
    private List<String> state_arr;
    private List<String> degree_arr;
    private List<ArrBean> stature_arr;
    private List<ArrBean> weight_arr;
    private List<ArrBean> sex_arr;
    private List<TypeArrBean> type_arr;
    private List<IndustryArrBean> industry_arr;
    private List<AddressArrBean> address_arr;

    public List<String> getBelief_arr() {
        return belief_arr;
    }

    public List<String> getIncome_arr() {
        return income_arr;
    }

    public List<String> getState_arr() {
        return state_arr;
    }

    /** The shown texts of stature_arr, index for index. */
    public List<String> getStatureStringList() {
        return keys(stature_arr);
    }

    /** The shown texts of weight_arr, index for index. */
    public List<String> getWeightStringList() {
        return keys(weight_arr);
    }

    /** The shown texts of sex_arr, index for index. */
    public List<String> getSexStringList() {
        return keys(sex_arr);
    }

    /**
     * Collects each ArrBean's key in list order. For [{key "A", value 1}, {key "B", value 2}] it
     * returns ["A", "B"], and a null list gives an empty list rather than null.
     */
    private static List<String> keys(List<ArrBean> arr) {
        List<String> keys = new ArrayList<>();
        if (arr != null) {
            for (ArrBean bean : arr) {
                keys.add(bean.getKey());
            }
        }
        return keys;
    }

    /** The shown texts of type_arr, index for index. */
    public List<String> getTypeList() {
        // Takes each TypeArrBean's value rather than its key, the opposite of keys(). A null
        // type_arr also yields an empty list.
        List<String> values = new ArrayList<>();
        if (type_arr != null) {
            for (TypeArrBean bean : type_arr) {
                values.add(bean.getValue());
            }
        }
        return values;
    }

    public List<String> getDegree_arr() {
        return degree_arr;
    }

    public List<ArrBean> getStature_arr() {
        return stature_arr;
    }

    public List<ArrBean> getWeight_arr() {
        return weight_arr;
    }

    public List<ArrBean> getSex_arr() {
        return sex_arr;
    }

    public List<TypeArrBean> getType_arr() {
        return type_arr;
    }

    public List<IndustryArrBean> getIndustry_arr() {
        return industry_arr;
    }

    public List<AddressArrBean> getAddress_arr() {
        return address_arr;
    }

    /**
     * Pairs a text key with an int value. keys() turns the keys into picker texts, so the int
     * value at the same index belongs to the chosen text.
     */
    public static class ArrBean implements Serializable {
        private String key;
        private int value;

        public String getKey() {
            return key;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Same shape as ArrBean, but the value is a string, and getTypeList() reads the value instead
     * of the key.
     */
    public static class TypeArrBean implements Serializable {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Groups industry item names under one title, giving two levels of choice.
     */
    public static class IndustryArrBean implements Serializable {
        private String title;
        private List<String> items;

        public String getTitle() {
            return title;
        }

        public List<String> getItems() {
            return items;
        }
    }

    /**
     * Top level of the address tree: a name with children in son. Each SonBeanX in turn holds
     * SonBean leaves that carry only a name, so the tree has exactly three levels.
     */
    public static class AddressArrBean implements Serializable {
        private String name;
        private List<SonBeanX> son;

        public String getName() {
            return name;
        }

        public List<SonBeanX> getSon() {
            return son;
        }

        public static class SonBeanX implements Serializable {
            private String name;
            private List<SonBean> son;

            public String getName() {
                return name;
            }

            public List<SonBean> getSon() {
                return son;
            }

            public static class SonBean implements Serializable {
                private String name;

                public String getName() {
                    return name;
                }
            }
        }
    }
}
