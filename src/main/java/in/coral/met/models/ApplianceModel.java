/*
 * Gson-mapped appliance record in which @SerializedName binds each JSON key to a field, and
 * several keys land under a different Java name. Six constructors fill different subsets of fields
 * (catalogue details, audit readings, smart-entity links or everything), and every one except the
 * no-argument one sets timestamp and sync. Getters and setters expose the fields, and
 * updateDetails overwrites the catalogue fields in place. calculateEnergy derives an energy figure
 * from hours and the string actualWatts, and compareTo orders appliances by watts, largest first.
 */
package in.coral.met.models;

import app.util.AppUtils;

import android.util.Log;

import in.coral.met.App;

import com.google.gson.annotations.SerializedName;

/**
 * Comparable is used raw, so compareTo accepts any Object and casts it; passing anything other
 * than an ApplianceModel throws ClassCastException.
 */
public class ApplianceModel implements Comparable {

    @SerializedName("applianceName")
    String applianceName;

    @SerializedName("category")
    String category;

    @SerializedName("label")
    String label;

    /**
     * Boxed, so it is null when the JSON omits it or the no-argument constructor is used;
     * compareTo tolerates that, but unboxing getWatts does not.
     */
    @SerializedName("watts")
    Integer watts;

    @SerializedName("count")
    Integer count;

    @SerializedName("duration")
    String duration;

    @SerializedName("dutyCycle")
    Double dutyCycle;

    @SerializedName("units")
    Double units;

    @SerializedName("mobileNo")
    String mobileNo;

    @SerializedName("imgX")
    String imgX;

    @SerializedName("imgY")
    String imgY;

    @SerializedName("imgZ")
    String imgZ;

    /**
     * Read from the JSON key uidNo and returned by getUidNumber.
     */
    @SerializedName("uidNo")
    String uid;

    @SerializedName("auditType")
    String auditType;

    /**
     * Set to true only by markUpdated or by a constructor that takes it; nothing here sets it back
     * to false on an existing object.
     */
    @SerializedName("updateFlag")
    boolean updateFlag;

    /**
     * Holds epoch milliseconds when a constructor stamps it with System.currentTimeMillis; the
     * other constructors and setTimestamp store the caller's value unchanged.
     */
    @SerializedName("timestamp")
    Long timestamp;

    @SerializedName("auditId")
    String auditId;

    Integer sync;


    @SerializedName("iconUrl")
    String iconUrl;

    @SerializedName("categoryCode")
    String categoryCode;

    @SerializedName("starRating")
    Double starRating;

    @SerializedName("brandName")
    String brandName;

    @SerializedName("modelNo")
    String modelNo;

    @SerializedName("adr")
    boolean adr;

    /**
     * Filled from the JSON key bspId and from the bspId constructor arguments, and exposed through
     * getSmartEntityId.
     */
    @SerializedName("bspId")
    String smartEntityID;

    @SerializedName("smartEntityType")
    String smartEntityType;

    /**
     * Filled from the JSON key _id; there is no setter, so only Gson or the full constructor give
     * it a value.
     */
    @SerializedName("_id")
    String id;

    @SerializedName("name")
    String name;

    /**
     * Kept as a string and parsed on every calculateEnergy call, which returns 0 when the value is
     * null or not a number.
     */
    @SerializedName("actualWatts")
    String actualWatts;

    @SerializedName("hours")
    double hours;

    @SerializedName("roomId")
    String roomId;

    @SerializedName("roomName")
    String roomName;


    @SerializedName("isDeviceIdAvailable")
    boolean isDeviceIdAvailable;

    @SerializedName("auditRemarks")
    String auditRemarks;

    @SerializedName("auditStatus")
    String auditStatus;

    @SerializedName("current")
    double current;

    @SerializedName("actualCurrent")
    String actualCurrent;

    @SerializedName("actualVoltage")
    String actualVoltage;

    @SerializedName("status")
    String status;

    @SerializedName("eerValue")
    Double eerValue;

    @SerializedName("trValue")
    Double trValue;

    @SerializedName("applianceId")
    String applianceId;

