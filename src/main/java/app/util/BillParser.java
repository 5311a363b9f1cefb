/*
 * Pulls fields out of the plain text of an electricity bill into an ExtractedBillModel using
 * regular expressions. Header fields such as consumer number, name, loads and tariff come from the
 * pattern arrays through extractFirstMatch, or from single patterns through extractGroup, and are
 * read the same way for every bill. Meter readings depend on which marker string the text
 * contains: parseBill checks the markers in a fixed order and runs only the first matching branch,
 * each with its own row layout, then hands previous and current readings to setReadings. The class
 * keeps no state, and every call compiles its patterns afresh.
 */
package app.util;

import in.coral.met.models.ExtractedBillModel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BillParser {
    /**
     * The first entry captures the rest of the line after the label, so any text there, not only
     * digits, is returned untrimmed; the other entries capture digits only and are tried only when
     * the first finds nothing.
     */
    public static final String[] consumerNumberPatterns = {
            "Consumer Number \\s*([^\n]*)",
            "USC No\\.\\s+(\\d+)",
            "CA No. : (\\d+)",
            "CA No. \\s*(\\d+)"
    };

    /**
     * 'Name ' followed by a space is tried before 'Name:', and each captures the rest of the line;
     * the first also matches wherever 'Name ' appears inside a longer label.
     */
    public static final String[] consumerNamePatterns = {
            "Name \\s*([^\n]*)",
            "Name:\\s*([^\n]*)"
    };

    /**
     * The first two entries capture a single number, while the third has two groups, so
     * extractFirstMatch returns the value and its unit joined by a space.
     */
    public static final String[] contractedLoadPatterns = {
            "Contracted\\s+MD\\s+\\(.*?\\)\\s+(\\d+)",
            "Contracted\\s+MD\\s+\\(KVA\\/HP\\)\\s+(\\d+)",
            "Contracted Load\\s*([\\d\\.]+)\\s*(\\w+)"
    };

    public static final String[] meterNumberPatterns = {
            "Meter No\\.\\s+(\\d+)"
    };

    /**
     * Only the first pattern that finds a match is used, so an 'ME:' value hides any 'MF:' value
     * in the same text.
     */
    public static final String[] meterReadingPatterns = {
            "ME:\\s*(\\d+)",
            "MF:\\s*(\\d+)"
    };

    public static final String[] unitsPatterns = {
            "Units:\\s*(\\d+)"
    };

    public static final String[] daysPatterns = {
            "Days:\\s*(\\d+)"
    };

    public static final String[] recordedMdPatterns = {
            "Recorded MD:\\s*([\\d.]+)"
    };

    /**
     * The single-word pattern is tried first, so a one-word value is what comes back whenever it
     * matches; the multi-word form is reached only when the first finds nothing.
     */
    public static final String[] connectionTypePatterns = {
            "Connection Type\\s+(\\w+)",
            "Connection Type\\s+([\\w\\s]+)"
    };

    /**
     * Tried in order; the last two accept digits followed by one letter, such as '3A', and the
     * final one only with an uppercase letter.
     */
    public static final String[] tariffCategoryPatterns = {
            "Tariff Category\\s+(\\w+)",
            "Tariff Category\\s+([\\w\\s]+)",
            "Category\\s+(\\d+[A-Za-z])",
            "Cat\\s+(\\d+[A-Z])"
    };

    /**
     * Returns group 1 of the first match, trimmed, or an empty string when nothing matches. The
     * pattern string is compiled on every call and must contain at least one capturing group, or
     * group(1) throws IndexOutOfBoundsException.
     */
    public static String extractGroup(String text, String pattern) {
        Pattern compiledPattern = Pattern.compile(pattern);
        Matcher matcher = compiledPattern.matcher(text);
        return matcher.find() ? matcher.group(1).trim() : "";
    }

    /**
     * Tries each pattern in array order and returns as soon as one finds a match, so later
     * patterns are never tried even if they would capture more. Unlike extractGroup, the result is
     * not trimmed; an empty string means no pattern matched.
     */
    public static String extractFirstMatch(String text, String[] patterns) {
        for (String pattern : patterns) {
            Pattern compiledPattern = Pattern.compile(pattern);
            Matcher matcher = compiledPattern.matcher(text);
            if (matcher.find()) {
                // A pattern with two or more groups yields groups 1 and 2 joined by a space, so
                // 'Contracted Load 50 KW' gives '50 KW'; any group after the second is dropped.
                return matcher.groupCount() >= 2 ? matcher.group(1) + " " + matcher.group(2) : matcher.group(1);
            }
        }
        return "";
    }

    /**
     * Always returns a model: header fields are filled first, then one marker-specific branch
     * fills the previous and current readings. Fields whose patterns find nothing are left as
     * empty strings.
     */
    public static ExtractedBillModel parseBill(String text) {
        String readDate = "";
        String kwhDeliv = "";
        String kwDemand = "";
        String kvaDeliv = "";
        String kvaDemand = "";
        String peakKwhDeliev = "";
        String normalKwhDeliv = "";
        String offPeakKwhDeliv = "";
        String kwhRecd = "";
        String kvahRecd = "";

        String prevReadDate = "";
        String prevKwhDeliv = "";
        String prevKwDemand = "";
        String prevKvaDeliv = "";
        String prevKvaDemand = "";
        String prevPeakKwhDeliev = "";
        String prevNormalKwhDeliv = "";
        String prevOffPeakKwhDeliv = "";
        String prevKwhRecd = "";
        String prevKvahRecd = "";

        // These header values are read from the whole text before any branch runs, so they do not
        // depend on which reading layout the bill uses.
        ExtractedBillModel bill = new ExtractedBillModel(
                "" + extractFirstMatch(text, consumerNumberPatterns),
                "" + extractFirstMatch(text, consumerNamePatterns),
                "" + extractGroup(text, "Sanctioned Load \\(KW\\/KVA\\)\\s+([\\d\\.]+\\/[\\d\\.]+)"),
                "" + extractFirstMatch(text, contractedLoadPatterns),
                "" + extractGroup(text, "Power Factor\\s+([\\d\\.]+)"),
                "" + extractFirstMatch(text, connectionTypePatterns),
                "" + extractFirstMatch(text, tariffCategoryPatterns),
                "" + extractGroup(text, "Bill Basis\\s+([\\w\\(\\)]+)"),
                "" + extractGroup(text, "Ph:\\s+(\\d{1})"),
                "" + extractFirstMatch(text, meterReadingPatterns),
                "" + extractFirstMatch(text, meterNumberPatterns),
                "" + extractFirstMatch(text, unitsPatterns),
                "" + extractFirstMatch(text, daysPatterns),
                ""  + extractFirstMatch(text, recordedMdPatterns)
        );
        // state and discom start empty and each branch below overwrites them; the Pattern and
        // Matcher locals are assigned only in the final branch.
        String state = "";
        String discom = "";
        Pattern kwhPattern = null;
        Pattern kvahPattern = null;
        Pattern mdiKwPattern = null;
        Pattern mdiKvaPattern = null;
        Pattern peakPattern = null;
        Pattern normalPattern = null;
        Pattern offPeakPattern = null;

        Matcher kwhMatcher = null;
        Matcher kvahMatcher = null;
        Matcher mdiKwMatcher = null;
        Matcher mdiKvaMatcher = null;
        Matcher peakMatcher = null;
        Matcher normalMatcher = null;
        Matcher offPeakMatcher = null;

        // The marker tests run in this order and the first hit decides the layout, so text holding
        // markers for several branches is parsed by the earliest one, and text with none falls
        // through to the last branch.
        if (text.contains("BSES Rajdhani Power Limited")) {
            // Groups: 1 a leading number, 2 the unit word, 3 a dd-dd-dddd date, 4 a reading, then
            // an optional date (5) and reading (6), then three numbers (7 to 9) that are not read.
            Pattern fillSlabPatternBSESRPL = Pattern.compile("(\\d+)\\s+(\\w+)\\s+(\\d{2}-\\d{2}-\\d{4})\\s+([\\d\\.]+)(?:\\s+(\\d{2}-\\d{2}-\\d{4})\\s+([\\d\\.]+))?\\s+([\\d\\.]+)\\s+(\\d+)\\s+([\\d\\.]+)");
            Matcher matcherBSESRPL = fillSlabPatternBSESRPL.matcher(text);
            // Every matching row is visited and routed by its unit, compared without regard to
            // case; a later row with the same unit overwrites an earlier one, and rows with any
            // other unit are ignored here.
            while (matcherBSESRPL.find()) {
                String unit = matcherBSESRPL.groupCount() >= 2 ? matcherBSESRPL.group(2) : "";
                if("KWH".equalsIgnoreCase(unit)){
                    readDate = matcherBSESRPL.groupCount() >= 3 ? matcherBSESRPL.group(3) : "";
                    kwhDeliv = matcherBSESRPL.groupCount() >= 4 ? matcherBSESRPL.group(4) : "";
                    // When a row lacks the optional second date and reading, groups 5 and 6 did
                    // not take part and group() returns null; groupCount() is the pattern's fixed
                    // count of nine, so these tests do not catch that case.
                    prevReadDate = matcherBSESRPL.groupCount() >= 5 ? matcherBSESRPL.group(5) : "";
                    prevKwhDeliv = matcherBSESRPL.groupCount() >= 6 ? matcherBSESRPL.group(6) : "";
                }
                if("KVAH".equalsIgnoreCase(unit)){
                    kvaDeliv = matcherBSESRPL.groupCount() >= 4 ? matcherBSESRPL.group(4) : "";
                    prevKvaDeliv = matcherBSESRPL.groupCount() >= 6 ? matcherBSESRPL.group(6) : "";
                }
                if("KVAHP".equalsIgnoreCase(unit)){
                    peakKwhDeliev = matcherBSESRPL.groupCount() >= 4 ? matcherBSESRPL.group(4) : "";
                    prevPeakKwhDeliev = matcherBSESRPL.groupCount() >= 6 ? matcherBSESRPL.group(6) : "";
                }
                if("KVAHO".equalsIgnoreCase(unit)){
                    offPeakKwhDeliv = matcherBSESRPL.groupCount() >= 4 ? matcherBSESRPL.group(4) : "";
                    prevOffPeakKwhDeliv = matcherBSESRPL.groupCount() >= 6 ? matcherBSESRPL.group(6) : "";
                }
            }
            // The KW and KVA patterns require whitespace after the unit, so KWH and KVAH rows do
            // not match them. The first form has two dates, each followed by a reading; the second
            // has one date followed by three numbers.
            Pattern RDMAX_KW_PATTERN_1_BSESRPL = Pattern.compile("(\\d+)\\s+(KW)\\s+(\\d{2}-\\d{2}-\\d{4})\\s+(\\d+\\.\\d{2})\\s+(\\d{2}-\\d{2}-\\d{4})\\s+(\\d+\\.\\d{2})\\s+(\\d+\\.\\d{2})\\s+(\\d+)\\s+(\\d+\\.\\d{2})");
            Pattern RDMAX_KW_PATTERN_2_BSESRPL = Pattern.compile("(\\d+)\\s+(KW)\\s+(\\d{2}-\\d{2}-\\d{4})\\s+([\\d\\.]+)\\s+([\\d\\.]+)\\s+([\\d\\.]+)");
            Pattern RDMAX_KVA_PATTERN_1_BSESRPL = Pattern.compile("(\\d+)\\s+(KVA)\\s+(\\d{2}-\\d{2}-\\d{4})\\s+(\\d+\\.\\d{2})\\s+(\\d{2}-\\d{2}-\\d{4})\\s+(\\d+\\.\\d{2})\\s+(\\d+\\.\\d{2})\\s+(\\d+)\\s+(\\d+\\.\\d{2})");
            Pattern RDMAX_KVA_PATTERN_2_BSESRPL = Pattern.compile("(\\d+)\\s+(KVA)\\s+(\\d{2}-\\d{2}-\\d{4})\\s+([\\d\\.]+)\\s+([\\d\\.]+)\\s+([\\d\\.]+)");

            // Both forms are tried in order and each hit overwrites, so when both find a row the
            // second form's values are kept. With the first form, readings 12.50 after the first
            // date and 14.75 after the second give prevKwDemand 12.50 and kwDemand 14.75.
            Pattern[] kwPatterns = {RDMAX_KW_PATTERN_1_BSESRPL, RDMAX_KW_PATTERN_2_BSESRPL};
            Pattern[] kvaPatterns = {RDMAX_KVA_PATTERN_1_BSESRPL, RDMAX_KVA_PATTERN_2_BSESRPL};

            // Extract KW Data
            for (Pattern pattern : kwPatterns) {
                Matcher matcherBSESFA = pattern.matcher(text);
                if (matcherBSESFA.find()) {
                    prevKwDemand = matcherBSESFA.groupCount() >= 4 ? matcherBSESFA.group(4) : "";
                    kwDemand = matcherBSESFA.groupCount() >= 6 ? matcherBSESFA.group(6) : "";
                }
            }

            // Extract KVA Data; a KVA demand, when present, takes the place of the KW one
            for (Pattern pattern : kvaPatterns) {
                Matcher matcherBSESFA = pattern.matcher(text);
                if (matcherBSESFA.find()) {
                    prevKwDemand = matcherBSESFA.groupCount() >= 4 ? matcherBSESFA.group(4) : "";
                    // Group 6 is stored in prevKvaDemand, and that variable is the one setReadings
                    // receives among the current values.
                    prevKvaDemand = matcherBSESFA.groupCount() >= 6 ? matcherBSESFA.group(6) : "";
                }
            }
            // setReadings takes ten previous values followed by ten current ones; slots with no
            // value in this layout are given empty strings.
            bill.setReadings(
                    prevReadDate, prevKwhDeliv, prevKwDemand, prevKvaDeliv, "", prevPeakKwhDeliev, "", prevOffPeakKwhDeliv,
                    "", "",
                    readDate, kwhDeliv, kwDemand, kvaDeliv, prevKvaDemand, peakKwhDeliev, "", offPeakKwhDeliv,
                    "", "");
            state = "Delhi";
            discom = "BSES";
        } else if (text.contains("SOUTHERN POWER DISTRIBUTION") || text.contains("H.T C.C")) {
            // Groups: 1 a dd-Mon-yy date, 2 to 5 four readings, 6 a fifth reading that may match
            // empty.
            Pattern fillSlabPatternMSEDCL = Pattern.compile("Reading On\\s+(\\d{2}-\\w{3}-\\d{2})\\s+([\\d.]+)\\s+([\\d.]+)\\s+([\\d.]+)\\s+([\\d.]+)\\s*([\\d.]*)");
            Matcher matcherMSEB = fillSlabPatternMSEDCL.matcher(text);
            // Only the first two rows are used, the first as the current reading and the second as
            // the previous one; later rows just advance the counter, so the bill must list the
            // current row first.
            int iteration = 0;
            while (matcherMSEB.find()) {
                if(iteration == 0) {
                    readDate = matcherMSEB.group(1);
                    kwhDeliv = matcherMSEB.groupCount() >= 2 ? matcherMSEB.group(2) : "";
                    kvaDeliv = matcherMSEB.groupCount() >= 3 ? matcherMSEB.group(3) : "";
                    // Group 6 always takes part but may be empty, which is how five-value and
                    // four-value rows are told apart. Readings 1500 1600 200 300 40 give kwhDeliv
                    // 1500, kvaDeliv 1600, peak 200, off-peak 300 and kwhRecd 40; readings 1500
                    // 1600 300 40 give off-peak 300, kwhRecd 40 and an empty peak.
                    if(matcherMSEB.groupCount() >= 6 && !"".equalsIgnoreCase(matcherMSEB.group(6))) {
                        peakKwhDeliev = matcherMSEB.groupCount() >= 4 ? matcherMSEB.group(4) : "";
                        offPeakKwhDeliv = matcherMSEB.groupCount() >= 5 ? matcherMSEB.group(5) : "";
                        kwhRecd = matcherMSEB.groupCount() >= 6 ? matcherMSEB.group(6) : "";
                    } else {
                        offPeakKwhDeliv = matcherMSEB.groupCount() >= 4 ? matcherMSEB.group(4) : "";
                        kwhRecd = matcherMSEB.groupCount() >= 5 ? matcherMSEB.group(5) : "";
                        peakKwhDeliev = "";
                    }
                }
                if(iteration == 1){
                    prevReadDate = matcherMSEB.group(1);
                    prevKwhDeliv = matcherMSEB.groupCount() >= 2 ? matcherMSEB.group(2) : "";
                    prevKvaDeliv = matcherMSEB.groupCount() >= 3 ? matcherMSEB.group(3) : "";
                    if(matcherMSEB.groupCount() >= 6 && !"".equalsIgnoreCase(matcherMSEB.group(6))) {
                        prevPeakKwhDeliev = matcherMSEB.groupCount() >= 4 ? matcherMSEB.group(4) : "";
                        prevOffPeakKwhDeliv = matcherMSEB.groupCount() >= 5 ? matcherMSEB.group(5) : "";
                        prevKwhRecd = matcherMSEB.groupCount() >= 6 ? matcherMSEB.group(6) : "";
                    } else {
                        prevOffPeakKwhDeliv = matcherMSEB.groupCount() >= 4 ? matcherMSEB.group(4) : "";
                        prevKwhRecd = matcherMSEB.groupCount() >= 5 ? matcherMSEB.group(5) : "";
                        prevPeakKwhDeliev = "";
                    }
                }
                iteration++;
            }
            bill.setReadings(
                    prevReadDate, prevKwhDeliv, "", prevKvaDeliv, prevPeakKwhDeliev, "", "", "",
                    prevOffPeakKwhDeliv, prevKwhRecd,
                    readDate, kwhDeliv, "", kvaDeliv, peakKwhDeliev, "", "", "",
                    offPeakKwhDeliv, kwhRecd);
            state = "Telangana";
            discom = "TSSPDCL";
        } else if(text.contains("TGSPDCL") || text.contains("TGNPDCL") || text.contains("TSSPDCL") || text.contains("TSNPDCL")){
            String prevDate = "";
            String prevUnit = "";
            String prevMd = "";
            String readDateMain = "";
            String readUnit = "";
            String readMd = "";
            // The discom label follows this test order, not which marker appears first in the
            // text; reaching the final else means only the last marker of the branch test is
            // present.
            if(text.contains("TGSPDCL")) {
                discom = "TGSPDCL";
            } else if(text.contains("TSSPDCL")) {
                discom = "TSSPDCL";
            } else  if(text.contains("TGNPDCL")) {
                discom = "TGNPDCL";
            } else {
                discom = "TSNPDCL";
            }
            // Matches 'Present', a dd/dd/dd date, an uncaptured two-digit field and a units
            // figure.
            Pattern fillSlabPatternTGTS = Pattern.compile("Present\\s+(\\d{2}/\\d{2}/\\d{2})\\s+\\d{2}\\s+(\\d+)");
            Matcher matcherTGTS = fillSlabPatternTGTS.matcher(text);
            if (matcherTGTS.find()) {
                readDateMain = matcherTGTS.group(1);
                readUnit = matcherTGTS.groupCount() >= 2 ? matcherTGTS.group(2) : "";
                // This pattern has only two groups, so the groupCount() test fails and readMd
                // stays empty from this form.
                readMd = matcherTGTS.groupCount() >= 3 ? matcherTGTS.group(3) : "";
            }
            fillSlabPatternTGTS = Pattern.compile("Previous\\s+(\\d{2}/\\d{2}/\\d{2})\\s+\\d{2}\\s+(\\d+)");
            matcherTGTS = fillSlabPatternTGTS.matcher(text);
            if (matcherTGTS.find()) {
                prevDate = matcherTGTS.group(1);
                prevUnit = matcherTGTS.groupCount() >= 2 ? matcherTGTS.group(2) : "";
                prevMd = matcherTGTS.groupCount() >= 3 ? matcherTGTS.group(3) : "";
            }
            // The Prs and Prv forms carry a third number, kept as the MD value, and run after the
            // Present and Previous forms, so their values replace the earlier ones when both
            // layouts appear. Numbers 30, 4521 and 12 after the date give readUnit 4521 and readMd
            // 12, with the 30 skipped.
            fillSlabPatternTGTS = Pattern.compile("Prs\\s+(\\d{2}/\\d{2}/\\d{2})\\s+\\d{2}\\s+(\\d+)\\s+(\\d+)");
            matcherTGTS = fillSlabPatternTGTS.matcher(text);
            if (matcherTGTS.find()) {
                readDateMain = matcherTGTS.group(1);
                readUnit = matcherTGTS.groupCount() >= 2 ? matcherTGTS.group(2) : "";
                readMd = matcherTGTS.groupCount() >= 3 ? matcherTGTS.group(3) : "";
            }
            fillSlabPatternTGTS = Pattern.compile("Prv\\s+(\\d{2}/\\d{2}/\\d{2})\\s+\\d{2}\\s+(\\d+)\\s+(\\d+)");
            matcherTGTS = fillSlabPatternTGTS.matcher(text);
            if (matcherTGTS.find()) {
                prevDate = matcherTGTS.group(1);
                prevUnit = matcherTGTS.groupCount() >= 2 ? matcherTGTS.group(2) : "";
                prevMd = matcherTGTS.groupCount() >= 3 ? matcherTGTS.group(3) : "";
            }
            bill.setReadings(
                    prevDate, prevUnit, "", prevMd, "", "", "", "",
                    "", "",
                    readDateMain, readUnit, "", readMd, "", "", "", "",
                    "", "");
            state = "Telangana";
        }
        else {
            // Takes the first pair of dd/dd/dddd dates separated by whitespace: the first becomes
            // the current read date and the second the previous one.
            Pattern fillSlabPattern = Pattern.compile("\\b(\\d{2}/\\d{2}/\\d{4})\\s+(\\d{2}/\\d{2}/\\d{4})\\b");
            Matcher matcher = fillSlabPattern.matcher(text);
            if (matcher.find()) {
                readDate = matcher.group(1);
                prevReadDate = matcher.groupCount() >= 2 ? matcher.group(2) : "";
            }

            // Each meter row is a label followed by three numbers: the first is taken as current,
            // the second as previous, and the third is not read. Only the first occurrence counts,
            // so 'KWH 5200 4900 300' gives kwhDeliv 5200 and prevKwhDeliv 4900.
            kwhPattern = Pattern.compile("KWH\\s+(\\d+)\\s+(\\d+)\\s+(\\d+)");
            kwhMatcher = kwhPattern.matcher(text);
            if (kwhMatcher.find()) {
                kwhDeliv = kwhMatcher.group(1);
                prevKwhDeliv = kwhMatcher.groupCount() >= 2 ? kwhMatcher.group(2) : "";
            }

            kvahPattern = Pattern.compile("KVAH\\s+(\\d+)\\s+(\\d+)\\s+(\\d+)");
            kvahMatcher = kvahPattern.matcher(text);
            if (kvahMatcher.find()) {
                kvaDeliv = kvahMatcher.group(1);
                prevKvaDeliv = kvahMatcher.groupCount() >= 2 ? kvahMatcher.group(2) : "";
            }

            // The whitespace required after KW keeps this from matching 'MDI KVA' rows; demand
            // values may carry decimals, while the energy rows above take whole numbers only.
            mdiKwPattern = Pattern.compile("MDI KW\\s+([\\d\\.]+)\\s+([\\d\\.]+)\\s+([\\d\\.]+)");
            mdiKwMatcher = mdiKwPattern.matcher(text);
            if (mdiKwMatcher.find()) {
                kwDemand = mdiKwMatcher.group(1);
                prevKwDemand = mdiKwMatcher.groupCount() >= 2 ? mdiKwMatcher.group(2) : "";
            }

            mdiKvaPattern = Pattern.compile("MDI KVA\\s+([\\d\\.]+)\\s+([\\d\\.]+)\\s+([\\d\\.]+)");
            mdiKvaMatcher = mdiKvaPattern.matcher(text);
            if (mdiKvaMatcher.find()) {
                kvaDemand = mdiKvaMatcher.group(1);
                prevKvaDemand = mdiKvaMatcher.groupCount() >= 2 ? mdiKvaMatcher.group(2) : "";
            }

            peakPattern = Pattern.compile("Peak\\s+(\\d+)\\s+(\\d+)\\s+(\\d+)");
            peakMatcher = peakPattern.matcher(text);
            if (peakMatcher.find()) {
                peakKwhDeliev = peakMatcher.group(1);
                prevPeakKwhDeliev = peakMatcher.groupCount() >= 2 ? peakMatcher.group(2) : "";
            }

            normalPattern = Pattern.compile("Normal\\s+(\\d+)\\s+(\\d+)\\s+(\\d+)");
            normalMatcher = normalPattern.matcher(text);
            if (normalMatcher.find()) {
                normalKwhDeliv = normalMatcher.group(1);
                prevNormalKwhDeliv = normalMatcher.groupCount() >= 2 ? normalMatcher.group(2) : "";
            }

            offPeakPattern = Pattern.compile("OffPeak\\s+(\\d+)\\s+(\\d+)\\s+(\\d+)");
            offPeakMatcher = offPeakPattern.matcher(text);
            if (offPeakMatcher.find()) {
                offPeakKwhDeliv = offPeakMatcher.group(1);
                prevOffPeakKwhDeliv = offPeakMatcher.groupCount() >= 2 ? offPeakMatcher.group(2) : "";
            }
            // The received-energy values are never assigned in this branch, so they reach
            // setReadings as empty strings.
            bill.setReadings(
                    prevReadDate, prevKwhDeliv, prevKwDemand, prevKvaDeliv, prevKvaDemand, prevPeakKwhDeliev, prevNormalKwhDeliv, prevOffPeakKwhDeliv,
                    prevKwhRecd, prevKvahRecd, readDate, kwhDeliv, kwDemand, kvaDeliv, kvaDemand, peakKwhDeliev, normalKwhDeliv, offPeakKwhDeliv,
                    kwhRecd, kvahRecd);
            state = "Delhi";
            discom = "TPDDL";
        }
        // Every branch assigns both labels, so the model leaves with the labels of whichever
        // branch ran.
        bill.state = state;
        bill.discom = discom;
        return bill;
    }
}
