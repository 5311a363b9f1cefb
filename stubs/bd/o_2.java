/** Stand-in for iText's page reference (obfuscated name bd.o_2): one page of a PDF. */
package bd;

public final class o_2 {
    /** Page number, from 1. */
    public final int number;

    public o_2(int number) {
        this.number = number;
    }
}
