/*
 * Maps the numeric hobby codes 1 to 39 to English labels. Codes can be looked up with the static
 * getType(int).
 */
package com.selrono.wx100_80.enums;

public enum HobbyFemaleType {

    HOBBY_1(1, "Chaser"),
    HOBBY_2(2, "Japanese and Korean Drama"),
    HOBBY_3(3, "Food"),
    HOBBY_4(4, "Cooking"),
    HOBBY_5(5, "Antiquity"),
    HOBBY_6(6, "Shopping"),
    HOBBY_7(7, "Hands"),
    HOBBY_8(8, "Yoga"),
    HOBBY_9(9, "Gardening Green Plants"),
    HOBBY_10(10, "Run"),
    HOBBY_11(11, "Mountain Climbing"),
    HOBBY_12(12, "Rock climbing"),
    HOBBY_13(13, "Fitness"),
    HOBBY_14(14, "Skateboard"),
    HOBBY_15(15, "NBA"),
    HOBBY_16(16, "Makeups"),
    HOBBY_17(17, "U.S. drama"),
    HOBBY_18(18, "Writing"),
    HOBBY_19(19, "Bake"),
    HOBBY_20(20, "Variety Show"),
    HOBBY_21(21, "Sing K"),
    HOBBY_22(22, "Street Dance"),
    HOBBY_23(23, "Two-dimensional"),
    HOBBY_24(24, "Animation"),
    HOBBY_25(25, "Outfit"),
    HOBBY_26(26, "Watch movie"),
    HOBBY_27(27, "Self-driving Tour"),
    HOBBY_28(28, "Travel"),
    HOBBY_29(29, "Party Party"),
    HOBBY_30(30, "Mahjong"),
    HOBBY_31(31, "Manual"),
    HOBBY_32(32, "Read"),
    HOBBY_33(33, "Literature"),
    HOBBY_34(34, "Explore Shop"),
    HOBBY_35(35, "Calligraphy"),
    HOBBY_36(36, "Eat Chicken"),
    HOBBY_37(37, "Photography"),
    HOBBY_38(38, "King of Glory"),
    HOBBY_39(39, "Board game");

    private int type;
    private String desc;

    HobbyFemaleType(int type, String desc) {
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
     * declaration order and returns the first match, or null when no constant has the code. For
     * example, 39 gives HOBBY_39 and 40 gives null.
     */
    public static HobbyFemaleType getType(int type) {
        for (HobbyFemaleType hobbyFemaleType : HobbyFemaleType.values()) {
            if (hobbyFemaleType.getType() == type) {
                return hobbyFemaleType;
            }
        }
        return null;
    }
}
