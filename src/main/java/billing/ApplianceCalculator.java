package billing;

import org.json.JSONObject;

import in.coral.met.App;
import in.coral.met.models.OfflineBillModel;
import in.coral.met.models.TSNPDCLBillResponse;
import in.coral.met.models.TSSPDCLBillResponse;

/**
 * Bill helpers used by the prepaid and bill-fetch screens.
 */
public final class ApplianceCalculator {

    private ApplianceCalculator() {
    }

    /**
     * Energy charges for the units, the same tariff computation the home screen uses
     * (app.calc.ApplianceCalculator.computeCharges).
     */
    public static double calculateCharge(String boardCode, int units, String connectionType, float periodFactor) {
        return app.calc.ApplianceCalculator.computeCharges(boardCode, units, connectionType, periodFactor);
    }

    /**
     * Reads the bill JSON into a TSSPDCL bill and keeps the offline bill it was built from.
     */
    public static TSSPDCLBillResponse buildTsspdclBill(OfflineBillModel offlineBill, JSONObject billJson) {
        TSSPDCLBillResponse bill = App.getGson().fromJson(billJson.toString(), TSSPDCLBillResponse.class);
        bill.offlineBillModel = offlineBill;
        return bill;
    }

    /**
     * Reads the bill JSON into a TSNPDCL bill; the offline bill is not part of that model.
     */
    public static TSNPDCLBillResponse buildTsnpdclBill(OfflineBillModel offlineBill, JSONObject billJson) {
        return App.getGson().fromJson(billJson.toString(), TSNPDCLBillResponse.class);
    }
}
