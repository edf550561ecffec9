// Stand-in for androidx.viewbinding (ViewBinding), which is not served from a package registry
// here; it holds only the members this app calls.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** Implemented by each generated binding class; getRoot() is the top view of its layout. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
