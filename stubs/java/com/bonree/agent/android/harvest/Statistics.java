// Stand-in for the Bonree APM agent (an outside monitoring service): pass-through, records nothing.
package com.bonree.agent.android.harvest;

public class Statistics {
    public static void onPageStart(String page, String name) {
    }

    public static void onPageEnd(String page, String name) {
    }

    public static void onEvent(String id, String name) {
    }

    public static void onMemberId(String memberId) {
    }
}
