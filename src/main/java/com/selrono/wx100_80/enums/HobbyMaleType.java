/*
 * Maps the numeric hobby codes 1 to 33 to English labels. Descriptions can repeat: both code 2 and
 * code 15 read "NBA", so only the number identifies an entry.
 */
package com.selrono.wx100_80.enums;

public enum HobbyMaleType {

    HOBBY_1(1, "Eat Chicken"),
    HOBBY_2(2,"NBA"),
    HOBBY_3(3, "King of Glory"),
    HOBBY_4(4, "LOL"),
    HOBBY_5(5, "Reasoning"),
    HOBBY_6(6, "Military"),
    HOBBY_7(7, "Collection"),
    HOBBY_8(8, "Clubbing"),
    HOBBY_9(9, "Tea Ceremony"),
    HOBBY_10(10, "Run"),
    HOBBY_11(11, "Mountain Climbing"),
    HOBBY_12(12, "Rock climbing"),
    HOBBY_13(13, "Fitness"),
    HOBBY_14(14, "Skateboard"),
    HOBBY_15(15, "NBA"),
    HOBBY_16(16, "Guoxue"),
    HOBBY_17(17, "Sing K"),
    HOBBY_18(18, "Street Dance"),
    HOBBY_19(19, "Two-dimensional"),
    HOBBY_20(20, "Animation"),
    HOBBY_21(21, "Outfit"),
    HOBBY_22(22, "Watch movie"),
    HOBBY_23(23, "Self-driving Tour"),
    HOBBY_24(24, "Travel"),
    HOBBY_25(25, "Party Party"),
    HOBBY_26(26, "Mahjong"),
    HOBBY_27(27, "Manual"),
    HOBBY_28(28, "Read"),
    HOBBY_29(29, "Literature"),
    HOBBY_30(30, "Explore Shop"),
    HOBBY_31(31, "Calligraphy"),
    HOBBY_32(32, "Board game"),
    HOBBY_33(33, "Photography");

    private int type;
    private String desc;

    HobbyMaleType(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * This overload shares its name with the instance getter but is static. It scans values() in
     * declaration order and returns the constant whose code matches, or null when none does. For
     * example, 33 gives HOBBY_33 and 0 gives null.
     */
    public static HobbyMaleType getType(int type) {
        for (HobbyMaleType hobbyMaleType : HobbyMaleType.values()) {
            if (hobbyMaleType.getType() == type) {
                return hobbyMaleType;
            }
        }
        return null;
    }

}
