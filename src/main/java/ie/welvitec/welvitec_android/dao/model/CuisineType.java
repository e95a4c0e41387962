/*
 * Holds a cuisine type's id and name, which only the constructor sets.
 */
package ie.welvitec.welvitec_android.dao.model;

public class CuisineType {
    private Long id;
    private String name;

    public CuisineType(Long id, String name) {
        this.id = id;
        this.name = name;
    }
}
