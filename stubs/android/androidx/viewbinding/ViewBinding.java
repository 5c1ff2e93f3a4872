// Stand-in for androidx.viewbinding:ViewBinding (the view-binding runtime), which no registry
// here serves. Only what the app's binding classes use.
package androidx.viewbinding;

import android.view.View;
import androidx.annotation.NonNull;

/** A class that holds the views of one inflated layout. */
public interface ViewBinding {
  /** The layout's outermost view. */
  @NonNull
  View getRoot();
}
