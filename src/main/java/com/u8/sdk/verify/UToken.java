/*
 * Holds a user's id, name and token, none of which can change after construction; only the id can
 * be read back, and toString gives all three as a JSON object.
 */
package com.u8.sdk.verify;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The signed-in user. The game reads its text, the fields as a JSON object.
 */
public class UToken {

    private final String userID;
    private final String username;
    private final String token;

    public UToken(String userID, String username, String token) {
        this.userID = userID;
        this.username = username;
        this.token = token;
    }

    public String getUserID() {
        return userID;
    }

    @Override
    public String toString() {
        try {
            // A null field is left out, since JSONObject.put removes the key for a null value; on
            // a JSONException the answer is "{}".
            return new JSONObject().put("userID", userID).put("username", username).put("token", token).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