    @SerializedName("pmdId")
    String pmdId;

    @SerializedName("autoCutOffPercent")
    public int autoCutOffPercent;

    /**
     * The default of 45 survives deserialisation when the key is absent, and the full constructor
     * replaces it with its argument.
     */
    @SerializedName("phoneTemperature")
    public int phoneTemperature = 45;

    @SerializedName("multipleAuditStatus")
    public String multipleAuditStatus;

    @SerializedName("multipleAuditTimer")
    public String multipleAuditTimer;

    @SerializedName("multipleAuditPower")
    public String multipleAuditPower;

    @SerializedName("multipleAuditError")
    public String multipleAuditError;

    /**
     * Catalogue constructor that stamps timestamp with the current time, sets sync to 0 and sets
     * iconUrl to an empty string; every other field keeps its Java default.
     */
    public ApplianceModel(String applianceName, String category, String label, String categoryCode, Integer watts) {
        this.iconUrl = "";
        this.applianceName = applianceName;
        this.category = category;
        this.label = label;
        this.categoryCode = categoryCode;
        this.watts = watts;
        this.timestamp = System.currentTimeMillis();
        this.sync = 0;
    }

    public final double getHours() {
        return hours;
    }

    public final String getImgX() {
        return imgX;
    }

    public final String getImgY() {
        return imgY;
    }

    public final String getImgZ() {
        return imgZ;
    }

    public final String getLabel() {
        return label;
    }

    public final String getModelNo() {
        return modelNo;
    }

    public final String getApplianceName() {
        return applianceName;
    }

    public final String getPmdId() {
        return pmdId;
    }

    public final String getRoomId() {
        return roomId;
    }

    public final String getRoomName() {
        return roomName;
    }

    public final String getSmartEntityId() {
        return smartEntityID;
    }

    public final String getSmartEntityType() {
        return smartEntityType;
    }

    public final Double getStarRating() {
        return starRating;
    }

    public final String getStatus() {
        return status;
    }

    public final Long getTimestamp() {
        return timestamp;
    }

    public final Double getUnits() {
        return units;
    }

    public final Integer getWatts() {
        return watts;
    }

    public final boolean isAdr() {
        return adr;
    }

    public final void setApplianceId(String id) {
        this.applianceId = id;
    }

    public final void setApplianceName(String value) {
        this.applianceName = value;
    }

    public final void setAuditId(String id) {
        this.auditId = id;
    }

    public final void setCategory(String value) {
        this.category = value;
    }

    public final void setDeviceIdAvailable(boolean value) {
        this.isDeviceIdAvailable = value;
    }

    public final void setHours(double value) {
        this.hours = value;
    }

    /**
     * Stores an empty string rather than null, so getPmdId returns a non-null value after
     * clearing.
     */
    public final void clearPmdId() {
        this.pmdId = "";
    }

    /**
     * Computes hours times actualWatts divided by 1000, narrows the result to float and passes it
     * to AppUtils.roundToDecimals with 3. For example, hours 2.5 and actualWatts "1200" give 3000
     * / 1000 = 3.0. An exception thrown anywhere in the try yields 0.
     */
    public final double calculateEnergy() {
        try {
            // The log line parses actualWatts as well, so a null or unparsable value already
            // throws here, before the calculation, and still ends in the catch.
            Log.d("UserEnterData", "hours: " + hours + " double: " + Double.parseDouble(this.actualWatts));
            // The float cast keeps only about seven significant digits before rounding.
            float value = (float) ((hours * Double.parseDouble(this.actualWatts)) / 1000);
            return AppUtils.roundToDecimals(value, 3);
        } catch (Exception e) {
            return 0;
        }
    }

    public final void setRoomId(String value) {
        this.roomId = value;
    }

    public final void setRoomName(String value) {
        this.roomName = value;
    }

    /**
     * Orders by watts descending because the other object's watts is compared against this one's.
     * For example, this at 100 and other at 500 give 500.compareTo(100) > 0, so this object sorts
     * after the larger appliance.
     */
    @Override
    public final int compareTo(Object other) {
        ApplianceModel appliance = (ApplianceModel) other;

        // If either watts is null the two objects count as equal, which leaves their relative
        // order to the sort algorithm.
        if (watts != null && appliance.watts != null) {
            return appliance.watts.compareTo(watts);
        }
        return 0;
    }

