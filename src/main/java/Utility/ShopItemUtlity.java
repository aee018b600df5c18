/*
 * Holds the string identifiers of seven premium shop items and returns them as an array.
 */
package Utility;

public class ShopItemUtlity {

    public static String REMOVE_ADOPTION = "xc_removead";

    public static String DROP_OPTION = "xc_dropx2";

    public static String GROW_OPTION = "xc_growx2";

    public static String FARM_PLUS = "xc_farmplus";

    public static String UNLOCK_DAILY = "xc_daily";

    public static String VALUE_SET = "xc_value";

    public static String ALL_IN_ONE = "xc_allinone";

    /**
     * Builds a new array on every call, in declaration order, from the fields' current values,
     * since those fields are not final.
     */
    public static String[] PremiumItemList() {

        return new String[] {
                REMOVE_ADOPTION,
                DROP_OPTION,
                GROW_OPTION,
                FARM_PLUS,
                UNLOCK_DAILY,
                VALUE_SET,
                ALL_IN_ONE
        };
    }
}
