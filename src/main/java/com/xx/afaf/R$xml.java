package com.xx.afaf;

public final class R$xml {
    /**
     * Ids of XML resources; the three values are consecutive, 2132082688 to 2132082690.
     */
    public static final int backup_rules = 2132082688;
    public static final int data_extraction_rules = 2132082689;
    public static final int network_security_config = 2132082690;

    private R$xml() {
    }
}
