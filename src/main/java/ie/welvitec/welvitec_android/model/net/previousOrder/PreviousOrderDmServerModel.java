/*
 * Holds one past order as the server sends it: its items, amounts, fees, delivery details,
 * restaurant ids, payment account and rating. Most members just read or write a field. Two getters
 * turn the string timestamps TsOrderPlaced and TsEditTipEndTimeUtc into Long values by keeping
 * only digits and dots, and they cache the result in TimeOrder and TimeForEditTip. equals and
 * hashCode rest on OrderId alone. toString prints the fields directly, so the two cached times
 * show null until their getters have run.
 */
package ie.welvitec.welvitec_android.model.net.previousOrder;

import ie.welvitec.welvitec_android.model.net.CoordinatesServerModel;
import ie.welvitec.welvitec_android.model.net.restaurant.CuisineTypeServerModel;

import java.util.List;

public class PreviousOrderDmServerModel {
    /**
     * Declared without an access modifier, so other classes in this package can read and replace
     * it directly as well as through the getter and setter.
     */
    List<PreviousOrderItemDm> PreviousOrderItemVms;
    private Integer OrderId;
    private String IsoCurrency;
    private Integer DeliveryType;
    private String RestaurantName;
    /**
     * A primitive int, so an order whose data carries no OrderState reads as 0 rather than null;
     * it has a getter but no setter.
     */
    private int OrderState;
    private Double TipAmount;
    private Double DeliveryAmount;
    private Double FoodAmount;
    private Double TotalAmount;
    private Double TotalTax;
    /**
     * Raw string whose digits getTimeForEditTip parses into TimeForEditTip; a new value set here
     * only takes effect while TimeForEditTip is still null or 0.
     */
    private String TsEditTipEndTimeUtc;
    private String TsUpdate;
    private Integer UserRating;
    private String PaymentAccountDescription;
    /**
     * Raw string whose digits getTimeOrder parses into TimeOrder; once TimeOrder holds a value,
     * later calls to setTsOrderPlaced no longer change it.
     */
    private String TsOrderPlaced;
    private String DeliveryLocationAddressString;
    private String DeliveryInstructions;
    private CoordinatesServerModel Coordinates;
    private Integer DeliveryLocationId;
    private Integer VirtualRestaurantId;
    private Integer PhysicalRestaurantId;
    private Boolean IsHiddenFromRecentOrdersList;
    /**
     * Cache for getTimeOrder with no setter; toString prints it as it stands, so it shows null
     * until getTimeOrder has run.
     */
    private Long TimeOrder;
    /**
     * Cache for getTimeForEditTip, where both null and 0 mean the string has not yet produced a
     * value.
     */
    private Long TimeForEditTip;
    private CuisineTypeServerModel CuisineType;
    private Double CardFee;
    private Double OnlineOrderingFee;
    private Integer PaymentAccountType;

    public Double getCardFee() {
        return CardFee;
    }

    public void setCardFee(Double cardFee) {
        CardFee = cardFee;
    }

    public List<PreviousOrderItemDm> getPreviousOrderItemVms() {
        return PreviousOrderItemVms;
    }

    public void setPreviousOrderItemVms(List<PreviousOrderItemDm> previousOrderItemVms) {
        PreviousOrderItemVms = previousOrderItemVms;
    }

    /**
     * Lazily parses TsOrderPlaced: every character except digits and dots is removed and the rest
     * is read as a Long, so "(42)" gives 42L. An empty TsOrderPlaced yields 0L, and the stored
     * value is returned on every later call.
     */
    public Long getTimeOrder() {
        // TsOrderPlaced must be non-null while TimeOrder is unset. A string that is non-empty but
        // has no digits, or that keeps a dot as in "1.5", makes Long.valueOf throw
        // NumberFormatException and leaves TimeOrder null.
        if (TimeOrder == null && !TsOrderPlaced.isEmpty()) {
            TimeOrder = Long.valueOf(TsOrderPlaced.replaceAll("[^\\d.]", ""));
        }
        // Reached with null only when TsOrderPlaced was empty; storing 0L means a later non-empty
        // TsOrderPlaced is never parsed.
        if (TimeOrder == null) {
            TimeOrder = 0L;
        }
        return TimeOrder;
    }

