// Stand-in for Firebase Auth's com.google.firebase.auth.FirebaseUser: firebase-auth is not served; only the public members this project calls.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {

    FirebaseUser() {
    }

    /**
     * A local user has nothing to refresh; the task is already complete.
     */
    public Task<Void> reload() {
        return Tasks.forResult(null);
    }
}
