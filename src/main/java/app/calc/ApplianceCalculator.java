package app.calc;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Energy estimates of appliances (watt-hours per day; callers divide by 1000 to show units, i.e.
 * kWh) and the bill calculator: slab-based energy charges per board and tariff category, read
 * from the one tariff table below, plus the per-board extras (MP fuel adjustment, duty, fixed
 * charges and subsidy; HVPNL minimum monthly charge). periodFactor is the billing-period scaling
 * (days of the period over the days of the cycle): slab limits and fixed amounts are multiplied
 * by it.
 */
public final class ApplianceCalculator {

    /** Upper limit of a last slab: every remaining unit. */
    private static final double ALL = Double.POSITIVE_INFINITY;

    /**
     * The tariff table the calculator reads: board code -> tariff category -> slabs {up to units,
     * rate in rupees per unit}, charged telescopically (each slab's units at its own rate). The
     * first category of a board is its domestic one, the second its non-domestic one.
     */
    private static final Map<String, Map<String, double[][]>> TARIFF = new HashMap<>();

    /**
     * Lifeline rule per tariff category {up to units, rate}: when all the units of the period are
     * within the (unscaled) limit, every unit is charged at this rate instead of the slabs.
     */
    private static final Map<String, double[]> LIFELINE = new HashMap<>();

    /** Fixed (customer) charges of a board in rupees a month; a board not listed has none. */
    private static final Map<String, Double> FIXED = new HashMap<>();

    static {
        board(cats("LT-I", s(50, 1.95, 100, 3.10, 200, 4.80, 300, 7.70, 400, 9.00, 800, 9.50, ALL, 10.00),
                "LT-II", s(50, 7.00, 100, 8.50, ALL, 9.00)), "TSSPDCL", "TSNPDCL");
        board(cats("LT-1.1", s(200, 3.00, 400, 4.50, 800, 6.50, 1200, 7.00, ALL, 8.00),
                "LT-2.1", s(ALL, 6.00), "LT-2.2", s(ALL, 8.50)), "TPDDL", "BRPL", "BYPL");
        board(cats("LT-I", s(30, 1.12, 100, 4.91, 300, 8.88, 500, 11.77, ALL, 13.16),
                "LT-II(A)", s(ALL, 8.817), "LT-II(B)", s(ALL, 12.17), "LT-II(C)", s(ALL, 14.28)), "MSEDCL");
        board(cats("LT-I(A)", s(50, 1.45, 100, 2.60, 200, 3.60, 225, 6.90, 300, 7.10, 400, 7.95, 500, 8.50, ALL, 9.95),
                "LT-II(A)", s(50, 5.40, 100, 7.65, 300, 9.05, 500, 9.60, ALL, 10.15), "LT-I(B)", s(ALL, 7.00)),
                "APCPDCL", "APEPDCL", "APSPDCL");
        board(cats("LT-1(A)", s(50, 3.00, 200, 4.80, 400, 5.80, ALL, 6.20),
                "LT-2", s(100, 5.90, 300, 7.00, ALL, 7.60)), "TPCODL", "TPWODL");
        board(cats("LV-1", s(50, 4.27, 100, 5.23, 150, 6.61, ALL, 6.80)), "MPMKVVCL", "MPPKVVCL", "MPPOKVVCL");
        board(cats("DS", s(50, 2.00, 100, 2.50, 150, 2.75, 250, 5.25, 500, 6.30, ALL, 7.10)), "HVPNL", "DHBVN", "UHBVN");
        board(cats("LT-2(a)", s(50, 4.15, 100, 5.60, 200, 7.15, ALL, 8.20)), "BESCOM", "MESCOM", "HESCOM", "GESCOM", "CESC");
        LIFELINE.put("LV-1", new double[]{30, 3.34});
        LIFELINE.put("LT-1(A)", new double[]{30, 0.00});
        FIXED.put("TSSPDCL", 10.0);
        FIXED.put("TSNPDCL", 10.0);
    }

    /** MP fuel cost adjustment (FCA), rupees per unit. */
    private static final double MP_FCA_PER_UNIT = 0.10;
    /** MP electricity duty, share of the energy charges. */
    private static final double MP_DUTY_SHARE = 0.09;
    /** MP monthly fixed charges {up to units, rupees}, limits and amounts scaled by periodFactor. */
    private static final double[][] MP_FIXED = s(50, 70, 150, 130, ALL, 150);
    /** MP subsidy scheme: up to 100 units the consumer pays this amount, the state the rest. */
    private static final double MP_SCHEME_PAYABLE = 100;
    /** HVPNL minimum monthly charge in rupees, scaled by periodFactor. */
    private static final double HVPNL_MMC = 115;

    private ApplianceCalculator() {
    }

