// Stand-in for Unity Ads' SCAR adapter enum com.unity3d.scar.adapter.common.GMAEvent: not on the class path; only the members this project calls.
package com.unity3d.scar.adapter.common;

public enum GMAEvent {
}
