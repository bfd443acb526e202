/*
 * Holds permission name strings as constants, grouped in a nested permission class.
 */
package com.android.cbmanager;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.android.cbmanager.permission.JPUSH_MESSAGE";
        public static final String C2D_MESSAGE="com.easemob.chatuidemo.permission.C2D_MESSAGE";
    }
}
