// Stand-in for the Pangle SDK's internal interface com.bytedance.sdk.component.net.config.ConfigSaver: not served; only the members this project calls.
package com.bytedance.sdk.component.net.config;

import java.util.Map;

public interface ConfigSaver {
    void saveConfig(Map map);
}
