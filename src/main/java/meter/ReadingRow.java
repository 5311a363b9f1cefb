package meter;

/**
 * One line of the simulated meter display: the reading, its unit, the unit's index value and the
 * serial text shown beside it.
 */
public final class ReadingRow {

    public final String reading;
    public final String unit;
    public final String unitValue;
    public final String serialNo;

    public ReadingRow(String reading, String unit, String unitValue, String serialNo) {
        this.reading = reading;
        this.unit = unit;
        this.unitValue = unitValue;
        this.serialNo = serialNo;
    }
}
