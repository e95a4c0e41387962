/*
 * Carries one delivery restaurant from a server restaurant list and converts it with toLocalModel
 * into the local Restaurant entity. The conversion copies scalar fields one by one and stores a
 * lower-cased copy of Name. It maps each CuisineTypeServerModel through that type's own
 * toLocalModel and marks the result as not a pickup type. It then builds a RestaurantTipsConfig
 * whose item list is non-null even when tipsConfig is null. getBankCountryCode replaces a null
 * BankCountryCode with "IE", and toLocalModel reads through it, so the entity gets that fallback
 * too.
 */
package ie.welvitec.welvitec_android.model.net.restaurant;

import com.google.gson.annotations.SerializedName;

import ie.welvitec.welvitec_android.dao.model.CuisineType;
import ie.welvitec.welvitec_android.dao.model.Restaurant;
import ie.welvitec.welvitec_android.dao.model.RestaurantTipItem;
import ie.welvitec.welvitec_android.dao.model.RestaurantTipsConfig;

import java.util.ArrayList;
import java.util.List;

public class DeliveryRestaurantSummary {
    private String Name;
    private Long VirtualRestaurantId;
    private String MenuId;
    private String MenuUrl;
    private Long PhysicalRestaurantId;
    private Long MenuVersionNumber;
    private Double DistanceKm;
    private String IsoCurrency;

    /**
     * Boxed Booleans such as this one are passed to the entity unchanged, so a missing value
     * reaches Restaurant as null.
     */
    private Boolean IsOpen;
    private Boolean UserOutsideDeliveryZone;
    private Boolean IsFreeDelivery;
    private String DeliveryNote;
    private Double GeneralRating;
    private Integer GeneralRatingCount;
    private Double UserRating;
    private Integer UserRatingCount;
    private Boolean SkipToThisVirtualRestaurant;
    private Boolean RequireCustomerName;
    private Integer DisplayOrder;
    /**
     * The annotation fixes the JSON key as "HasConcessionStore" for this lower-case field; as a
     * primitive boolean it is false when the key is absent.
     */
    @SerializedName("HasConcessionStore")
    private boolean hasConcessionStore;
    /**
     * May be null; toLocalModel then still builds a tips config, just without items or flags.
     */
    @SerializedName("TipsConfig")
    private TipsConfigServerModel tipsConfig;
    private String IanaTimeZone;
    private String VersionGuid;
    private String StripePublicKey;
    private String BankCountryCode;

    /**
     * Starts as an empty list so the loop in toLocalModel has something to iterate when nothing
     * replaces it; setCuisineTypes(null) would make that loop throw NullPointerException.
     */
    private List<CuisineTypeServerModel> CuisineTypes = new ArrayList<>();

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public Long getVirtualRestaurantId() {
        return VirtualRestaurantId;
    }

    public void setVirtualRestaurantId(Long virtualRestaurantId) {
        VirtualRestaurantId = virtualRestaurantId;
    }

    public String getMenuId() {
        return MenuId;
    }

