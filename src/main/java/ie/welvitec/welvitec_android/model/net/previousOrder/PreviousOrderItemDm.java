/*
 * One line of a past order: its name, quantity and price, each nullable.
 */
package ie.welvitec.welvitec_android.model.net.previousOrder;

public class PreviousOrderItemDm {
    private String Name;
    private Integer Quantity;
    private Double Price;
}
