// Stand-in for the Bonree APM agent (an outside monitoring service): pass-through, records nothing.
package com.bonree.agent.android;

import android.content.Context;

public class Bonree {

    public static Bonree withApplicationToken(String token) {
        return new Bonree();
    }

    public Bonree withConfigUrl(String url) {
        return this;
    }

    public void start(Context context) {
    }
}
