/*
 * Cuisine type from the server. toLocalModel copies its id and name into a new local CuisineType.
 */
package ie.welvitec.welvitec_android.model.net.restaurant;

import ie.welvitec.welvitec_android.dao.model.CuisineType;

public class CuisineTypeServerModel {
    private Long CuisineTypeId;
    private String Name;

    public CuisineType toLocalModel() {
        return new CuisineType(CuisineTypeId, Name);
    }
}
