/*
 * A latitude and longitude pair read from server JSON, each a nullable Double.
 */
package ie.welvitec.welvitec_android.model.net;

public class CoordinatesServerModel {
    private Double Latitude;
    private Double Longitude;
}
