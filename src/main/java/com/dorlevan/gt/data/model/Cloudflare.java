/*
 * Plain data holder for an enabled flag plus org, ISP and AS strings.
 */
package com.dorlevan.gt.data.model;

import lombok.Data;

@Data
public class Cloudflare {

    private boolean enabled;
    private String org;
    private String isp;
    private String as;
}
