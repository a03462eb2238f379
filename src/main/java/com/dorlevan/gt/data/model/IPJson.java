/*
 * Lombok data holder for an IP lookup result; its strings start empty, except as, which starts
 * null.
 */
package com.dorlevan.gt.data.model;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class IPJson {
    private boolean success;
    private String countryCode = "";
    private String org = "";
    private String ip = "";
    private String isp= "";
    private String as;
}
