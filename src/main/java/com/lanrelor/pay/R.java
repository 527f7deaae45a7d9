package com.lanrelor.pay;

public final class R {

    /**
     * 文字
     */
    public static final class string {
        public static final int app_name = 2131165184;

    }

    /**
     * 图片
     */
    public static final class drawable {
        public static final int ic_launcher = 2130837697;
        public static final int ico_pay_ali = 2130837754;
        public static final int ico_pay_wx = 2130837755;

    }
}
