/*
 * A dialog cancel listener that forwards each cancel to the stored overlay by calling its zzb
 * method.
 */
package app.render;

import android.content.DialogInterface;

import com.google.android.gms.ads.internal.overlay.zzl;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {

  public final zzl overlay;

  public DialogCancelListener(zzl overlay) {
    this.overlay = overlay;
  }

  @Override
  public final void onCancel(DialogInterface dialogInterface) {
    zzl overlay = this.overlay;
    // When no overlay was supplied, a cancel does nothing.
    if (overlay != null) {
      overlay.zzb();
    }
  }
}
