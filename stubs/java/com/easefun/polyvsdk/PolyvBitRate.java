// Stand-in for com.easefun.polyvsdk.PolyvBitRate (the Polyv video SDK), which no registry serves:
// the definitions a video comes in, numbered from 1; 0 lets the player choose.
package com.easefun.polyvsdk;

public enum PolyvBitRate {
    ziDong(0, "自动"),
    liuChang(1, "流畅"),
    gaoQing(2, "高清"),
    chaoQing(3, "超清");

    private final int num;
    private final String name;

    PolyvBitRate(int num, String name) {
        this.num = num;
        this.name = name;
    }

    public int getNum() {
        return num;
    }

    /** The names of definitions 1 to dfNum, in order: index i names bitrate i + 1. */
    public static String[] getBitRateNameArray(int dfNum) {
        PolyvBitRate[] all = values();
        int count = Math.max(0, Math.min(dfNum, all.length - 1));
        String[] names = new String[count];
        for (int i = 0; i < count; i++) {
            names[i] = all[i + 1].name;
        }
        return names;
    }
}
