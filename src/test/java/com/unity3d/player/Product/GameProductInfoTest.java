/*
 * Checks that product lists keep tokey and type through a JSON round trip, and that a list with a
 * malformed entry is rejected as a whole.
 */
package com.unity3d.player.Product;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class GameProductInfoTest {

    @Test
    public void listToJsonKeepsTokeyAndType() throws Exception {
        List<GameProductInfo> list = GameProductInfo.JsonToList("[{\"tokey\":\"gem_60\",\"type\":1},{\"tokey\":\"vip\",\"type\":2}]");

        JSONArray json = new JSONArray(GameProductInfo.ListToJson(list));

        assertEquals(2, json.length());
        assertEquals("gem_60", json.getJSONObject(0).getString("tokey"));
        assertEquals(2, json.getJSONObject(1).getInt("type"));
    }

    @Test
    public void aMalformedEntryGivesNull() {
        // The second entry lacks type, so the whole list gives null rather than a list with one
        // item.
        assertNull(GameProductInfo.JsonToList("[{\"tokey\":\"gem_60\",\"type\":1},{\"tokey\":\"vip\"}]"));
    }
}