    /**
     * Watt-hours per day of count appliances of the given watts, used hours and minutes a day, at
     * the given duty cycle (the share of that time the appliance really draws power; 1 = all of
     * it). Example: 100 W, 2 appliances, 3 h 30 min, duty 1 gives 700.
     */
    public static double calculateEnergy(int watts, int count, int hours, int minutes, float dutyCycle) {
        double usedHours = hours + minutes / 60.0d;
        return (double) watts * count * usedHours * dutyCycle;
    }

    /** Same as calculateEnergy. */
    public static double estimateUnits(int watts, int count, int hours, int minutes, float dutyCycle) {
        return calculateEnergy(watts, count, hours, minutes, dutyCycle);
    }

    /**
     * Watt-hours per day of count appliances of the given watts used hours a day while awake and
     * sleepHours at night, at the given duty cycle. Example: 100 W, 5 h, 1 appliance, 3 h, duty 1
     * gives 800.
     */
    public static double estimateConsumption(int watts, int hours, int count, int sleepHours, float dutyCycle) {
        return (double) watts * count * (hours + sleepHours) * dutyCycle;
    }

    /**
     * Base tariff of the board: the first-slab rate of its domestic category, or -1 when the
     * table has no tariff for the board.
     */
    public static double getBoardTariff(String boardCode) {
        Map<String, double[][]> categories = boardCode == null ? null : TARIFF.get(boardCode.toUpperCase());
        return categories == null ? -1 : categories.values().iterator().next()[0][1];
    }

    /** Fixed (customer) charges of the board for the period: its monthly amount scaled by periodFactor. */
    public static double fixedCharges(String boardCode, float periodFactor) {
        return FIXED.getOrDefault(boardCode == null ? "" : boardCode.toUpperCase(), 0.0) * periodFactor;
    }

    /** Same as getBoardTariff. */
    public static double getTariffRate(String boardCode) {
        return getBoardTariff(boardCode);
    }

    /** Same as getBoardTariff. */
    public static double getBoardRate(String boardCode) {
        return getBoardTariff(boardCode);
    }

    /**
     * Tariff category of a connection type on the board: the type itself when it names one of the
     * board's categories; the non-domestic category for "LT-CAT2" or a "Non domestic" type; the
     * domestic category otherwise (also for an empty or "-" type). "" for a board not in the table.
     */
    public static String unitsToTariffCategory(String boardCode, String connectionType) {
        Map<String, double[][]> categories = boardCode == null ? null : TARIFF.get(boardCode.toUpperCase());
        if (categories == null) {
            return "";
        }
        String type = connectionType == null ? "" : connectionType.trim();
        String[] names = categories.keySet().toArray(new String[0]);
        for (String name : names) {
            if (name.equalsIgnoreCase(type)) {
                return name;
            }
        }
        String lower = type.toLowerCase();
        if (lower.contains("cat2") || lower.contains("non domestic") || lower.contains("non-domestic")) {
            return names.length > 1 ? names[1] : type;
        }
        return names[0];
    }

    /**
     * Energy charges of the units on the board for the connection type, slab limits scaled by
     * periodFactor. 0 for a board or category not in the table and for no units.
     */
    public static double computeCharges(String boardCode, int units, String connectionType, float periodFactor) {
        String category = unitsToTariffCategory(boardCode, connectionType);
        double[][] slabs = category.isEmpty() ? null : TARIFF.get(boardCode.toUpperCase()).get(category);
        if (slabs == null || units <= 0) {
            return 0;
        }
        double[] lifeline = LIFELINE.get(category);
        if (lifeline != null && units <= lifeline[0]) {
            return units * lifeline[1];
        }
        double charges = 0;
        long from = 0;
        for (double[] slab : slabs) {
            long upTo = scaledLimit(slab[0], periodFactor);
            if (units <= from) {
                break;
            }
            if (upTo > from) {
                charges += (Math.min(units, upTo) - from) * slab[1];
                from = upTo;
            }
        }
        return charges;
    }

    /** Same as computeCharges. */
    public static double unitsToCharges(String boardCode, int units, String connectionType, float periodFactor) {
        return computeCharges(boardCode, units, connectionType, periodFactor);
    }

    /**
     * Rate per unit of the slab the units fall in (the current slab rate), slab limits scaled by
     * periodFactor; the lifeline rate when it applies. 0 for a category the board does not have.
     */
    public static double unitsToSlabCharge(String boardCode, float periodFactor, String category, int units) {
        Map<String, double[][]> categories = boardCode == null ? null : TARIFF.get(boardCode.toUpperCase());
        double[][] slabs = categories == null || category == null ? null : categories.get(category);
        if (slabs == null) {
            return 0;
        }
        double[] lifeline = LIFELINE.get(category);
        if (lifeline != null && units <= lifeline[0]) {
            return lifeline[1];
        }
        for (double[] slab : slabs) {
            if (units <= scaledLimit(slab[0], periodFactor)) {
                return slab[1];
            }
        }
        return slabs[slabs.length - 1][1];
    }

