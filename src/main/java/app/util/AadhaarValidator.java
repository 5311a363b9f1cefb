package app.util;

import org.apache.commons.validator.routines.checkdigit.CheckDigitException;

/**
 * Checks an Aadhaar number: 12 digits whose last digit is the Verhoeff check digit of the others.
 */
public final class AadhaarValidator {

    /** Verhoeff multiplication table (dihedral group D5). */
    private static final int[][] D = {
            {0, 1, 2, 3, 4, 5, 6, 7, 8, 9},
            {1, 2, 3, 4, 0, 6, 7, 8, 9, 5},
            {2, 3, 4, 0, 1, 7, 8, 9, 5, 6},
            {3, 4, 0, 1, 2, 8, 9, 5, 6, 7},
            {4, 0, 1, 2, 3, 9, 5, 6, 7, 8},
            {5, 9, 8, 7, 6, 0, 4, 3, 2, 1},
            {6, 5, 9, 8, 7, 1, 0, 4, 3, 2},
            {7, 6, 5, 9, 8, 2, 1, 0, 4, 3},
            {8, 7, 6, 5, 9, 3, 2, 1, 0, 4},
            {9, 8, 7, 6, 5, 4, 3, 2, 1, 0}};

    /** Verhoeff permutation table. */
    private static final int[][] P = {
            {0, 1, 2, 3, 4, 5, 6, 7, 8, 9},
            {1, 5, 7, 6, 2, 8, 3, 0, 9, 4},
            {5, 8, 0, 3, 7, 9, 6, 1, 4, 2},
            {8, 9, 1, 6, 0, 4, 3, 5, 2, 7},
            {9, 4, 5, 3, 1, 2, 8, 7, 0, 6},
            {4, 2, 8, 6, 5, 7, 3, 9, 0, 1},
            {2, 7, 9, 3, 8, 0, 6, 4, 1, 5},
            {7, 0, 4, 6, 9, 1, 3, 2, 5, 8}};

    private AadhaarValidator() {
    }

    /**
     * 0 when the number is valid, otherwise the non-zero Verhoeff checksum of a wrong number.
     * Anything that is not exactly 12 digits throws CheckDigitException.
     */
    public static int validate(String number) throws CheckDigitException {
        if (number == null || !number.matches("[0-9]{12}")) {
            throw new CheckDigitException("Aadhaar number must be 12 digits");
        }
        int check = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            check = D[check][P[i % 8][digit]];
        }
        return check;
    }
}
