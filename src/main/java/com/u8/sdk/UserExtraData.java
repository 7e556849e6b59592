/*
 * Builds a role report as text in a map that keeps the order in which names were first set, and
 * hands that map to whoever posts it.
 */
package com.u8.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A role report. Each value is kept as text under its own name, which is also the name it is
 * posted under.
 */
public class UserExtraData {

    /**
     * Setting a name again replaces its value but keeps its first place in the order.
     */
    private final Map<String, String> values = new LinkedHashMap<>();

    /**
     * Numbers become their decimal text, so setDataType(3) stores "3" and setRoleCreateTime(1700)
     * stores "1700".
     */
    public void setDataType(int dataType) { values.put("dataType", String.valueOf(dataType)); }

    public void setMoneyNum(int moneyNum) { values.put("moneyNum", String.valueOf(moneyNum)); }

    public void setRoleCreateTime(long roleCreateTime) { values.put("roleCreateTime", String.valueOf(roleCreateTime)); }

    /**
     * Text values are stored as given, null included.
     */
    public void setRoleID(String roleID) { values.put("roleID", roleID); }

    public void setRoleName(String roleName) { values.put("roleName", roleName); }

    public void setRoleLevel(String roleLevel) { values.put("roleLevel", roleLevel); }

    public void setRoleLevelUpTime(long roleLevelUpTime) { values.put("roleLevelUpTime", String.valueOf(roleLevelUpTime)); }

    public void setServerID(int serverID) { values.put("serverID", String.valueOf(serverID)); }

    public void setServerName(String serverName) { values.put("serverName", serverName); }

    public void setPower(String power) { values.put("power", power); }

    public void setVip(String vip) { values.put("vip", vip); }

    public void setRoleGender(int roleGender) { values.put("roleGender", String.valueOf(roleGender)); }

    public void setPartyID(String partyID) { values.put("partyID", partyID); }

    public void setPartyName(String partyName) { values.put("partyName", partyName); }

    public void setExtra(String extra) { values.put("extra", extra); }

    public void setCustomData(String customData) { values.put("customData", customData); }

    public Map<String, String> toMap() {
        // Returns the map itself and not a copy, so a change the caller makes to it changes this
        // report too.
        return values;
    }
}
