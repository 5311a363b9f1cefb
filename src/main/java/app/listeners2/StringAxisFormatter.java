/*
 * Turns an axis value into a label by index, truncating toward zero and then taking the absolute
 * value, so -2.7 reads label 2. An index outside the list gives an empty string.
 */
package app.listeners2;

import java.util.ArrayList;

import m4.c_2;

public final class StringAxisFormatter extends c_2 {

    public final ArrayList<String> labels;

    public StringAxisFormatter(ArrayList<String> labels) {
        this.labels = labels;
    }

    @Override
    public String a(float value) {
        int index = Math.abs((int) value);
        if (index < 0 || index >= labels.size()) {
            return "";
        } else {
            return labels.get(index);
        }
    }
}
