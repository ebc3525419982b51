/*
 * Adapts a status-and-result callback into task completion: each result is turned into an
 * AppSetIdInfo and passed with its status to TaskResults.complete for the stored
 * TaskCompletionSource.
 */
package app.render;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AppSetIdCallback extends AppSetIdCallbackBase {

  public final TaskCompletionSource taskSource;

  public AppSetIdCallback(AppSetIdClient client, TaskCompletionSource source) {
    this.taskSource = source;
  }

  @Override
  public final void onResult(Status status, zzc info) {
    // A null info is passed on as a null result together with the status. A non-null info is
    // rebuilt into an AppSetIdInfo from its zzb() and zza() values.
    TaskResults.complete(
        status,
        info != null ? new AppSetIdInfo(info.zzb(), info.zza()) : null,
        this.taskSource
    );
  }
}