    /**
     * Savings hint {units to save, rupees saved} for the rest of the period. The units to save
     * bring the expected units down to the next lower slab limit when the remaining use
     * (curAvg per day over daysLeft) can cover it; otherwise they are a tenth of the remaining
     * use. The rupees are the charges of the expected units less those of the reduced units.
     */
    public static double[] computeSavings(String boardCode, int units, String connectionType, long daysLeft,
                                          float curAvg, float periodFactor) {
        double remaining = Math.max(daysLeft, 0) * (double) curAvg;
        double toSave = 0.1 * remaining;
        String category = unitsToTariffCategory(boardCode, connectionType);
        double[][] slabs = category.isEmpty() ? null : TARIFF.get(boardCode.toUpperCase()).get(category);
        if (slabs != null) {
            for (int i = slabs.length - 1; i >= 0; i--) {
                long limit = scaledLimit(slabs[i][0], periodFactor);
                if (limit < units) {
                    if (units - limit <= remaining) {
                        toSave = units - limit;
                    }
                    break;
                }
            }
        }
        int reduced = (int) Math.round(units - toSave);
        double saved = computeCharges(boardCode, units, connectionType, periodFactor)
                - computeCharges(boardCode, reduced, connectionType, periodFactor);
        return new double[]{toSave, saved};
    }

    /** MP fuel cost adjustment ("FCA Charges"): MP_FCA_PER_UNIT for each unit of the period. */
    public static double mptCac(float periodFactor, int units) {
        return Math.max(units, 0) * MP_FCA_PER_UNIT;
    }

    /** MP electricity duty ("Duty Charges"): MP_DUTY_SHARE of the MP domestic energy charges. */
    public static double mptDc(float periodFactor, int units) {
        return MP_DUTY_SHARE * computeCharges("MPMKVVCL", units, "LV-1", periodFactor);
    }

    /**
     * MP fixed charges of the period (shown as "Fixed Charges"): the MP_FIXED amount of the tier
     * the units fall in, tier limits and amount scaled by periodFactor.
     */
    public static double mptLpsc(int units, float periodFactor) {
        for (double[] tier : MP_FIXED) {
            if (units <= scaledLimit(tier[0], periodFactor)) {
                return tier[1] * periodFactor;
            }
        }
        return 0;
    }

    /**
     * MP subsidy for the units under the scheme rule: the MP bill (energy, FCA, duty and fixed
     * charges) less the MP_SCHEME_PAYABLE the consumer pays, never below 0.
     */
    public static double unitsToMpSubsidy(float periodFactor, int units) {
        double bill = computeCharges("MPMKVVCL", units, "LV-1", periodFactor) + mptCac(periodFactor, units)
                + mptDc(periodFactor, units) + mptLpsc(units, periodFactor);
        return Math.max(0, bill - MP_SCHEME_PAYABLE);
    }

    /**
     * MP subsidy the consumer gets: the subsidy of the units up to 100 units, that of 100 units
     * from 101 to 150 units, none above.
     */
    public static double computeMpSubsidy(float periodFactor, int units) {
        if (units <= 100) {
            return unitsToMpSubsidy(periodFactor, units);
        }
        return units <= 150 ? unitsToMpSubsidy(periodFactor, 100) : 0;
    }

    /** HVPNL minimum monthly charge for the period: HVPNL_MMC scaled by periodFactor, any units. */
    public static double hvpnlMmc(float periodFactor, int units) {
        return HVPNL_MMC * periodFactor;
    }

    /** Slab limit scaled by periodFactor and rounded; an open last slab stays open. */
    private static long scaledLimit(double upTo, float periodFactor) {
        return Double.isInfinite(upTo) ? Long.MAX_VALUE : Math.round(upTo * periodFactor);
    }

    private static void board(Map<String, double[][]> categories, String... codes) {
        for (String code : codes) {
            TARIFF.put(code, categories);
        }
    }

    private static Map<String, double[][]> cats(Object... nameSlabPairs) {
        Map<String, double[][]> categories = new LinkedHashMap<>();
        for (int i = 0; i < nameSlabPairs.length; i += 2) {
            categories.put((String) nameSlabPairs[i], (double[][]) nameSlabPairs[i + 1]);
        }
        return categories;
    }

    private static double[][] s(double... upToRatePairs) {
        double[][] slabs = new double[upToRatePairs.length / 2][];
        for (int i = 0; i < slabs.length; i++) {
            slabs[i] = new double[]{upToRatePairs[2 * i], upToRatePairs[2 * i + 1]};
        }
        return slabs;
    }
}
