/*
 * Binds the dlg_progress layout, a RelativeLayout root holding one ArchedImageProgressBar from an
 * external library. Inflation and binding follow the same path as the other bindings: inflate
 * without attaching, optionally addView to the parent, then bind looks up the single child and
 * throws if it is absent.
 */
package com.norberel.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norberel.provider.R;
import com.mrtyvz.archedimageprogress.ArchedImageProgressBar;

public final class DlgProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ArchedImageProgressBar linkedinProgressBar;

  private DlgProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull ArchedImageProgressBar linkedinProgressBar) {
    this.rootView = rootView;
    this.linkedinProgressBar = linkedinProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView, so the one-argument overload
    // passes false.
    View root = inflater.inflate(R.layout.dlg_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id uses an underscore while the field is camel-cased, so searching the layout
      // for the field name will not find the id.
      id = R.id.linkedin_progressBar;
      ArchedImageProgressBar linkedinProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (linkedinProgressBar == null) {
        break missingId;
      }
      return new DlgProgressBinding((RelativeLayout) rootView, linkedinProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
