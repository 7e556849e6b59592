/*
 * Holds the role, server and guild details of one game event report, parsed from a JSON string.
 * The constructor fills every field with 0 or an empty string, and SetJson overwrites them from
 * the JSON. SetJson returns false when parsing fails.
 */
package com.unity3d.player.Bridge;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportEventData {
    public int type;

    public int serverSid;
    public String serverName;
    public String roleSid;
    public String roleName;
    public int roleLevel;
    public long rolePower;
    public int roleVip;
    public int roleMoney;
    public String extra;

    public String armyName;
    public int armySid;
    public int armyPost;
    public String armyPostName;
    public int totalMoney;
    public int createTime;
    public int sex;
    public String customData;
    public int roleLevelUpTime;

    public ReportEventData() {
        type = 0;

        serverSid = 0;
        serverName = "";
        roleSid = "";
        roleName = "";
        roleLevel = 0;
        rolePower = 0;
        roleVip = 0;
        roleMoney = 0;
        extra = "";

        armyName = "";
        armySid = 0;
        armyPost = 0;
        armyPostName = "";
        totalMoney = 0;
        createTime = 0;
        sex = 0;

        customData = "";
        roleLevelUpTime = 0;
    }

    /**
     * Every key is required: a missing key or a value that cannot be converted makes its getter
     * throw JSONException, which is logged and turned into false. Fields are assigned one by one,
     * so fields read before the failing key keep their new values while later ones keep their old
     * values.
     */
    public boolean SetJson(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);

            this.type = jsonObject.getInt("type");

            this.serverSid = jsonObject.getInt("serverSid");
            this.serverName = jsonObject.getString("serverName");
            this.roleSid = jsonObject.getString("roleSid");
            this.roleName = jsonObject.getString("roleName");
            this.roleLevel = jsonObject.getInt("roleLevel");
            // rolePower is the only field read as a long, so values beyond the int range are kept.
            this.rolePower = jsonObject.getLong("rolePower");
            this.roleVip = jsonObject.getInt("roleVip");
            this.roleMoney = jsonObject.getInt("roleMoney");
            this.extra = jsonObject.getString("extra");

            this.armyName = jsonObject.getString("armyName");
            this.armySid = jsonObject.getInt("armySid");
            this.armyPost = jsonObject.getInt("armyPost");
            this.armyPostName = jsonObject.getString("armyPostName");
            this.totalMoney = jsonObject.getInt("totalMoney");
            this.createTime = jsonObject.getInt("createTime");

            this.roleLevelUpTime = jsonObject.getInt("roleLevelUpTime");
            this.sex = jsonObject.getInt("sex");

            this.customData = jsonObject.getString("customData");

            return true;
        } catch (JSONException e) {
            Log.e("ReportEventData", e.getMessage());
            return false;
        }
    }
}