    /**
     * Uses the same digit-stripping parse as getTimeOrder, but a cached 0 counts as not yet
     * parsed, so the string is read again on each call until it produces a non-zero value.
     */
    public Long getTimeForEditTip() {
        // Turns null into 0 first so the next check can unbox without a NullPointerException;
        // TsEditTipEndTimeUtc must then be non-null whenever the value is 0.
        if (TimeForEditTip == null) TimeForEditTip = 0L;
        if (TimeForEditTip.longValue() == 0 && !TsEditTipEndTimeUtc.isEmpty()) {
            // As in getTimeOrder, a leftover dot or a string with no digits makes Long.valueOf
            // throw NumberFormatException, while "(42)" gives 42L.
            TimeForEditTip = Long.valueOf(TsEditTipEndTimeUtc.replaceAll("[^\\d.]", ""));
        }
        return TimeForEditTip;
    }

    public CuisineTypeServerModel getCuisineType() {
        return CuisineType;
    }

    public void setCuisineType(CuisineTypeServerModel cuisineType) {
        CuisineType = cuisineType;
    }

    public String getIsoCurrency() {
        return IsoCurrency;
    }

    public int getOrderState() {
        return OrderState;
    }

    public Integer getOrderId() {
        return OrderId;
    }

    public void setOrderId(Integer orderId) {
        OrderId = orderId;
    }

    public Integer getDeliveryType() {
        return DeliveryType;
    }

    public void setDeliveryType(Integer deliveryType) {
        DeliveryType = deliveryType;
    }

    public String getRestaurantName() {
        return RestaurantName;
    }

    public void setRestaurantName(String restaurantName) {
        RestaurantName = restaurantName;
    }

    public Double getTipAmount() {
        return TipAmount;
    }

    public void setTipAmount(Double tipAmount) {
        TipAmount = tipAmount;
    }

    public Double getDeliveryAmount() {
        return DeliveryAmount;
    }

    public Double getOnlineOrderingFee() {
        return OnlineOrderingFee;
    }

    public Double getTotalTax() {
        return TotalTax;
    }

    public void setDeliveryAmount(Double deliveryAmount) {
        DeliveryAmount = deliveryAmount;
    }

    public Double getFoodAmount() {
        return FoodAmount;
    }

    public void setFoodAmount(Double foodAmount) {
        FoodAmount = foodAmount;
    }

