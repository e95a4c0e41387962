/*
 * Carries one pickup restaurant from the server, naming both its virtual and physical restaurant,
 * and converts it with toLocalModel into the same local Restaurant entity that the delivery
 * summary produces. The conversion sets the entity's id from PhysicalRestaurantId and stores
 * lower-cased copies of both names. It maps each CuisineTypeServerModel through that type's own
 * toLocalModel and marks the result as a pickup type. It then builds a RestaurantTipsConfig whose
 * item list is non-null even when tipsConfig is null. getBankCountryCode replaces a null
 * BankCountryCode with "IE", and toLocalModel reads through it.
 */
package ie.welvitec.welvitec_android.model.net.restaurant;

import com.google.gson.annotations.SerializedName;

import ie.welvitec.welvitec_android.dao.model.CuisineType;
import ie.welvitec.welvitec_android.dao.model.Restaurant;
import ie.welvitec.welvitec_android.dao.model.RestaurantTipItem;
import ie.welvitec.welvitec_android.dao.model.RestaurantTipsConfig;

import java.util.ArrayList;
import java.util.List;

public class PickupRestaurantSummary {
    private Long VirtualRestaurantId;
    private Long PhysicalRestaurantId;
    private String VirtualRestaurantName;
    private String PhysicalRestaurantName;
    private String MenuId;
    private String MenuUrl;
    private Long MenuVersionNumber;
    private String IsoCurrency;
    private Double DistanceKm;
    private Boolean IsOpen;
    /**
     * Copied to setSkipToThisPhysicalRestaurant, where the delivery summary sets the
     * virtual-restaurant variant instead.
     */
    private Boolean SkipToThisPhysicalRestaurant;
    private Double GeneralRating;
    private Integer GeneralRatingCount;
    private Double UserRating;
    private Integer UserRatingCount;
    private Boolean RequireCustomerName;
    private Integer DisplayOrder;
    /**
     * Fixed to the JSON key "HasConcessionStore"; as a primitive it reads false when the key is
     * missing.
     */
    @SerializedName("HasConcessionStore")
    private boolean hasConcessionStore;
    @SerializedName("TipsConfig")
    private TipsConfigServerModel tipsConfig;
    private String IanaTimeZone;
    private String VersionGuid;
    private String StripePublicKey;
    private String BankCountryCode;

    /**
     * Empty by default so the conversion loop can run; a null set through setCuisineTypes makes
     * toLocalModel throw NullPointerException.
     */
    private List<CuisineTypeServerModel> CuisineTypes = new ArrayList<>();

    public Long getVirtualRestaurantId() {
        return VirtualRestaurantId;
    }

    public void setVirtualRestaurantId(Long virtualRestaurantId) {
        VirtualRestaurantId = virtualRestaurantId;
    }

    public Long getPhysicalRestaurantId() {
        return PhysicalRestaurantId;
    }

    public void setPhysicalRestaurantId(Long physicalRestaurantId) {
        PhysicalRestaurantId = physicalRestaurantId;
    }

    public String getStripePublicKey() {
        return StripePublicKey;
    }

    public void setStripePublicKey(String stripePublicKey) {
        StripePublicKey = stripePublicKey;
    }

    /**
     * Null becomes "IE"; any other value, an empty one included, is returned as is.
     */
    public String getBankCountryCode() {
        return BankCountryCode == null ? "IE" : BankCountryCode;
    }

    public void setBankCountryCode(String bankCountryCode) {
        BankCountryCode = bankCountryCode;
    }

    public String getMenuId() {
        return MenuId;
    }

    /**
     * Returns the IanaTimeZone field under another name.
     */
    public String getTimeZoneCode() {
        return IanaTimeZone;
    }

    public String getVirtualRestaurantName() {
        return VirtualRestaurantName;
    }

    public void setVirtualRestaurantName(String virtualRestaurantName) {
        VirtualRestaurantName = virtualRestaurantName;
    }

    public String getPhysicalRestaurantName() {
        return PhysicalRestaurantName;
    }

    public void setPhysicalRestaurantName(String physicalRestaurantName) {
        PhysicalRestaurantName = physicalRestaurantName;
    }

    public Double getDistanceKm() {
        return DistanceKm;
    }

    public void setDistanceKm(Double distanceKm) {
        DistanceKm = distanceKm;
    }

    public Long getMenuVersionNumber() {
        return MenuVersionNumber;
    }

    public void setMenuVersionNumber(Long menuVersionNumber) {
        MenuVersionNumber = menuVersionNumber;
    }

    public Boolean getIsOpen() {
        return IsOpen;
    }

    public void setIsOpen(Boolean isOpen) {
        IsOpen = isOpen;
    }

    public Boolean getSkipToThisPhysicalRestaurant() {
        return SkipToThisPhysicalRestaurant;
    }

    public void setSkipToThisPhysicalRestaurant(Boolean skipToThisPhysicalRestaurant) {
        SkipToThisPhysicalRestaurant = skipToThisPhysicalRestaurant;
    }

    public Double getGeneralRating() {
        return GeneralRating;
    }

    public void setGeneralRating(Double generalRating) {
        GeneralRating = generalRating;
    }

    public Integer getGeneralRatingCount() {
        return GeneralRatingCount;
    }

    public void setGeneralRatingCount(Integer generalRatingCount) {
        GeneralRatingCount = generalRatingCount;
    }

    public Double getUserRating() {
        return UserRating;
    }