    public final String getActualCurrent() {
        return actualCurrent;
    }

    public final void setStatus(String value) {
        this.status = value;
    }

    public final String getActualVoltage() {
        return actualVoltage;
    }

    public final void setSync(Integer sync) {
        this.sync = sync;
    }

    public final String getActualWatts() {
        return actualWatts;
    }

    public final void setTimestamp(Long value) {
        this.timestamp = value;
    }

    public final void markUpdated() {
        this.updateFlag = true;
    }

    public final String getId() {
        return id;
    }

    /**
     * Overwrites the same nine fields as the matching constructor, except that the name text goes
     * into name rather than applianceName; timestamp and sync keep their current values.
     */
    public final void updateDetails(String iconUrl, String name, String category,
                                    String label, String categoryCode, Integer watts,
                                    Double starRating, Double eerValue, Double trValue) {

        this.iconUrl = iconUrl;
        this.name = name;
        this.category = category;
        this.label = label;
        this.categoryCode = categoryCode;
        this.watts = watts;
        this.starRating = starRating;
        this.eerValue = eerValue;
        this.trValue = trValue;
    }

    public final String getApplianceId() {
        return applianceId;
    }

    public final void setWatts(Integer watts) {
        this.watts = watts;
    }

    /**
     * Returns applianceName, exactly as getApplianceName does; the separate name field is never
     * consulted.
     */
    public final String getApplianceDisplayName() {
        return applianceName;
    }

    /**
     * The name field, sent by the server as "name"; it can differ from applianceName.
     */
    public final String getName() {
        return name;
    }

    public final String getUidNumber() {
        return uid;
    }

    public final String getAuditId() {
        return auditId;
    }

    public final String getAuditRemarks() {
        return auditRemarks;
    }

    public final String getAuditStatus() {
        return auditStatus;
    }

    public final String getBrandName() {
        return brandName;
    }

    public final String getCategory() {
        return category;
    }

    public final String getCategoryCode() {
        return categoryCode;
    }

    public final Integer getCount() {
        return count;
    }

    public final double getCurrent() {
        return current;
    }

    public final String getDuration() {
        return duration;
    }

    public final Double getDutyCycle() {
        return dutyCycle;
    }

    /**
     * Audit-entry constructor that fills mobileNo from App.getPrefManager(), so the app's
     * preference manager must be available before it runs. updateFlag starts false and sync starts
     * at 0, while timestamp comes from the caller.
     */
    public ApplianceModel(String appliance_name, String category, String label, Integer watts, Integer count, String duration, Double duty_cycle, Double units, String imgX, String imgY,
                          String imgZ, String uid, String audit_type, Long timestamp) {
        this.applianceName = appliance_name;
        this.category = category;
        this.label = label;
        this.watts = watts;
        this.count = count;
        this.duration = duration;
        this.dutyCycle = duty_cycle;
        this.units = units;
        mobileNo = App.getPrefManager().getPhoneNumber();
        this.imgX = imgX;
        this.imgY = imgY;
        this.imgZ = imgZ;
        this.uid = uid;
        this.auditType = audit_type;
        this.updateFlag = false;
        this.timestamp = timestamp;
        this.sync = 0;
    }

    /**
     * Sets the same nine fields as updateDetails, but the name goes into applianceName; it also
     * stamps timestamp with the current time and sets sync to 0.
     */
    public ApplianceModel(String iconUrl, String applianceName, String category,
                          String label, String categoryCode, Integer watts,
                          Double starRating, Double eerValue, Double trValue) {

        this.iconUrl = iconUrl;
        this.applianceName = applianceName;
        this.category = category;
        this.label = label;
        this.categoryCode = categoryCode;
        this.watts = watts;
        this.starRating = starRating;
        this.eerValue = eerValue;
        this.trValue = trValue;
        this.timestamp = System.currentTimeMillis();
        this.sync = 0;
    }


