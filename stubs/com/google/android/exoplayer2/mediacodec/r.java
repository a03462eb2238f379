// Stand-in for ExoPlayer's internal class com.google.android.exoplayer2.mediacodec.r: not served; only the members this project calls.
package com.google.android.exoplayer2.mediacodec;

import java.util.regex.Pattern;

public class r {
    public static final Pattern a = Pattern.compile("^\\D?(\\d+)$");
}
