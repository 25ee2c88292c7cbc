// Stand-in for Firebase's user-agent publisher interface: the Firebase library isn't available
// here. Its a() gives the joined library versions.
package com.google.firebase.d;

public interface g_2 {
    String a();
}
