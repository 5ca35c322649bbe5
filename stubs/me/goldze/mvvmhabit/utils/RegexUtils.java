// Stand-in for MVVMHabit's RegexUtils (library not served).
package me.goldze.mvvmhabit.utils;

public final class RegexUtils {

    public static boolean isIDCard18(CharSequence input) {
        return com.blankj.utilcode.util.RegexUtils.isIDCard18(input);
    }

    /**
     * Masks an account for display: the middle of the name is replaced with "****", keeping its
     * first 3 and last 4 characters (13812345678 shows as 138****5678); a mail address keeps its
     * domain. Names of 7 characters or fewer keep only their first character.
     */
    public static String replaceActionAccount(String account) {
        int at = account.indexOf('@');
        String name = at < 0 ? account : account.substring(0, at);
        String domain = at < 0 ? "" : account.substring(at);
        String masked = name.length() > 7
                ? name.substring(0, 3) + "****" + name.substring(name.length() - 4)
                : name.substring(0, Math.min(1, name.length())) + "****";
        return masked + domain;
    }
}
