// Stand-in for Firebase Auth's com.google.firebase.auth.AuthResult: firebase-auth is not served; the result type of signInAnonymously.
package com.google.firebase.auth;

public class AuthResult {

    AuthResult() {
    }
}
