package com.u8.sdk.verify;

/**
 * Whether the user has registered a real name.
 */
public class URealNameInfo {

    private final boolean realname;

    public URealNameInfo(boolean realname) {
        this.realname = realname;
    }

    public boolean isRealname() {
        return realname;
    }
}
