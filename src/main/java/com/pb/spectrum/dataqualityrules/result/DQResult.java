/*
 * Carries two counts fixed at construction, valid records and total records, read through getters;
 * nothing checks that valid does not exceed total.
 */
package com.pb.spectrum.dataqualityrules.result;

public class DQResult {
    private long validRecords;
    private long totalRecords;

    public DQResult(long validRecords, long totalRecords) {
        this.validRecords = validRecords;
        this.totalRecords = totalRecords;
    }

    public long getValidRecords() {
        return validRecords;
    }

    public long getTotalRecords() {
        return totalRecords;
    }
}