    public Double getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        TotalAmount = totalAmount;
    }

    public String getTsEditTipEndTimeUtc() {
        return TsEditTipEndTimeUtc;
    }

    public void setTsEditTipEndTimeUtc(String tsEditTipEndTimeUtc) {
        TsEditTipEndTimeUtc = tsEditTipEndTimeUtc;
    }

    public String getTsUpdate() {
        return TsUpdate;
    }

    public void setTsUpdate(String tsUpdate) {
        TsUpdate = tsUpdate;
    }

    public Integer getUserRating() {
        return UserRating;
    }

    public void setUserRating(Integer userRating) {
        UserRating = userRating;
    }

    public String getPaymentAccountDescription() {
        return PaymentAccountDescription;
    }

    public void setPaymentAccountDescription(String paymentAccountDescription) {
        PaymentAccountDescription = paymentAccountDescription;
    }

    public String getTsOrderPlaced() {
        return TsOrderPlaced;
    }

    public void setTsOrderPlaced(String tsOrderPlaced) {
        TsOrderPlaced = tsOrderPlaced;
    }

    public String getDeliveryLocationAddressString() {
        return DeliveryLocationAddressString;
    }

    public void setDeliveryLocationAddressString(String deliveryLocationAddressString) {
        DeliveryLocationAddressString = deliveryLocationAddressString;
    }

    public String getDeliveryInstructions() {
        return DeliveryInstructions;
    }

    public void setDeliveryInstructions(String deliveryInstructions) {
        DeliveryInstructions = deliveryInstructions;
    }

    public CoordinatesServerModel getCoordinates() {
        return Coordinates;
    }

    public void setCoordinates(CoordinatesServerModel coordinates) {
        Coordinates = coordinates;
    }

    public Integer getDeliveryLocationId() {
        return DeliveryLocationId;
    }

    public void setDeliveryLocationId(Integer deliveryLocationId) {
        DeliveryLocationId = deliveryLocationId;
    }

    public Integer getVirtualRestaurantId() {
        return VirtualRestaurantId;
    }

    public void setVirtualRestaurantId(Integer virtualRestaurantId) {
        VirtualRestaurantId = virtualRestaurantId;
    }

    public Integer getPhysicalRestaurantId() {
        return PhysicalRestaurantId;
    }

    public void setPhysicalRestaurantId(Integer physicalRestaurantId) {
        PhysicalRestaurantId = physicalRestaurantId;
    }

    public Boolean getIsHiddenFromRecentOrdersList() {
        return IsHiddenFromRecentOrdersList;
    }

    public void setIsHiddenFromRecentOrdersList(Boolean isHiddenFromRecentOrdersList) {
        IsHiddenFromRecentOrdersList = isHiddenFromRecentOrdersList;
    }

    public Integer getPaymentAccountType() {
        return PaymentAccountType;
    }

    public void setPaymentAccountType(Integer paymentAccountType) {
        PaymentAccountType = paymentAccountType;
    }

    /**
     * Equality and the hash code rest on OrderId alone, so two copies of the same order with
     * different amounts or states are equal. This instance's OrderId must be non-null. The
     * other's may be null, which gives false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof is false for null, so equals(null) returns false before any id is read.
        if (!(o instanceof PreviousOrderDmServerModel)) return false;
        else {
            PreviousOrderDmServerModel other = (PreviousOrderDmServerModel) o;
            return getOrderId().equals(other.getOrderId());
        }

    }

    /**
     * Throws NullPointerException while OrderId is null, so an instance needs its id before it
     * goes into a HashSet or serves as a HashMap key.
     */
    @Override
    public int hashCode() {
        return getOrderId().hashCode();
    }

    /**
     * Reads the fields directly rather than through getters, so no timestamp parsing is triggered;
     * OrderState, TotalTax and OnlineOrderingFee are not printed.
     */
    @Override
    public String toString() {
        return "PreviousOrderDmServerModel{" +
                "PreviousOrderItemVms=" + PreviousOrderItemVms +
                ", OrderId=" + OrderId +
                ", IsoCurrency='" + IsoCurrency + '\'' +
                ", DeliveryType=" + DeliveryType +
                ", RestaurantName='" + RestaurantName + '\'' +
                ", TipAmount=" + TipAmount +
                ", DeliveryAmount=" + DeliveryAmount +
                ", FoodAmount=" + FoodAmount +
                ", TotalAmount=" + TotalAmount +
                ", TsEditTipEndTimeUtc='" + TsEditTipEndTimeUtc + '\'' +
                ", TsUpdate='" + TsUpdate + '\'' +
                ", UserRating=" + UserRating +
                ", PaymentAccountDescription='" + PaymentAccountDescription + '\'' +
                ", TsOrderPlaced='" + TsOrderPlaced + '\'' +
                ", DeliveryLocationAddressString='" + DeliveryLocationAddressString + '\'' +
                ", DeliveryInstructions='" + DeliveryInstructions + '\'' +
                ", Coordinates=" + Coordinates +
                ", DeliveryLocationId=" + DeliveryLocationId +
                ", VirtualRestaurantId=" + VirtualRestaurantId +
                ", PhysicalRestaurantId=" + PhysicalRestaurantId +
                ", IsHiddenFromRecentOrdersList=" + IsHiddenFromRecentOrdersList +
                ", TimeOrder=" + TimeOrder +
                ", TimeForEditTip=" + TimeForEditTip +
                ", CuisineType=" + CuisineType +
                ", CardFee=" + CardFee +
                ", PaymentAccountType=" + PaymentAccountType +
                '}';
    }
}
