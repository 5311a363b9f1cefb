package in.coral.met.models;

import java.util.ArrayList;

import ya.b_2;

public class DataListResponse<T> {
    @b_2("message")
    public String message;

    @b_2("data")
    public ArrayList<T> dataList;

    /**
     * Returns only message, which may be null; dataList is not included.
     */
    @Override
    public final String toString() {
        return message;
    }
}
