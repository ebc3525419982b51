package app.render;

import android.os.Parcelable;

import com.google.android.gms.ads.internal.zzt;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ParcelPipeTask implements Runnable {

  public final OutputStream outputStream;
  public final byte[] data;

  public ParcelPipeTask(OutputStream channel, byte[] bytes) {
    this.outputStream = channel;
    this.data = bytes;
  }

  @Override
  public final void run() {
    byte[] adResponsePing = this.data;
    Parcelable.Creator<TeleportedParcel> createReq = TeleportedParcel.CREATOR;
    DataOutputStream dataOutputStream = null;
    try {
      dataOutputStream = new DataOutputStream(this.outputStream);
      dataOutputStream.writeInt(adResponsePing.length);
      dataOutputStream.write(adResponsePing);
    } catch (IOException ioException2) {
      AdLog.warn("Error transporting the ad response", ioException2);
      zzt.zzo().u(ioException2, "LargeParcelTeleporter.pipeData.1");
    } finally {
      if (dataOutputStream == null) {
        Closeables.closeQuietly(this.outputStream);
      } else {
        Closeables.closeQuietly(dataOutputStream);
      }
    }
  }
}
