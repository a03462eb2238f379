// Stand-in for the Pangle SDK's annotation com.bytedance.JProtect: not served; only the members this project calls.
package com.bytedance;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface JProtect {
}
