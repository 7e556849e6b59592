/*
 * Moves product entries between JSON text and Java objects. JsonToList reads only the keys "tokey"
 * and "type" from each array element. GetJson writes five fields, and ListToJson joins the GetJson
 * output of each element into one JSON array string. Price fields not set by JsonToList stay null
 * or 0 until other code fills them.
 */
package com.unity3d.player.Product;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GameProductInfo
{
    protected static final String TAG = GameProductInfo.class.getName()  + "_log";

    public String tokey;
    public int    type;
    public String formattedPrice;
    public long   amountMicros;
    public String priceCode;

    /**
     * Any element that is not an object or lacks "tokey" or "type" makes the whole call log the
     * error and return null, not a partial list.
     */
    public static List<GameProductInfo> JsonToList(String jsonList)
    {
        try {
            JSONArray array = new JSONArray(jsonList);
            List<GameProductInfo> list = new ArrayList<GameProductInfo>(array.length());

            for (int index = 0; index < array.length(); ++index) {
                JSONObject obj = array.getJSONObject(index);

                GameProductInfo product = new GameProductInfo();
                product.tokey = obj.getString("tokey");
                product.type  = obj.getInt("type");
                list.add(product);
            }

            return list;
        }
        catch (JSONException e) {
            Log.e(TAG, e.toString());
            return null;
        }
    }

    public static String ListToJson(List<GameProductInfo> list) {
        JSONArray array = new JSONArray();

        for (int index = 0; index < list.size(); ++index)
            array.put(list.get(index).GetJson());

        return array.toString();
    }

    /**
     * Keys differ from field names: formattedPrice is written as "price" and amountMicros as
     * "amount". Because org.json drops a key whose value is null, an unset formattedPrice or
     * priceCode is simply missing from the output.
     */
    public JSONObject GetJson()
    {
        JSONObject obj = new JSONObject();

        try {
            obj.put("tokey", tokey);
            obj.put("type", type);
            obj.put("price", formattedPrice);
            obj.put("amount", amountMicros);
            obj.put("priceCode", priceCode);
        }
        catch (JSONException e) {
            Log.e(TAG, e.toString());
        }

        return obj;
    }
}
