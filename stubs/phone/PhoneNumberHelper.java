/** Stand-in for FirebaseUI's PhoneNumberUtils (invented name phone.PhoneNumberHelper). */
package phone;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class PhoneNumberHelper {
    private static final Map<String, Integer> CODES = new HashMap<>();

    static {
        String table = "IN91 US1 CA1 GB44 AU61 NZ64 AE971 SA966 QA974 KW965 OM968 BH973 SG65 MY60 "
                + "ID62 TH66 PH63 VN84 CN86 JP81 KR82 HK852 TW886 PK92 BD880 LK94 NP977 BT975 MV960 "
                + "AF93 IR98 IQ964 IL972 TR90 EG20 ZA27 NG234 KE254 GH233 ET251 TZ255 UG256 DE49 "
                + "FR33 IT39 ES34 PT351 NL31 BE32 CH41 AT43 SE46 NO47 DK45 FI358 IE353 PL48 CZ420 "
                + "RU7 UA380 GR30 BR55 AR54 MX52 CL56 CO57 PE51";
        for (String entry : table.split(" ")) {
            CODES.put(entry.substring(0, 2), Integer.valueOf(entry.substring(2)));
        }
    }

    /** Calling code for an ISO 3166 country code, or null when it is not known. */
    public static Integer getCountryCode(String countryIso) {
        return countryIso == null ? null : CODES.get(countryIso.toUpperCase(Locale.ROOT));
    }
}
