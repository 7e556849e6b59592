/*
 * Holds the details of one purchase order: the item, its price, the server, the role and request
 * data. SetJson fills every field from one JSON object string and reports success as a boolean.
 * The fields start as empty strings or zero, so an order that was never filled reads as blank, not
 * null.
 */
package com.unity3d.player.Product;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductOrderData
{
    public String orderId = "";


    public String  payId     = "";
    public String  name      = "";
    public String  desc      = "";
    public int     radio     = 0;
    public int     money     = 0;

    public String  serverSid  = "";//分区号
    public String  serverName = "";//分区名

    public String  roleSid    = "";//角色ID
    public String  roleName   = "";//角色名
    public int     roleLevel  = 0;//等级
    public long    rolePower  = 0;//角色战力
    public int     roleVip    = 0;//角色VIP等级
    public int     roleMoney  = 0;

    public String  url       = "";
    public String  prms      = "";
    public long    time      = 0;


    /**
     * Every key is required. A key that is missing or cannot be read as its type throws, and the
     * method returns false. Fields are assigned in order, so if "roleName" is missing, payId
     * through roleSid already hold the new values and the rest keep their old ones.
     */
    public boolean SetJson(String jsonMsg)
    {
        try {
            JSONObject obj = new JSONObject(jsonMsg);

            payId     = obj.getString("payId");
            name      = obj.getString("name");
            desc      = obj.getString("desc");
            radio     = obj.getInt   ("radio");
            money     = obj.getInt   ("money");

            serverSid  = obj.getString("serverSid");
            serverName = obj.getString("serverName");

            roleSid    = obj.getString("roleSid");
            roleName   = obj.getString("roleName");
            roleLevel  = obj.getInt   ("roleLevel");
            rolePower  = obj.getLong  ("rolePower");
            roleVip    = obj.getInt   ("roleVip");
            roleMoney  = obj.getInt   ("roleMoney");

            url        = obj.getString("url");
            prms       = obj.getString("prms");

            // Read with getLong, so it holds values beyond the int range, for example a time in
            // milliseconds.
            time       = obj.getLong  ("time");

            orderId    = obj.getString("orderId");
        }
        catch (JSONException e) {
            // Logs only the exception message under a fixed tag and leaves the half-updated state
            // for the caller to discard.
            Log.e("ProductOrderData", e.getMessage());
            return false;
        }

        return true;
    }


}
