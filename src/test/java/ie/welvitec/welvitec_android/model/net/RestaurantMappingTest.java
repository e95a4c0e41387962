/*
 * Checks how server restaurant and previous-order models map, with JSON written in single quotes.
 * Each restaurant summary is read, turned into its local model by toLocalModel, and serialized
 * back to a JSON tree. Its fields can then be checked by name, including the defaults filled in
 * when the server leaves them out.
 */
package ie.welvitec.welvitec_android.model.net;

import static org.junit.Assert.*;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import ie.welvitec.welvitec_android.model.net.previousOrder.PreviousOrderDmServerModel;
import ie.welvitec.welvitec_android.model.net.restaurant.DeliveryRestaurantSummary;
import ie.welvitec.welvitec_android.model.net.restaurant.PickupRestaurantSummary;
import org.junit.Test;

public class RestaurantMappingTest {
    private static final Gson GSON = new Gson();

    private static <T> T read(String json, Class<T> type) {
        // Swaps single quotes for double so the JSON needs no escapes; any apostrophe inside a
        // value would change too, so the samples hold none.
        return GSON.fromJson(json.replace('\'', '"'), type);
    }

    @Test
    public void deliveryWithoutTipsOrBankCountry() {
        JsonObject r = GSON.toJsonTree(read("{'Name':'Pizza Hub','CuisineTypes':[{'CuisineTypeId':3,'Name':'Thai'}]}",
                DeliveryRestaurantSummary.class).toLocalModel()).getAsJsonObject();
        // Gson leaves null fields out by default, so this holds when no PhysicalRestaurantId gives
        // a null id.
        assertFalse(r.has("id"));
        // The normalized name is the lower-cased name: "Pizza Hub" gives "pizza hub".
        assertEquals("pizza hub", r.get("virtualRestaurantNameNormalized").getAsString());
        assertFalse(r.get("isPickupType").getAsBoolean());
        // No BankCountryCode in the input still gives IE.
        assertEquals("IE", r.get("bankCountryCode").getAsString());
        assertEquals(read("[{'id':3,'name':'Thai'}]", JsonElement.class), r.get("cuisineTypes"));
        // Missing tips settings give an empty, disabled config rather than null.
        assertEquals(read("{'items':[],'tipsEnabled':false,'allowCustomTip':false}", JsonElement.class), r.get("tipsConfig"));
    }

    @Test
    public void pickupKeyedByPhysicalIdWithTips() {
        JsonObject r = GSON.toJsonTree(read("{'PhysicalRestaurantId':7,'VirtualRestaurantName':'Sushi Bar',"
                + "'PhysicalRestaurantName':'Main St','BankCountryCode':'GB','TipsConfig':{'TipsEnabled':true,"
                + "'Items':[{'Percentage':10},{'FlatAmount':2.5}]}}", PickupRestaurantSummary.class).toLocalModel())
                .getAsJsonObject();
        assertEquals(7, r.get("id").getAsLong());
        assertEquals("main st", r.get("physicalRestaurantNameNormalized").getAsString());
        assertTrue(r.get("isPickupType").getAsBoolean());
        assertEquals("GB", r.get("bankCountryCode").getAsString());
        assertEquals(read("{'items':[{'percentage':10},{'flatAmount':2.5}],'tipsEnabled':true,'allowCustomTip':false}",
                JsonElement.class), r.get("tipsConfig"));
    }

    @Test
    public void previousOrderTimesAndEqualityByOrderId() {
        PreviousOrderDmServerModel order = read("{'OrderId':1,'TotalAmount':10,'TsOrderPlaced':'/Date(1765000000000)/',"
                + "'TsEditTipEndTimeUtc':'/Date(1765000900000)/'}", PreviousOrderDmServerModel.class);
        // "/Date(n)/" strings become the number n as a Long.
        assertEquals(1765000000000L, (long) order.getTimeOrder());
        assertEquals(1765000900000L, (long) order.getTimeForEditTip());
        PreviousOrderDmServerModel copy = read("{'OrderId':1,'TotalAmount':20}", PreviousOrderDmServerModel.class);
        // Equality and hash code follow OrderId only: a different TotalAmount and no times still
        // compare equal.
        assertEquals(order, copy);
        assertEquals(order.hashCode(), copy.hashCode());
        assertNotEquals(order, read("{'OrderId':2,'TotalAmount':10}", PreviousOrderDmServerModel.class));
    }
}
