// Stand-in for androidx.databinding:viewbinding's ViewBinding: not served by Maven Central; only the member this project calls.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {

    View getRoot();
}
