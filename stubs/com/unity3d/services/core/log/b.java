// Stand-in for Unity Ads' internal type com.unity3d.services.core.log.b: not served; only the type this project names.
package com.unity3d.services.core.log;

public class b {
}
