/*
 * Orders strings so that embedded numbers compare by value. Two cursors walk the two strings, and
 * each cursor jumps over a whole digit run at once.
 */
package app.render;

import java.math.BigInteger;
import java.util.Comparator;

/**
 * Compares strings in natural order: runs of digits by their number, so "icon 2" comes before
 * "icon 10", and the rest character by character.
 */
public class NaturalOrderComparator implements Comparator {

    @Override
    public int compare(Object first, Object second) {
        // Any object is compared by its toString, so a null argument throws NullPointerException.
        String a = first.toString();
        String b = second.toString();
        int i = 0;
        int j = 0;
        while (i < a.length() && j < b.length()) {
            if (Character.isDigit(a.charAt(i)) && Character.isDigit(b.charAt(j))) {
                int endA = digitsEnd(a, i);
                int endB = digitsEnd(b, j);
                // BigInteger takes digit runs of any length without overflow. Leading zeros drop
                // out, so "a07" and "a7" tie here and the walk goes on past both runs.
                int order = new BigInteger(a.substring(i, endA)).compareTo(new BigInteger(b.substring(j, endB)));
                if (order != 0) {
                    return order;
                }
                i = endA;
                j = endB;
            } else if (a.charAt(i) != b.charAt(j)) {
                // The difference of the char codes, e.g. 'a' against 'b' gives -1.
                return a.charAt(i) - b.charAt(j);
            } else {
                i++;
                j++;
            }
        }
        // One string ran out while everything before matched. The one with more left over sorts
        // later, e.g. "icon" before "icon2"; equal leftovers give 0.
        return (a.length() - i) - (b.length() - j);
    }

    /**
     * Returns the index just past the digit run that begins at start, or the text's length if the
     * run reaches the end.
     */
    private static int digitsEnd(String text, int start) {
        while (start < text.length() && Character.isDigit(text.charAt(start))) {
            start++;
        }
        return start;
    }
}
