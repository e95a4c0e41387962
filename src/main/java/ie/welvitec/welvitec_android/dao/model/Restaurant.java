/*
 * Holds one restaurant's listing data as plain fields that only setters write; the class has no
 * getters or logic of its own.
 */
package ie.welvitec.welvitec_android.dao.model;

import java.util.List;

/**
 * Most fields are boxed types, so each one is null until its setter runs or when it is given null.
 * isPickupType and hasConcessionStore are primitives and read false until set.
 */
public class Restaurant {
    private Long id;
    /**
     * A virtual and a physical restaurant id are kept apart, and each is paired below with a name
     * and a normalized form of that name.
     */
    private Long virtualRestaurantId;
    private Long physicalRestaurantId;
    private String virtualRestaurantName;
    private String virtualRestaurantNameNormalized;
    private String physicalRestaurantName;
    private String physicalRestaurantNameNormalized;
    /**
     * Kept as plain strings; no format is checked when they are set.
     */
    private String isoCurrency;
    private String deliveryNote;
    /**
     * Distance and ratings are Double and the counts are Integer; nothing here bounds a rating or
     * ties it to its count.
     */
    private Double distanceKm;
    private Boolean freeDelivery;
    private Double generalRating;
    private Integer generalRatingCount;
    /**
     * Menu data arrives as a numeric version alongside string ids and a URL; none of them is
     * checked against the others.
     */
    private Long menuVersionNumber;
    private Boolean open;
    private Boolean skipToThisVirtualRestaurant;
    private Boolean skipToThisPhysicalRestaurant;
    private Boolean userOutsideDeliveryZone;
    private Double userRating;
    private Integer userRatingCount;
    /**
     * The list set here is the caller's own object, so later changes to it show through this
     * field.
     */
    private List<CuisineType> cuisineTypes;
    /**
     * A primitive, so unlike the Boolean flags it can never be null.
     */
    private boolean isPickupType;
    private Boolean requireCustomerName;
    private Integer displayOrder;
    private String timeZoneCode;
    private String versionGuid;
    private String menuId;
    private String menuUrl;
    private boolean hasConcessionStore;
    private String stripePublicKey;
    private String bankCountryCode;
    /**
     * Nested tip settings; null until setTipsConfig runs.
     */
    private RestaurantTipsConfig tipsConfig;

    public void setId(Long id) { this.id = id; }
    public void setVirtualRestaurantId(Long virtualRestaurantId) { this.virtualRestaurantId = virtualRestaurantId; }
    public void setPhysicalRestaurantId(Long physicalRestaurantId) { this.physicalRestaurantId = physicalRestaurantId; }
    public void setVirtualRestaurantName(String virtualRestaurantName) { this.virtualRestaurantName = virtualRestaurantName; }
    public void setVirtualRestaurantNameNormalized(String virtualRestaurantNameNormalized) { this.virtualRestaurantNameNormalized = virtualRestaurantNameNormalized; }
    public void setPhysicalRestaurantName(String physicalRestaurantName) { this.physicalRestaurantName = physicalRestaurantName; }
    public void setPhysicalRestaurantNameNormalized(String physicalRestaurantNameNormalized) { this.physicalRestaurantNameNormalized = physicalRestaurantNameNormalized; }
    public void setIsoCurrency(String isoCurrency) { this.isoCurrency = isoCurrency; }
    public void setDeliveryNote(String deliveryNote) { this.deliveryNote = deliveryNote; }
    public void setDistanceKm(Double distanceKm) { this.distanceKm = distanceKm; }
    public void setFreeDelivery(Boolean freeDelivery) { this.freeDelivery = freeDelivery; }
    public void setGeneralRating(Double generalRating) { this.generalRating = generalRating; }
    public void setGeneralRatingCount(Integer generalRatingCount) { this.generalRatingCount = generalRatingCount; }
    public void setMenuVersionNumber(Long menuVersionNumber) { this.menuVersionNumber = menuVersionNumber; }
    public void setOpen(Boolean open) { this.open = open; }
    public void setSkipToThisVirtualRestaurant(Boolean skipToThisVirtualRestaurant) { this.skipToThisVirtualRestaurant = skipToThisVirtualRestaurant; }
    public void setSkipToThisPhysicalRestaurant(Boolean skipToThisPhysicalRestaurant) { this.skipToThisPhysicalRestaurant = skipToThisPhysicalRestaurant; }
    public void setUserOutsideDeliveryZone(Boolean userOutsideDeliveryZone) { this.userOutsideDeliveryZone = userOutsideDeliveryZone; }
    public void setUserRating(Double userRating) { this.userRating = userRating; }
    public void setUserRatingCount(Integer userRatingCount) { this.userRatingCount = userRatingCount; }
    public void setCuisineTypes(List<CuisineType> cuisineTypes) { this.cuisineTypes = cuisineTypes; }
    /**
     * Takes a primitive boolean, so this flag cannot be reset to an unknown state the way the
     * Boolean ones can.
     */
    public void setIsPickupType(boolean isPickupType) { this.isPickupType = isPickupType; }
    public void setRequireCustomerName(Boolean requireCustomerName) { this.requireCustomerName = requireCustomerName; }
    public void setDisplayOrder(Integer displayOrder) { this.displayOrder = displayOrder; }
    public void setTimeZoneCode(String timeZoneCode) { this.timeZoneCode = timeZoneCode; }
    public void setVersionGuid(String versionGuid) { this.versionGuid = versionGuid; }
    public void setMenuId(String menuId) { this.menuId = menuId; }
    public void setMenuUrl(String menuUrl) { this.menuUrl = menuUrl; }
    public void setHasConcessionStore(boolean hasConcessionStore) { this.hasConcessionStore = hasConcessionStore; }
    public void setStripePublicKey(String stripePublicKey) { this.stripePublicKey = stripePublicKey; }
    public void setBankCountryCode(String bankCountryCode) { this.bankCountryCode = bankCountryCode; }
    /**
     * Stores the caller's object itself, so later edits to that config show through this field.
     */
    public void setTipsConfig(RestaurantTipsConfig tipsConfig) { this.tipsConfig = tipsConfig; }
}