    /**
     * Gives Gson a no-argument constructor, so field initialisers such as the phoneTemperature
     * default run during deserialisation.
     */
    public ApplianceModel() {

    }

    /**
     * Smart-device constructor: categoryCode has no parameter and is set to an empty string, bspId
     * goes into smartEntityID, sync starts at 0, and timestamp comes from the caller.
     */
    public ApplianceModel(
            String uid,
            String appliance_name,
            String label,
            String category,
            Integer watts,
            Double star_rating,
            String brand_name,
            String model_no,
            String imgX,String imgY,String imgZ,
            Long timestamp,
            boolean adr,
            String bspId,
            String smartEntityType
    ) {
        this.uid = uid;
        this.applianceName = appliance_name;
        this.label = label;
        this.category = category;
        categoryCode = "";
        this.watts = watts;
        this.starRating = star_rating;
        this.brandName = brand_name;
        this.modelNo = model_no;
        this.imgX = imgX;
        this.imgY = imgY;
        this.imgZ = imgZ;
        this.timestamp = timestamp;
        this.sync = 0;

        this.adr = adr;
        this.smartEntityID = bspId;
        this.smartEntityType = smartEntityType;
    }

    /**
     * Copies every field from its arguments, sync and updateFlag included. The many adjacent
     * String parameters mean a misordered call still compiles, so callers must match this order
     * exactly; bspId and adr sit just before sync, not beside smartEntityType.
     */
    public ApplianceModel(String id, String name, String appliance_name, String label, Integer watts,
                          String actualWatts, double hours, String room_id, String room_name,
                          boolean isDeviceIdAvailable, String auditRemarks, String audit_status,
                          double current, String actualCurrent, String actualVoltage,
    Integer count, String duration, Double duty_cycle, Double units, String imgX, String imgY, String imgZ,
    String uid, String mobileNo, String audit_type, String status, Double starRating, Double eerValue, Double trValue,
            String category, String category_code, String iconUrl,
    boolean updateFlag, Long timestamp, String applianceId, String pmdId,
    String brand_name, String model_no, String smartEntityType, int autoCutOffPercent, int phoneTemperature,
    String multipleAuditStatus,
    String multipleAuditTimer,
    String multipleAuditPower,
    String multipleAuditError,

                          String bspId,

                          boolean adr, Integer sync)
            {
                super();
                this.id = id;
                this.name = name;
                this.applianceName = appliance_name;
                this.label = label;
                this.watts = watts;
                this.actualWatts = actualWatts;
                this.hours = hours;
                this.roomId = room_id;
                this.roomName = room_name;
                this.isDeviceIdAvailable = isDeviceIdAvailable;
                this.auditRemarks = auditRemarks;
                this.auditStatus = audit_status;
                this.current = current;
                this.actualCurrent = actualCurrent;
                this.actualVoltage = actualVoltage;
                this.count = count;
                this.duration = duration;

                this.dutyCycle = duty_cycle;
                this.units = units;
                this.imgX = imgX;
                this.imgY = imgY;
                this.imgZ = imgZ;

                this.uid = uid;
                this.mobileNo = mobileNo;
                this.auditType = audit_type;
                this.status = status;
                this.starRating = starRating;
                this.eerValue = eerValue;
                this.trValue = trValue;


                this.category = category;
                this.categoryCode = category_code;
                this.iconUrl = iconUrl;
                this.updateFlag = updateFlag;
                this.timestamp = timestamp;
                this.applianceId = applianceId;
                this.pmdId = pmdId;
                this.brandName = brand_name;
                this.modelNo = model_no;
                this.smartEntityType = smartEntityType;
                this.autoCutOffPercent = autoCutOffPercent;
                // Replaces the 45 default, so a caller passing 0 gets 0.
                this.phoneTemperature = phoneTemperature;

                this.multipleAuditStatus = multipleAuditStatus;
                this.multipleAuditTimer = multipleAuditTimer;
                this.multipleAuditPower = multipleAuditPower;
                this.multipleAuditError = multipleAuditError;
                this.smartEntityID = bspId;

                this.adr = adr;
                this.sync = sync;
            }

}
