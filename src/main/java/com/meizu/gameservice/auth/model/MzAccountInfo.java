/*
 * Read-only account record built from the login redirect, holding a display name, user id and
 * session token behind getters.
 */
package com.meizu.gameservice.auth.model;

public class MzAccountInfo {
    private String mName;
    private String mUid;
    private String mSession;


    /**
     * Arguments are stored as given, so any of them may be null or empty.
     */
    public MzAccountInfo(String userName, String uid, String session) {
        mName = userName;
        mUid = uid;
        mSession = session;
    }

    public String getName() {
        return mName;
    }

    public String getUid() {
        return mUid;
    }

    public String getSession() {
        return mSession;
    }

    /**
     * The output includes the session value in full.
     */
    @Override
    public String toString() {
        return "MzAccountInfo{" +
                "mName='" + mName + '\'' +
                ", mUid='" + mUid + '\'' +
                ", mSession='" + mSession + '\'' +
                '}';
    }
}
