/* Stand-in for Huawei Scan Kit (not served): which code types a scan accepts. */
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {

    public final int[] scanTypes;

    private HmsScanAnalyzerOptions(int[] scanTypes) {
        this.scanTypes = scanTypes;
    }

    public static class Creator {
        private int[] types = {HmsScan.ALL_SCAN_TYPE};

        public Creator setHmsScanTypes(int... types) {
            this.types = types;
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(types);
        }
    }
}