    /**
     * Exposes IanaTimeZone under a different name; toLocalModel passes the same field to
     * setTimeZoneCode.
     */
    public String getTimeZoneCode() {
        return IanaTimeZone;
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

    public Boolean getUserOutsideDeliveryZone() {
        return UserOutsideDeliveryZone;
    }

    public void setUserOutsideDeliveryZone(Boolean userOutsideDeliveryZone) {
        UserOutsideDeliveryZone = userOutsideDeliveryZone;
    }

    public Boolean getIsFreeDelivery() {
        return IsFreeDelivery;
    }

    public void setIsFreeDelivery(Boolean isFreeDelivery) {
        IsFreeDelivery = isFreeDelivery;
    }

    public String getDeliveryNote() {
        return DeliveryNote;
    }

    public void setDeliveryNote(String deliveryNote) {
        DeliveryNote = deliveryNote;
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

    public Double getDistanceKm() {
        return DistanceKm;
    }

    public void setDistanceKm(Double distanceKm) {
        DistanceKm = distanceKm;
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

    public Boolean getSkipToThisVirtualRestaurant() {
        return SkipToThisVirtualRestaurant;
    }

    public void setSkipToThisVirtualRestaurant(Boolean skipToThisVirtualRestaurant) {
        SkipToThisVirtualRestaurant = skipToThisVirtualRestaurant;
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
     * Falls back to "IE" only for null; an empty string is returned unchanged.
     */
    public String getBankCountryCode() {
        return BankCountryCode == null ? "IE" : BankCountryCode;
    }

    public void setBankCountryCode(String bankCountryCode) {
        BankCountryCode = bankCountryCode;
    }

    /**
     * Needs a non-null Name and CuisineTypes. Unlike PickupRestaurantSummary, this method assigns
     * no id to the entity and copies no physical restaurant name.
     */
    public Restaurant toLocalModel() {
        Restaurant restaurant = new Restaurant();
        restaurant.setVirtualRestaurantId(VirtualRestaurantId);
        restaurant.setVirtualRestaurantName(Name);
        // String.toLowerCase() uses the default locale, so "Test Name" becomes "test name"; a null
        // Name throws NullPointerException here.
        restaurant.setVirtualRestaurantNameNormalized(Name.toLowerCase());
        restaurant.setPhysicalRestaurantId(getPhysicalRestaurantId());
        restaurant.setIsoCurrency(IsoCurrency);
        restaurant.setDeliveryNote(DeliveryNote);
        restaurant.setDistanceKm(DistanceKm);
        restaurant.setFreeDelivery(IsFreeDelivery);
        restaurant.setGeneralRating(GeneralRating);
        restaurant.setGeneralRatingCount(GeneralRatingCount);
        restaurant.setMenuVersionNumber(MenuVersionNumber);
        restaurant.setOpen(IsOpen);
        restaurant.setSkipToThisVirtualRestaurant(SkipToThisVirtualRestaurant);
        restaurant.setUserOutsideDeliveryZone(UserOutsideDeliveryZone);
        restaurant.setUserRating(UserRating);
        restaurant.setUserRatingCount(UserRatingCount);

        List<CuisineType> cuisineTypes = new ArrayList<>();
        // Each cuisine converts itself, keeping the server order; an empty list gives the entity
        // an empty list, not null.
        for (CuisineTypeServerModel cts : CuisineTypes)
            cuisineTypes.add(cts.toLocalModel());
        restaurant.setCuisineTypes(cuisineTypes);

        // false marks a delivery restaurant; the pickup summary sets true.
        restaurant.setIsPickupType(false);
        restaurant.setRequireCustomerName(RequireCustomerName);
        restaurant.setDisplayOrder(getDisplayOrder());
        restaurant.setTimeZoneCode(IanaTimeZone);

        restaurant.setVersionGuid(VersionGuid);
        restaurant.setMenuId(MenuId);
        restaurant.setMenuUrl(MenuUrl);
        restaurant.setHasConcessionStore(hasConcessionStore);
        restaurant.setStripePublicKey(StripePublicKey);
        // Goes through the getter so the entity receives "IE" when BankCountryCode is null.
        restaurant.setBankCountryCode(getBankCountryCode());

        // The list and config are created before the null check, so the entity always gets a
        // RestaurantTipsConfig with a non-null item list.
        List<RestaurantTipItem> tipItems = new ArrayList<>();
        RestaurantTipsConfig restaurantTipsConfig = new RestaurantTipsConfig();

        if (tipsConfig != null) {
            if (tipsConfig.getItems() != null) {
                // Makes one RestaurantTipItem per server item, in order, carrying its percentage
                // and flat amount; three server items give three local items.
                for (TipItemServerModel ti : tipsConfig.getItems()) {
                    tipItems.add(new RestaurantTipItem(ti.getPercentage(), ti.getFlatAmount()));
                }
            }

            // Copied whenever tipsConfig exists, even if its item list is null; when tipsConfig is
            // null these two are never set.
            restaurantTipsConfig.setTipsEnabled(tipsConfig.getTipsEnabled());
            restaurantTipsConfig.setAllowCustomTip(tipsConfig.getAllowCustomTip());
        }
        restaurantTipsConfig.setItems(tipItems);

        restaurant.setTipsConfig(restaurantTipsConfig);

        return restaurant;
    }
}
