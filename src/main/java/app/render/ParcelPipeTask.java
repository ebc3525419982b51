/*
 * A Runnable that sends a byte array down an output stream as a length-prefixed frame and always
 * closes the stream afterwards. IO errors are logged and reported through zzt.zzo().u rather than
 * thrown.
 */
package app.render;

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
    DataOutputStream dataOutputStream = null;
    try {
      dataOutputStream = new DataOutputStream(this.outputStream);
      // DataOutputStream writes the length as a 4-byte big-endian int before the bytes. A 10-byte
      // array therefore sends 14 bytes, and the reader must read the length first.
      dataOutputStream.writeInt(this.data.length);
      dataOutputStream.write(this.data);
    } catch (IOException e) {
      AdLog.warn("Error transporting the ad response", e);
      zzt.zzo().u(e, "LargeParcelTeleporter.pipeData.1");
    } finally {
      if (dataOutputStream == null) {
        Closeables.closeQuietly(this.outputStream);
      } else {
        Closeables.closeQuietly(dataOutputStream);
      }
    }
  }
}
