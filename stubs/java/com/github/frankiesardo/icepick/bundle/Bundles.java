// Stand-in for the old icepick runtime (com.github.frankiesardo.icepick.bundle.Bundles; the served
// icepick 2.3.6 has another runtime): finds the generated X$$Icicle helper of the object's class
// or nearest superclass and calls its static saveInstanceState/restoreInstanceState. No helper or
// a null Bundle: nothing happens.
package com.github.frankiesardo.icepick.bundle;

import android.os.Bundle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Bundles {

    public static void saveInstanceState(Object target, Bundle state) {
        call("saveInstanceState", target, state);
    }

    public static void restoreInstanceState(Object target, Bundle state) {
        call("restoreInstanceState", target, state);
    }

    private static void call(String name, Object target, Bundle state) {
        if (target == null || state == null) {
            return;
        }
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            String cn = c.getName();
            if (cn.startsWith("android.") || cn.startsWith("java.")) {
                return;
            }
            Class<?> helper;
            try {
                helper = Class.forName(cn + "$$Icicle", true, c.getClassLoader());
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                Method m = helper.getDeclaredMethod(name, c, Bundle.class);
                m.setAccessible(true);
                m.invoke(null, target, state);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Unable to " + name + " for " + cn, e);
            }
            return;
        }
    }
}
