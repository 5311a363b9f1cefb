/*
 * Wraps a message, a count, and one month's billing figures held in an inner class.
 */
package in.coral.met.models;

public class LastMonthInsightsInfo {
    public String message;
    public Integer count;

    public LastMonthData data;

    /**
     * Every figure is a boxed Integer, so missing values are null and fractional amounts cannot be
     * stored.
     */
    public class LastMonthData {
        public String billMonth;
        public String tariffCategory;
        public Integer billingStatus;
        public Integer contractedLoad;
        /**
         * Demand and KWHUnits begin with capitals, so any name-based mapping has to use those
         * exact names.
         */
        public Integer Demand;
        public Integer rmd;
        public Integer KWHUnits;
        public Integer KVAHUnits;
        public Integer excessDemand;
        public Integer excessUnits;
        public Integer excessDemandCharges;
        public Integer excessUnitsCharges;
        public Integer excessBill;
        public Integer billAmount;
    }
}