    public void setUserRating(Double userRating) {
        UserRating = userRating;
    }

    public Integer getUserRatingCount() {
        return UserRatingCount;
    }

    public void setUserRatingCount(Integer userRatingCount) {
        UserRatingCount = userRatingCount;
    }

    public List<CuisineTypeServerModel> getCuisineTypes() {
        return CuisineTypes;
    }

    public void setCuisineTypes(List<CuisineTypeServerModel> cuisineTypes) {
        CuisineTypes = cuisineTypes;
    }

    public String getIsoCurrency() {
        return IsoCurrency;
    }

    public Boolean getRequireCustomerName() {
        return RequireCustomerName;
    }

    public String getVersionGuid() {
        return VersionGuid;
    }

    public String getMenuUrl() {
        return MenuUrl;
    }

    public void setMenuUrl(String menuUrl) {
        MenuUrl = menuUrl;
    }

    public boolean isHasConcessionStore() {
        return hasConcessionStore;
    }

    public Integer getDisplayOrder() {
        return DisplayOrder;
    }

    public TipsConfigServerModel getTipsConfig() {
        return tipsConfig;
    }

    /**
     * Requires non-null VirtualRestaurantName, PhysicalRestaurantName and CuisineTypes. Delivery
     * data such as DeliveryNote, IsFreeDelivery and UserOutsideDeliveryZone has no field here, so
     * this method sets none of it on the entity.
     */
    public Restaurant toLocalModel() {
        Restaurant restaurant = new Restaurant();
        // Two summaries with the same PhysicalRestaurantId but different VirtualRestaurantId map
        // to the same id, and a null PhysicalRestaurantId gives a null id.
        restaurant.setId(PhysicalRestaurantId);// use Physical Restaurant Id as primary key for pickup restaurants
        restaurant.setVirtualRestaurantId(VirtualRestaurantId);
        restaurant.setPhysicalRestaurantId(PhysicalRestaurantId);
        restaurant.setVirtualRestaurantName(VirtualRestaurantName);
        // Lower-cases with the default locale, so "Test Name" is stored as "test name"; a null
        // name throws NullPointerException here.
        restaurant.setVirtualRestaurantNameNormalized(VirtualRestaurantName.toLowerCase());
        restaurant.setPhysicalRestaurantName(PhysicalRestaurantName);
        // The physical name gets its own normalized copy, which the delivery conversion never
        // sets.
        restaurant.setPhysicalRestaurantNameNormalized(PhysicalRestaurantName.toLowerCase());
        restaurant.setIsoCurrency(IsoCurrency);
        restaurant.setDistanceKm(DistanceKm);
        restaurant.setGeneralRating(GeneralRating);
        restaurant.setGeneralRatingCount(GeneralRatingCount);
        restaurant.setMenuVersionNumber(MenuVersionNumber);
        restaurant.setOpen(IsOpen);
        restaurant.setVersionGuid(VersionGuid);
        restaurant.setMenuId(MenuId);
        restaurant.setMenuUrl(MenuUrl);
        restaurant.setUserRating(UserRating);
        restaurant.setUserRatingCount(UserRatingCount);
        restaurant.setSkipToThisPhysicalRestaurant(SkipToThisPhysicalRestaurant);

        List<CuisineType> cuisineTypes = new ArrayList<>();
        // Keeps the order, one local CuisineType per server entry.
        for (CuisineTypeServerModel cts : CuisineTypes)
            cuisineTypes.add(cts.toLocalModel());
        restaurant.setCuisineTypes(cuisineTypes);

        // true is what separates these entities from the delivery ones built by
        // DeliveryRestaurantSummary.
        restaurant.setIsPickupType(true);
        restaurant.setRequireCustomerName(RequireCustomerName);
        restaurant.setDisplayOrder(getDisplayOrder());
        restaurant.setTimeZoneCode(IanaTimeZone);
        restaurant.setHasConcessionStore(hasConcessionStore);
        restaurant.setStripePublicKey(StripePublicKey);
        // Goes through the getter so a null BankCountryCode reaches the entity as "IE".
        restaurant.setBankCountryCode(getBankCountryCode());

        // Built before the check so a null tipsConfig still yields a config with an empty item
        // list.
        RestaurantTipsConfig restaurantTipsConfig = new RestaurantTipsConfig();
        List<RestaurantTipItem> tipItems = new ArrayList<>();

        if (getTipsConfig() != null) {
            // Held in a local after the null check; getTipsConfig returns the same field each
            // time.
            TipsConfigServerModel tcsm = getTipsConfig();
            if (tcsm.getItems() != null) {
                for (TipItemServerModel ti : tcsm.getItems()) {
                    // Each server tip keeps its percentage and flat amount, in order; a config
                    // with two items yields two RestaurantTipItem entries.
                    tipItems.add(new RestaurantTipItem(ti.getPercentage(), ti.getFlatAmount()));
                }
            }

            // Set only inside this branch, so with no tipsConfig the two flags keep whatever
            // RestaurantTipsConfig starts with; they are copied even when the item list is null.
            restaurantTipsConfig.setTipsEnabled(tcsm.getTipsEnabled());
            restaurantTipsConfig.setAllowCustomTip(tcsm.getAllowCustomTip());
        }

        restaurantTipsConfig.setItems(tipItems);
        restaurant.setTipsConfig(restaurantTipsConfig);

        return restaurant;
    }
}
